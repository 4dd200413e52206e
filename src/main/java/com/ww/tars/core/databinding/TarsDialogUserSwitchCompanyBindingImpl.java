/*
 * Concrete binding that finds the layout's views by id, hands them to the base class and tracks
 * pending work in a dirty-flag word. The layout has no variables or observed fields, so a binding
 * pass only clears the flags.
 */
package com.ww.tars.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.recyclerview.MaxHeightRecyclerView;
import com.ww.tars.core.R;

public class TarsDialogUserSwitchCompanyBindingImpl extends TarsDialogUserSwitchCompanyBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, which makes
     * 5 slots in all.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.tv_confirm, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public TarsDialogUserSwitchCompanyBindingImpl(DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }

        // Schedules executeBindings outside the lock, and that pass resets the flags to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private TarsDialogUserSwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
              , (MaxHeightRecyclerView) bindings[2], (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[1], (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass once the views are wired.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
