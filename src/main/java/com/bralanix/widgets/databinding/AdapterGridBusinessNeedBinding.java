/*
 * Declares the data-binding base type for the adapter_grid_business_need layout: it holds the
 * ivPortrait image, the layoutSquare container and the tvLastCount text view, together with a
 * GridPictureItem variable whose setter a concrete subclass implements. The static bind and
 * inflate helpers forward the layout ID to ViewDataBinding and cast the result to this type. The
 * component-less overloads supply DataBindingUtil's default component.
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
import com.bralanix.widgets.imageview.CustomImageView;
import com.bralanix.widgets.layout.SquareLayout;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;

public abstract class AdapterGridBusinessNeedBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageView ivPortrait;

    @NonNull
    public final SquareLayout layoutSquare;

    @NonNull
    public final TextView tvLastCount;

    /**
     * Written only by a subclass's setItem, and returned unchanged by getItem; it is null until an
     * item is set.
     */
    protected GridPictureItem mItem;

    @NonNull
    public static AdapterGridBusinessNeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static AdapterGridBusinessNeedBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2) {
        return inflate(param0, param1, param2, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GridPictureItem getItem() {
        return this.mItem;
    }

    /**
     * Implementations must store the item and request a rebind for the views to change.
     */
    public abstract void setItem(@Nullable GridPictureItem gridPictureItem);

    @Deprecated
    @Nullable
    public static AdapterGridBusinessNeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding resolves this layout ID to a subclass of this type.
        return (AdapterGridBusinessNeedBinding) ViewDataBinding.bind(component, view, R.layout.adapter_grid_business_need);
    }

    @Nullable
    @Deprecated
    public static AdapterGridBusinessNeedBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2, @Nullable Object component) {
        // param1 is the parent and param2 decides whether the inflated root is attached to it.
        return (AdapterGridBusinessNeedBinding) ViewDataBinding.inflateInternal(param0, R.layout.adapter_grid_business_need, param1, param2, component);
    }

    @NonNull
    public static AdapterGridBusinessNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static AdapterGridBusinessNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent or attaching, leaving placement to the caller.
        return (AdapterGridBusinessNeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grid_business_need, null, false, component);
    }

    /**
     * The three views come from the subclass's mapped bindings array; _localFieldCount is the
     * number of observable fields ViewDataBinding tracks.
     */
    protected AdapterGridBusinessNeedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView ivPortrait, SquareLayout layoutSquare, TextView tvLastCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPortrait = ivPortrait;
        this.layoutSquare = layoutSquare;
        this.tvLastCount = tvLastCount;
    }
}
