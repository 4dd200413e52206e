/*
 * Fills the filter child row from a ChildFilterItemModel. The only bound value is the model's item
 * list, which is handed to the flexbox's populate. setChild or invalidateAll sets a flag bit and
 * schedules a rebind. executeBindings then clears the flags under the lock and repopulates when
 * bit 0x1 or 0x2 is set.
 */
package com.app.event.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.event.BR;
import com.app.event.model.ChildFilterItemModel;

public class AdapterEventFilterChildBindingImpl extends AdapterEventFilterChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; mapBindings finds both views (slots 0 and 1) through their
        // binding tags.
        sViewsWithIds = null;
    }
    /**
     * -1 sets every bit, so a fresh binding reports pending work. Bit 0x1 means a new child and
     * 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AdapterEventFilterChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterEventFilterChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.flexboxLocation.setTag(null);
        this.layoutEventFilterItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.child is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.child == variableId) {
            setChild((ChildFilterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable ChildFilterItemModel Child) {
        // The child is stored before the flag is set, so the next executeBindings reads this
        // child.
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change made during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList childGetItems = null;
        com.app.event.model.ChildFilterItemModel child = mChild;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves childGetItems null, and that null is still passed to
                // populate below.
                if (child != null) {
                    // read child.items
                    childGetItems = child.getItems();
                }

        }
        // The flexbox is repopulated on either flag bit, so invalidateAll rebuilds it even when
        // the child is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flexboxLocation.populate(childGetItems);
        }
    }
}
