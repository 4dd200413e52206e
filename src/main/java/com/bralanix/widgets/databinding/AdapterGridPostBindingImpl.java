/*
 * Fills a post grid cell: the item's scaled image URL and size go to the shared image loader,
 * while the delete label is only located, never bound. setItem or invalidateAll records a dirty
 * bit and requests a rebind, and executeBindings consumes those bits under the instance lock
 * before loading. Bit 0x1 marks a new item and 0x2 a full refresh.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;

public class AdapterGridPostBindingImpl extends AdapterGridPostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The delete label has no binding expression, so it is found by id and placed in slot 2 of the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDelete, 2);
    }
    /**
     * Holds the root RelativeLayout, kept private because no public field exposes it.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AdapterGridPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, 1 the image and 2 the delete label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterGridPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.imageview.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carried lookup tags have them cleared; the delete label, found by id,
        // keeps its tag.
        this.ivPortrait.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which is enough on its own to pass the 0x3
                // check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.bralanix.widgets.recyclerview.grid.GridPictureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.bralanix.widgets.recyclerview.grid.GridPictureItem Item) {
        // Null is accepted, and it leads to a load with a null URL and a zero size.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an item set mid-pass raises a new bit and
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.bralanix.widgets.recyclerview.grid.GridPictureItem item = mItem;
        java.lang.String itemScaleAccessUrl = null;
        int itemWidth = 0;
        int itemHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemScaleAccessUrl = item.getScaleAccessUrl();
                    itemWidth = item.getWidth();
                    itemHeight = item.getHeight();
                }
        }

        // Reruns on a new item or a full refresh, resolving the placeholder from the image's
        // context each time.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPortrait, itemScaleAccessUrl, 1, 16.0f, itemWidth, itemHeight, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), null, null);
        }
    }
}
