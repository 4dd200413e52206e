/*
 * Binds a GridPictureItem to a single square image. setItem or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then clears the bits under the lock, reads the item's scaled
 * URL, width and height, and hands them to the shared image loader. Bit 0x1 means a new item and
 * 0x2 a full refresh, and either one triggers the load.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;

public class AdapterGridImageBindingImpl extends AdapterGridImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public AdapterGridImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has only one slot, because the image view is itself the layout root, at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterGridImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.imageview.SquareImageView) bindings[0]
            );
        // Clears the lookup tag, now that the view is held in a field.
        this.ivPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 check, so no
                // update is lost.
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

    /**
     * Null is allowed, and the load then runs with a null URL and a 0 by 0 size.
     */
    public void setItem(com.bralanix.widgets.recyclerview.grid.GridPictureItem Item) {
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
        // Taking and zeroing the flags in one locked step lets a concurrent setItem schedule a
        // fresh pass rather than vanish.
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

        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder drawable fills both drawable arguments, and it is looked up
            // again on every pass.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPortrait, itemScaleAccessUrl, 1, 16.0f, itemWidth, itemHeight, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), null, null);
        }
    }
}
