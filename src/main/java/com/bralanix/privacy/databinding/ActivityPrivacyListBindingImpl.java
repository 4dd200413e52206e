/*
 * Binds the privacy list layout without any expressions: it finds the root and the recycler view,
 * keeps them in fields, and holds the view model as a stored reference. No LiveData is observed,
 * so executeBindings has nothing to write and just clears the dirty bits.
 */
package com.bralanix.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralanix.privacy.BR;

public class ActivityPrivacyListBindingImpl extends ActivityPrivacyListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view is found by its id and placed in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralanix.privacy.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrivacyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root, 1 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are watched, matching an onFieldChange that always answers false.
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, replacing the all-ones starting value; any nonzero bit keeps
                // hasPendingBindings true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((com.bralanix.privacy.list.PrivacyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.privacy.list.PrivacyListViewModel ViewModel) {
        // Only stores the model: no dirty bit, notifyPropertyChanged or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no views; clearing the bits is all that makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
