/*
 * Concrete holder for dialog_layout_shielding_list. The public constructor has mapBindings fill
 * five slots, using the id map for slots 1 to 4 and slot 0 for the root. The private constructor
 * casts those slots into the base fields. There are no variables or observed fields, so the dirty
 * flag only tracks whether executeBindings still has to run, and that method just clears it.
 */
package com.bralanix.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;

public class DialogLayoutShieldingListBindingImpl extends DialogLayoutShieldingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4, because slot 0 holds the root, which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.bline, 4);
    }

    public DialogLayoutShieldingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLayoutShieldingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the map: R.id.bline is slot 4 (bline), R.id.cancel_button slot 3 (cancelButton),
        // R.id.line slot 2 (line), R.id.recycler_view slot 1 (recyclerView).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            );
        // reLayout is the root from slot 0. Its plain tag is cleared, then setRootTag records this
        // binding on root.
        this.reLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock shared with hasPendingBindings and executeBindings.
                // requestRebind then schedules executeBindings, which resets the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 local field count means no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
