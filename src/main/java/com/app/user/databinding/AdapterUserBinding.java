/*
 * Declares the six views and the UserItemViewModel variable of the adapter_user layout, plus
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_user, and both bind overloads look up an
 * existing view by that same layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). AdapterUserBindingImpl implements setModel, storing the
 * model into mModel and scheduling a rebind.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.UserItemViewModel;

public abstract class AdapterUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout imgLayout;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final RelativeLayout layoutUserList;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected UserItemViewModel mModel;

    /**
     * _localFieldCount sizes the table of observables the binding can register; the six views
     * arrive already mapped by the subclass constructor.
     */
    protected AdapterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView image,
                                 FrameLayout imgLayout,
                                 LinearLayout layoutInfo,
                                 RelativeLayout layoutUserList,
                                 TextView tvCompany,
                                 TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgLayout = imgLayout;
        this.layoutInfo = layoutInfo;
        this.layoutUserList = layoutUserList;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    public abstract void setModel(@Nullable UserItemViewModel model);

    @Nullable
    public UserItemViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params; the cast relies on the
        // layout's binding class being this type.
        return (AdapterUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return (AdapterUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user, null, false, component);
    }

    public static AdapterUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view by the adapter_user layout id; the cast assumes
        // the view was built from that layout.
        return (AdapterUserBinding)bind(component, view, R.layout.adapter_user);
    }
}
