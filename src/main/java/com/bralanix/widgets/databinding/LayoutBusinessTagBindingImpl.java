/*
 * Concrete binding for R.layout.layout_business_tag, which declares no variables or observed
 * fields, so its binding pass only clears dirty state. The constructor collects the views into an
 * array with mapBindings and passes them to the base fields. It then clears the tag on
 * layoutBusinessTag, records this binding on root and marks everything dirty.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;

public class LayoutBusinessTagBindingImpl extends LayoutBusinessTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this map, is
        // filled by mapBindings and becomes layoutBusinessTag, and mapBindings gets 4 slots to
        // cover indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_business_confirm, 3);
    }

    public LayoutBusinessTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.layoutBusinessTag.setTag(null);
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, so the all-ones start value
        // lasts only until here.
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
        // With no variables, binding is just clearing the flags under the same lock that
        // invalidateAll uses, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // All bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
