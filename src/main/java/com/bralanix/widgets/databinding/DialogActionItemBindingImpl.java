/*
 * Locates the action row's views and holds an ActionItem, but writes nothing to the views. setData
 * only stores the item, and the binding pass just clears the dirty flags. The root LinearLayout
 * comes from slot 0 by tag, and the other four views come from slots 1 to 4 by id.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;

public class DialogActionItemBindingImpl extends DialogActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 1 to 4, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.rlIconContainer, 1);
        sViewsWithIds.put(R.id.ivActionIcon, 2);
        sViewsWithIds.put(R.id.tvActionName, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    private long mDirtyFlags = -1L;

    public DialogActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: the root row plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root had a lookup tag, so only its tag is cleared.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a single bit; any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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

    /**
     * Any id other than BR.data is refused with false, and a value that is not an ActionItem fails
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.bralanix.widgets.dialog.popupaction.ActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind; the item is only kept for getData.
     */
    public void setData(com.bralanix.widgets.dialog.popupaction.ActionItem Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass, and mData is not read here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
