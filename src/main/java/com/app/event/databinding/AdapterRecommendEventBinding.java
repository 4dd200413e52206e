/*
 * Declares the typed binding for a recommended event item: it exposes the date, image, location,
 * title and attend views, and keeps the bound Event as itemModel. Static factories inflate or bind
 * the adapter_recommend_event layout. Subclasses must implement setItemModel to store the event
 * and schedule a rebind; getItemModel only returns the stored value.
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
import com.bralanix.appkit.model.Event;

public abstract class AdapterRecommendEventBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvAttend;
    @Bindable
    protected Event mItemModel;

    /**
     * All five views are passed in already found and cast; the constructor only stores them.
     */
    protected AdapterRecommendEventBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView date, android.widget.ImageView image, android.widget.TextView location, android.widget.TextView title, android.widget.TextView tvAttend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.image = image;
        this.location = location;
        this.title = title;
        this.tvAttend = tvAttend;
    }
    public abstract void setItemModel(@Nullable Event itemModel);

    public Event getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static AdapterRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecommendEventBinding>inflateInternal(inflater, R.layout.adapter_recommend_event, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterRecommendEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterRecommendEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterRecommendEventBinding>inflateInternal(inflater, R.layout.adapter_recommend_event, null, false, component);
    }
    public static AdapterRecommendEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterRecommendEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterRecommendEventBinding)bind(component, view, R.layout.adapter_recommend_event);
    }
}
