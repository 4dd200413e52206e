/*
 * Concrete header binding that connects a click on the help text to the view model. setViewModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings
 * snapshots and clears the flags under the lock. On any set bit it installs a listener that calls
 * showHelp on the model captured at that moment, or clears the listener when the model is null.
 */
package com.bralanix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.company.BR;
import com.bralanix.company.R;

public class AdapterCompanyHeaderViewBindingImpl extends AdapterCompanyHeaderViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives tv_help binding slot 1, so mapBindings finds it by id; slot 0 is the root, hence
        // the count of 2.
        sViewsWithIds.put(R.id.tv_help, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCompanyHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdapterCompanyHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.company.list.CompanyListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.company.list.CompanyListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a final local lets the lambda keep this model. If
        // setViewModel later replaces the field, the rebind it triggers installs a new listener.
        final com.bralanix.company.list.CompanyListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvHelp.setOnClickListener(viewModel == null ? null : v -> viewModel.showHelp());
        }
    }
}
