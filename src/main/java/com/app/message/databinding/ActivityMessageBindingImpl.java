/*
 * Concrete binding for the frame-container layout. The public constructor maps the root's view
 * tree into a two-slot array, hands the frame to the base class, clears the root layout's tag and
 * schedules a first bind. The layout has no variables and no observed fields. So the dirty-flag
 * word only records whether a bind is pending, and executeBindings just clears it.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.message.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 1 of the bindings array, and slot 0 holds the tagged
        // root layout.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of size 2, the root plus the one id'd view, before the
        // private constructor reads slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. While it is set, hasPendingBindings reports true
                // until executeBindings resets the word to zero.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // No fields are observed, so no change can ever mark this binding dirty.
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
