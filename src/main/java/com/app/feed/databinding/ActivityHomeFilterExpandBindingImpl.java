/*
 * Binds the home filter layout. The static id table tells mapBindings which views to collect into
 * a six-slot array. The constructor tags the root and schedules a first pass, and the dirty-flag
 * long records whether that pass is still pending. No view takes data from a variable, so
 * executeBindings only clears the flags and setViewModel stores nothing.
 */
package com.app.feed.databinding;

import android.view.View;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.filter.FeedFilterViewModel;

public class ActivityHomeFilterExpandBindingImpl extends ActivityHomeFilterExpandBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the count of 6 passed to mapBindings must cover the highest slot here, which is
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityHomeFilterExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeFilterExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the id table. Renumbering that table without
        // changing these indexes would hand the wrong view to each parameter. The 0 means no
        // LiveData fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate bit and queues the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Any id other than BR.viewModel returns false, so the caller can tell that this layout
        // does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((FeedFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FeedFilterViewModel ViewModel) {
        // nothing in this layout reads the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
