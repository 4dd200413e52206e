/*
 * Declares the icon and label views of one sign-in-type row and holds the item bound to them, a
 * Triple. AdapterItemLoginTypeBindingImpl draws the first element as an image resource id and the
 * second as the label.
 */
package com.app.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.login.adapter.MoreType;

import kotlin.Triple;

/**
 * Binding of adapter_item_login_type: one row of the "more ways to sign in" dialog, an icon
 * resource and a label.
 */
public abstract class AdapterItemLoginTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The MoreType in the third element travels with the row, but AdapterItemLoginTypeBindingImpl
     * never draws it.
     */
    protected Triple<Integer, String, MoreType> mItem;

    protected AdapterItemLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable Triple<Integer, String, MoreType> item);

    @Nullable
    public Triple<Integer, String, MoreType> getItem() {
        return mItem;
    }
}
