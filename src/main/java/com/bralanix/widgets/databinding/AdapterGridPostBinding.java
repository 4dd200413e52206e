/*
 * Declares the binding for the adapter_grid_post layout: a square portrait image, a delete label
 * and the item shown. Static factories inflate the layout or bind an existing view, and only
 * setItem is left to the subclass.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.imageview.SquareImageView;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;

public abstract class AdapterGridPostBinding extends ViewDataBinding {
    /**
     * Holds whatever setItem last received; getItem returns it as is, and it may be null.
     */
    protected GridPictureItem mItem;
    public final SquareImageView ivPortrait;
    /**
     * Public, so holders of the binding can reach the delete label directly; no item data is bound
     * to it.
     */
    public final TextView tvDelete;

    protected AdapterGridPostBinding(final Object localView, final View root, final int localFieldCount
        , SquareImageView ivPortrait, TextView tvDelete
    ) {
        super(localView, root, localFieldCount);
        this.ivPortrait = ivPortrait;
        this.tvDelete = tvDelete;
    }
    public abstract void setItem(GridPictureItem Item);
    public GridPictureItem getItem() {
        return mItem;
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static AdapterGridPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGridPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterGridPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grid_post, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the returned view is attached nowhere.
     */
    public static AdapterGridPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGridPostBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterGridPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grid_post, null, false, component);
    }
    public static AdapterGridPostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from adapter_grid_post, and creates no new views.
     */
    @Deprecated
    public static AdapterGridPostBinding bind(View view, Object component) {
        return (AdapterGridPostBinding)bind(component, view, com.bralanix.widgets.R.layout.adapter_grid_post);
    }
}
