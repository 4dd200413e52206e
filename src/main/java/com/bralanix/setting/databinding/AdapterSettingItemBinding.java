/*
 * Declares the binding for one row of the settings list. It exposes the row's more-icon ImageView,
 * its RelativeLayout and its name TextView, and keeps an Integer item model that subclasses set.
 * Static factories inflate or bind the adapter_setting_item layout. The shorter overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's internal inflate or bind with that layout id.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;

public abstract class AdapterSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout layoutMore;
    @NonNull
    public final TextView tvItemName;
    /**
     * The subclass uses this value's int as a string resource id for tvItemName and clears the
     * text when it is null.
     */
    @Bindable
    protected Integer mItemModel;

    /**
     * The three views come from the subclass's mapped view array and are kept as final public
     * fields.
     */
    protected AdapterSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivMore, RelativeLayout layoutMore, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.layoutMore = layoutMore;
        this.tvItemName = tvItemName;
    }

    public abstract void setItemModel(@Nullable Integer itemModel);

    @Nullable
    public Integer getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with attachToRoot false returns a row view that has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_setting_item, null, false, component);
    }

    @NonNull
    public static AdapterSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // This overload does the work for the public three-argument inflate, which only adds the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_setting_item, root, attachToRoot, component);
    }

    @Deprecated
    public static AdapterSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The adapter_setting_item layout id tells ViewDataBinding's bind which binding to build
        // for the given view.
        return (AdapterSettingItemBinding) bind(component, view, R.layout.adapter_setting_item);
    }
}
