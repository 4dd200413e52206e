/*
 * Concrete service binding that shows the bound CompanyService's name in the label. setModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings swaps the
 * flags to zero under the lock. If either bit was set, it writes the name, or null text when there
 * is no model.
 */
package com.bralanix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.company.BR;
import com.bralanix.company.R;

public class CompanyServiceItemViewBindingImpl extends CompanyServiceItemViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_name takes slot 1, so mapBindings needs 2 slots, with the root in slot 0.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompanyServiceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CompanyServiceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((com.bralanix.appkit.model.CompanyService) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.bralanix.appkit.model.CompanyService model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setModel that arrives during the
            // bind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.bralanix.appkit.model.CompanyService model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, model != null ? model.getName() : null);
        }
    }
}
