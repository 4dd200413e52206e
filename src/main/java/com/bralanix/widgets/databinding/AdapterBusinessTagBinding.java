/*
 * Declares the data-binding base type for the adapter_business_tag layout: it holds the tvTagTitle
 * view and the BusinessTagItem variable, and leaves setItem to a concrete subclass that pushes the
 * item into the view. The static bind and inflate helpers pass the layout ID to ViewDataBinding
 * and cast the result to this type. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.businesstag.BusinessTagItem;

public abstract class AdapterBusinessTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTagTitle;

    /**
     * Written only by the subclass's setItem. getItem returns the last value set, or null if none
     * has been set yet.
     */
    protected BusinessTagItem mItem;

    @NonNull
    public static AdapterBusinessTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static AdapterBusinessTagBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2) {
        return inflate(param0, param1, param2, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BusinessTagItem getItem() {
        return this.mItem;
    }

    /**
     * Implementations must store the item and schedule a rebind so that tvTagTitle is refreshed.
     */
    public abstract void setItem(@Nullable BusinessTagItem businessTagItem);

    @Deprecated
    @Nullable
    public static AdapterBusinessTagBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding registered for this layout ID; the cast
        // assumes that binding is a subclass of this type.
        return (AdapterBusinessTagBinding) ViewDataBinding.bind(component, view, R.layout.adapter_business_tag);
    }

    @Nullable
    @Deprecated
    public static AdapterBusinessTagBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2, @Nullable Object component) {
        // param1 and param2 act as the parent and the attach-to-parent flag of a normal inflate
        // call.
        return (AdapterBusinessTagBinding) ViewDataBinding.inflateInternal(param0, R.layout.adapter_business_tag, param1, param2, component);
    }

    @NonNull
    public static AdapterBusinessTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static AdapterBusinessTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller decides where the root view
        // goes.
        return (AdapterBusinessTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_business_tag, null, false, component);
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
     * implementation passes 0.
     */
    protected AdapterBusinessTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagTitle = tvTagTitle;
    }
}
