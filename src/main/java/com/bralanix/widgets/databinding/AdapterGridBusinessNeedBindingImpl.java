/*
 * Binds a GridPictureItem to a square grid cell holding a portrait image and a last-count label.
 * setItem or invalidateAll records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock, reads the item's URL, size and last
 * count, then loads the image and sets the label's text and visibility. Bit 0x1 marks a new item
 * and 0x2 a full refresh, and either one makes the pass update all three views.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;

public class AdapterGridBusinessNeedBindingImpl extends AdapterGridBusinessNeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterGridBusinessNeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the layout: slot 0 is the square layout, 1 the
        // image and 2 the count label, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterGridBusinessNeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.imageview.CustomImageView) bindings[1]
            , (com.bralanix.widgets.layout.SquareLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate these views, now that the views are held in fields.
        this.ivPortrait.setTag(null);
        this.layoutSquare.setTag(null);
        this.tvLastCount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get default values even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings treats 0x2 alone as dirty through the 0x3 mask.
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

    /**
     * Returns false for any id other than BR.item, so the caller knows the variable was not
     * handled. A value of the wrong type fails the cast with ClassCastException.
     */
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
     * Accepts null, and the next pass then falls back to a null URL, a zero size and a count of 0.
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
        // Snapshot and reset happen together under the lock. A setItem racing with this pass
        // therefore sets its bit afresh and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.bralanix.widgets.recyclerview.grid.GridPictureItem item = mItem;
        java.lang.String itemScaleAccessUrl = null;
        int itemWidth = 0;
        int itemHeight = 0;
        int itemLastCount = 0;
        boolean itemLastCountIsNone = false;
        java.lang.String lastCountText = null;
        int lastCountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemScaleAccessUrl = item.getScaleAccessUrl();
                    itemWidth = item.getWidth();
                    itemHeight = item.getHeight();
                    itemLastCount = item.getLastCount();
                }

            // Formats the text even when the counter will be hidden. With a null item the count
            // stays 0, so the label shows the format filled with 0 and remains visible.
            lastCountText = tvLastCount.getResources().getString(R.string.lastCountFormat, itemLastCount);
            // a last count of -1 hides the counter
            itemLastCountIsNone = androidx.databinding.ViewDataBinding.safeUnbox(itemLastCount == -1);
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8L: counter hidden, 0x4L: counter shown
                    if(itemLastCountIsNone) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Visibility stays 0 (View.VISIBLE) unless the count is -1, when it becomes 8
                // (View.GONE). For example, a count of 5 shows the label, while -1 removes it from
                // the layout.
                if (itemLastCountIsNone) {
                    lastCountVisibility = 8;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both a new item and a full refresh, and resolves the placeholder drawable
            // from the image view's context on every pass.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPortrait, itemScaleAccessUrl, 1, 16.0f, itemWidth, itemHeight, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastCount, lastCountText);
            this.tvLastCount.setVisibility(lastCountVisibility);
        }
    }
}
