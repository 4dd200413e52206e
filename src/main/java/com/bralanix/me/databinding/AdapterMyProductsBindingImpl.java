/*
 * Renders a Membership into the single product TextView, showing its display name in a colour
 * chosen by whether it is active. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock before reading the
 * membership and updating the view. Either bit 0x1 (a new item) or 0x2 (a full invalidation)
 * triggers the whole update.
 */
package com.bralanix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.BR;
import com.bralanix.me.R;

public class AdapterMyProductsBindingImpl extends AdapterMyProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMyProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the product
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterMyProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the views were found by, now that both are held in fields.
        this.mboundView0.setTag(null);
        this.product.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is drawn even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked by executeBindings, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x2l;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is handled; other ids return false, and a value that is not a Membership fails
        // the cast.
        if (BR.item == variableId) {
            setItem((com.bralanix.serviceapi.bean.Membership) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.serviceapi.bean.Membership Item) {
        // Written before the bit is set, so the scheduled pass sees the new membership.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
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
        synchronized(this) {
            // Snapshot and clear under the lock, so updates made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDisplayName = null;
        boolean ItemIsActive = false;
        com.bralanix.serviceapi.bean.Membership Item = mItem;
        int productAndroidColorColorPrimaryAndroidColorTxtLightBlue = 0;

        if ((dirtyFlags & 0x3l) != 0) {



                // A null item reads as inactive with no name, giving empty text in color_primary.
                if (Item != null) {
                    // read Item.isActive()
                    ItemIsActive = Item.isActive();
                    // read Item.getDisplayName()
                    ItemDisplayName = Item.getDisplayName();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(ItemIsActive) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }


                // read Item.isActive() ? @color/txtLightBlue : @color/color_primary
                productAndroidColorColorPrimaryAndroidColorTxtLightBlue = ((ItemIsActive) ? (getColorFromResource(product, R.color.txtLightBlue)) : (getColorFromResource(product, R.color.color_primary)));
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // getColorFromResource resolves the colour through the product view's context; for
            // example, an active membership gets txtLightBlue and an inactive one gets
            // color_primary.
            this.product.setTextColor(productAndroidColorColorPrimaryAndroidColorTxtLightBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.product, ItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
