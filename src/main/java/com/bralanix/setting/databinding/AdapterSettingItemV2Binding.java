/*
 * Declares the binding for one row of the second settings list layout. It exposes the row's
 * ImageView, a name TextView and a right-hand TextView, and keeps a SettingsItemData model that
 * subclasses set through setItemModel. The static inflate and bind methods target the
 * adapter_setting_item_v2 layout. The shorter overloads add DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding's internal inflate or bind
 * with that layout id.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;
import com.bralanix.setting.model.SettingsItemData;

public abstract class AdapterSettingItemV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemRight;
    /**
     * Null until a subclass's setItemModel assigns a value, so getItemModel can return null.
     */
    @Bindable
    protected SettingsItemData mItemModel;

    /**
     * The three views come from the subclass's mapped view array, and the local field count sets
     * how many observable slots ViewDataBinding reserves.
     */
    protected AdapterSettingItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivMore, TextView tvItemName, TextView tvItemRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.tvItemName = tvItemName;
        this.tvItemRight = tvItemRight;
    }

    public abstract void setItemModel(@Nullable SettingsItemData itemModel);

    @Nullable
    public SettingsItemData getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static AdapterSettingItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSettingItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSettingItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent with attachToRoot false returns a row view that has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_setting_item_v2, null, false, component);
    }

    @NonNull
    public static AdapterSettingItemV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSettingItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // This overload does the work for the public three-argument inflate, which only adds the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_setting_item_v2, root, attachToRoot, component);
    }

    @Deprecated
    public static AdapterSettingItemV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The adapter_setting_item_v2 layout id tells ViewDataBinding's bind which binding to
        // build for the given view.
        return (AdapterSettingItemV2Binding) bind(component, view, R.layout.adapter_setting_item_v2);
    }
}
