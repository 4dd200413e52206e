/*
 * Declares the binding for the adapter_grid_image layout: one square portrait view plus the grid
 * item it shows. Static factories either inflate the layout or attach to an existing view, and
 * subclasses supply setItem.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.imageview.SquareImageView;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;

public abstract class AdapterGridImageBinding extends ViewDataBinding {
    /**
     * Holds the last item passed to setItem; getItem returns it unchanged, and it may be null.
     */
    protected GridPictureItem mItem;
    public final SquareImageView ivPortrait;

    protected AdapterGridImageBinding(final Object localView, final View root, final int localFieldCount
        , SquareImageView ivPortrait
    ) {
        super(localView, root, localFieldCount);
        this.ivPortrait = ivPortrait;
    }
    public abstract void setItem(GridPictureItem Item);
    public GridPictureItem getItem() {
        return mItem;
    }
    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static AdapterGridImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGridImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterGridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grid_image, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the root's layout parameters from the XML are not applied, and the view
     * is attached nowhere until the caller adds it.
     */
    public static AdapterGridImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGridImageBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterGridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grid_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from adapter_grid_image instead of inflating a new one.
     */
    public static AdapterGridImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGridImageBinding bind(View view, Object component) {
        return (AdapterGridImageBinding)bind(component, view, com.bralanix.widgets.R.layout.adapter_grid_image);
    }
}
