/*
 * Concrete data binding for a dialog layout whose root is a FrameLayout. The constructor has
 * mapBindings collect the root and six identified views into a seven-slot array, passes the six
 * views to the base class and keeps the root itself. The layout has no variables or observed
 * fields, so the only state is a dirty flag. invalidateAll sets that flag and executeBindings
 * clears it.
 */
package com.bralanix.appkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.appkit.R;

public class DialogOneClickLoginMoreBindingImpl extends DialogOneClickLoginMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clroot, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.other_phone, 3);
        sViewsWithIds.put(R.id.tv_other_phone, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogOneClickLoginMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finishes before the private constructor runs, so every cast there reads a
        // filled array. The count must exceed every slot number in sViewsWithIds, which here tops
        // out at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOneClickLoginMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base class's parameter order, not slot order: bindings[3] and
        // bindings[5] become the two LinearLayouts. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only clears the flag.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
