/*
 * Concrete binding for the discover main layout. Its public constructor has mapBindings walk the
 * view tree into a four-slot array. Slot 0 holds the root, and slots 1 to 3 hold the views whose
 * ids sViewsWithIds lists, handed to the base class in its parameter order. One dirty bitmask,
 * guarded by the instance lock, records pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, since it reads nothing from the view model.
 */
package com.bralanix.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bralanix.discover.BR;
import com.bralanix.discover.R$id;

public class FragmentDiscoverMainBindingImpl extends FragmentDiscoverMainBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R$id.discoverTabMainId, 1);
        sViewsWithIds.put(R$id.discoverTabLineId, 2);
        sViewsWithIds.put(R$id.discoverVpMainId, 3);
    }

    /**
     * Starts with every bit set so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoverMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to match
        // and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.bralanix.discover.DiscoverTabViewPager) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout-name tag was needed only while mapping, so it is cleared before setRootTag
        // records this binding on the root.
        this.layoutCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty under the lock, then requestRebind schedules
                // executeBindings outside it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here; any other id returns false
            // so the caller knows nothing was set.
            setViewModel((com.bralanix.discover.main.DiscoverMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.bralanix.discover.main.DiscoverMainViewModel ViewModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
