/*
 * Declares the single TextView tvUserFlow and the FlowModel variable of the flow_profile layout,
 * plus static helpers to inflate or bind it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.flow_profile and use
 * DataBindingUtil.getDefaultComponent() when no component is given. bind looks up the binding for
 * a view built from that layout. setModel is left abstract for a subclass.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.model.FlowModel;

public abstract class FlowProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvUserFlow;

    /**
     * The current FlowModel, null until a subclass's setModel stores one; getModel returns it
     * unchanged.
     */
    @Bindable
    protected FlowModel mModel;

    protected FlowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvUserFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the layout mapping done by the subclass, so it is non-null once
        // construction finishes.
        this.tvUserFlow = tvUserFlow;
    }

    public abstract void setModel(@Nullable FlowModel model);

    @Nullable
    public FlowModel getModel() {
        return mModel;
    }

    @NonNull
    public static FlowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding class of flow_profile extends this type.
        return (FlowProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.flow_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FlowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FlowProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.flow_profile, null, false, component);
    }

    public static FlowProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlowProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from flow_profile for the lookup to give this binding.
        return (FlowProfileBinding)bind(component, view, R.layout.flow_profile);
    }
}
