/*
 * Binds a DataItem to a layout with one text view and two nested lists. Of these, only the title
 * text is written from the item; the lists are exposed as fields for other code to fill. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags under
 * the object's lock and rewrites the title when either bit is set. There is no click callback
 * here.
 */
package com.bralanix.building.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.BR;
import com.bralanix.building.R$id;

public class AdapterBuildingDetailDataBindingImpl extends AdapterBuildingDetailDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R$id.l goes to slot 2, which the constructor passes on as prDetail; R$id.k goes to slot
        // 3, passed on as prData.
        sViewsWithIds.put(R$id.l, 2);
        sViewsWithIds.put(R$id.k, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterBuildingDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterBuildingDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes prData, slot 2 prDetail and slot 1 the title.
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[3]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the title has its tag cleared, because it is the only child view with a bound
        // value.
        this.tvDataTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the title to be rewritten on the next pass even if no item has been
                // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.c is accepted, and it must be a DataItem or the cast throws. Other ids return
        // false.
        if (BR.c == variableId) {
            setItem((com.bralanix.serviceapi.bean.building.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.serviceapi.bean.building.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so an update made during a pass is
            // kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means any setItem that arrives later sets a
            // new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.serviceapi.bean.building.DataItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and the text view is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The same 0x3 mask guards the write, so either an item change or a full refresh updates
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTitle, itemTitle);
        }
    }
}
