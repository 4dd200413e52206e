/*
 * Concrete holder for dialog_layout_popup_action. The public constructor runs mapBindings over the
 * root with eight slots and the id-to-slot map. The private constructor then casts each slot into
 * the base class fields and registers the binding on the root. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package com.bralanix.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;

public class DialogLayoutPopupActionBindingImpl extends DialogLayoutPopupActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, which has no entry here, so the mapped ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_popup_container, 1);
        sViewsWithIds.put(R.id.ll_action_bar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.fl_popup_content, 5);
        sViewsWithIds.put(R.id.ll_action_container, 6);
        sViewsWithIds.put(R.id.rv_actions, 7);
    }

    public DialogLayoutPopupActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLayoutPopupActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the map above. For example, R.id.fl_popup_content is slot 5 and is cast to
        // NestedScrollView for flPopupContent.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // rlDialogRoot is the root from slot 0. Its plain tag is cleared, then setRootTag records
        // this binding on root for later bind lookups.
        this.rlDialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and calling requestRebind schedules executeBindings, and
                // hasPendingBindings reports true until that runs.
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
        // Accepts any variableId and value without storing them, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no field is observed and no
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, under the same lock that invalidateAll and hasPendingBindings
            // use; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
