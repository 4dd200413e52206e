/*
 * Concrete binding for the proxy door helper layout. mapBindings walks the root into a three-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the views whose ids
 * sViewsWithIds lists. The constructor hands these to the base class. With no variables or
 * expressions, the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
 */
package com.bralanix.door.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bralanix.door.R;

public class DoorActivityProxyDoorHelperBindingImpl extends DoorActivityProxyDoorHelperBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indexes read in the constructor: tvTitle is bindings[1] and
        // tvContent is bindings[2].
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    private long mDirtyFlags = -1L;

    /**
     * The root is kept here because the base class has no field for it.
     */
    private final ConstraintLayout rootLayout;

    public DoorActivityProxyDoorHelperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DoorActivityProxyDoorHelperBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout-name tag was only needed for mapping, so it is cleared before setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass under the lock, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any id, since this layout declares no variables to
        // match.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
