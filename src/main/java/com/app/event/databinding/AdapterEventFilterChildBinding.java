/*
 * Declares the typed binding for the filter child row: it holds the row container and a flexbox
 * view, and stores the bound ChildFilterItemModel. Static factories inflate or bind the
 * adapter_event_filter_child layout. Subclasses must implement setChild to store the model and
 * schedule a rebind; getChild only returns the stored value.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.event.R;
import com.app.event.model.ChildFilterItemModel;

public abstract class AdapterEventFilterChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout flexboxLocation;
    @NonNull
    public final android.widget.RelativeLayout layoutEventFilterItem;
    @Bindable
    protected ChildFilterItemModel mChild;

    /**
     * The views arrive already found and cast by the subclass constructor, and the local field
     * count passes straight to ViewDataBinding.
     */
    protected AdapterEventFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout flexboxLocation, android.widget.RelativeLayout layoutEventFilterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLocation = flexboxLocation;
        this.layoutEventFilterItem = layoutEventFilterItem;
    }
    public abstract void setChild(@Nullable ChildFilterItemModel child);

    public ChildFilterItemModel getChild() {
        return mChild;
    }

    @NonNull
    public static AdapterEventFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterEventFilterChildBinding>inflateInternal(inflater, R.layout.adapter_event_filter_child, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterEventFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterEventFilterChildBinding>inflateInternal(inflater, R.layout.adapter_event_filter_child, null, false, component);
    }
    /**
     * Binds an already inflated view. The cast in the overload assumes the view came from
     * adapter_event_filter_child.
     */
    public static AdapterEventFilterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterEventFilterChildBinding)bind(component, view, R.layout.adapter_event_filter_child);
    }
}
