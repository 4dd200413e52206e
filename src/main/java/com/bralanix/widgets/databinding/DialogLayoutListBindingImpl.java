/*
 * Concrete data binding for the list dialog layout. mapBindings collects the root and four
 * id-tagged views into a five-slot array, and the constructor passes them to the abstract base by
 * position. With no variables or observed fields, a rebind only resets the dirty flag.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;

public class DialogLayoutListBindingImpl extends DialogLayoutListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings; slot 0 is left for the root, which becomes
        // layoutDialogList.
        sViewsWithIds.put(R.id.lv, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.v_line_bottom, 4);
    }
    private long mDirtyFlags = -1L;

    public DialogLayoutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: four listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLayoutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is root, lv, tvCancel, vLine, vLineBottom, so slots go in as 0, 1, 3, 2,
        // 4: tv_cancel sits at slot 3 but is passed third. The two line views are cast to
        // TextView, so they must be TextViews in the layout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ListView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.layoutDialogList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only dirty state is not yet bound.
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
        // Always false, as the 0 local field count given to the base means no fields are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
