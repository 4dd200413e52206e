/*
 * Declares the binding for one row of the language list. It exposes the row's ImageView, its
 * RelativeLayout and its name TextView, and keeps a LanguageItemModel that subclasses set. The
 * static inflate and bind methods target the adapter_language_item layout. The shorter overloads
 * add DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's internal inflate or bind.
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
import com.bralanix.setting.model.LanguageItemModel;

public abstract class AdapterLanguageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RelativeLayout layoutLanguage;
    @NonNull
    public final TextView tvName;
    /**
     * Null until setItemModel runs. The subclass reads the model's selected observable and
     * language id from it.
     */
    @Bindable
    protected LanguageItemModel mItemModel;

    /**
     * The subclass passes the views from its mapped array, and the local field count that reserves
     * the slot for the selected flag.
     */
    protected AdapterLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivMore, RelativeLayout layoutLanguage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.layoutLanguage = layoutLanguage;
        this.tvName = tvName;
    }

    public abstract void setItemModel(@Nullable LanguageItemModel itemModel);

    @Nullable
    public LanguageItemModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passing a null parent and attachToRoot false returns a row view that has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_language_item, null, false, component);
    }

    @NonNull
    public static AdapterLanguageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // This overload does the work for the public three-argument inflate, which only adds the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_language_item, root, attachToRoot, component);
    }

    @Deprecated
    public static AdapterLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the adapter_language_item layout id so ViewDataBinding's bind builds the matching
        // binding for the view.
        return (AdapterLanguageItemBinding) bind(component, view, R.layout.adapter_language_item);
    }
}
