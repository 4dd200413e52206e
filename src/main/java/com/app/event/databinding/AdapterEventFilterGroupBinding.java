/*
 * Declares the typed binding for the filter group header: it exposes the header container and the
 * name text view, and keeps the bound GroupFilterItemModel. Static factories inflate or bind
 * adapter_event_filter_group. Subclasses must implement setGroup; getGroup only returns the stored
 * value.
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
import com.app.event.model.GroupFilterItemModel;

public abstract class AdapterEventFilterGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutEventFilterItem;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected GroupFilterItemModel mGroup;

    /**
     * Takes views already cast by the subclass. _localFieldCount tells ViewDataBinding how many
     * observable fields the layout may watch.
     */
    protected AdapterEventFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutEventFilterItem, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEventFilterItem = layoutEventFilterItem;
        this.tvName = tvName;
    }
    public abstract void setGroup(@Nullable GroupFilterItemModel group);

    public GroupFilterItemModel getGroup() {
        return mGroup;
    }

    @NonNull
    public static AdapterEventFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterEventFilterGroupBinding>inflateInternal(inflater, R.layout.adapter_event_filter_group, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterEventFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterEventFilterGroupBinding>inflateInternal(inflater, R.layout.adapter_event_filter_group, null, false, component);
    }
    public static AdapterEventFilterGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterEventFilterGroupBinding)bind(component, view, R.layout.adapter_event_filter_group);
    }
}
