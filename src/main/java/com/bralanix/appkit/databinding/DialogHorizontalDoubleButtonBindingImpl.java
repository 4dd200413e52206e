/*
 * Binds the horizontal two-button dialog layout to a FrameLayout root and five id-keyed child
 * views. The layout has no bindable variables, so a rebind only clears the dirty flag. The public
 * constructor maps the view tree into a six-slot array and passes the child slots to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under
 * the instance lock.
 */
package com.bralanix.appkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralanix.appkit.R;

public class DialogHorizontalDoubleButtonBindingImpl extends DialogHorizontalDoubleButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array (1 to 5); slot 0 has no id entry because
        // it holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.left_button, 4);
        sViewsWithIds.put(R.id.right_button, 5);
    }

    // views
    @NonNull
    private final FrameLayout boundView0;

    public DialogHorizontalDoubleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogHorizontalDoubleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found in that slot, or construction fails with
        // ClassCastException. Slots are passed in the superclass parameter order (1, 3, 4, 5, 2),
        // not in numeric order.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[2]
        );
        this.boundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root view once it has been mapped into slot 0.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 and schedules a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views take expressions, so running the bindings only resets the flags;
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag; bit 0 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
