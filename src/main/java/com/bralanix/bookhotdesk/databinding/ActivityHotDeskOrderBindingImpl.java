/*
 * Four views are found in the root layout, and two LiveData slots watch the view model's spaceName
 * and detailItems. Each source of change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits and refreshes only the title, the list, or both.
 * Re-registering a slot on each pass keeps the observed LiveData in step with the current view
 * model.
 */
package com.bralanix.bookhotdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;

/**
 * Binds HotDeskOrderViewModel to the order screen: the space name in the title and the order's
 * detail rows in the list.
 */
public class ActivityHotDeskOrderBindingImpl extends ActivityHotDeskOrderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression but is mapped to slot 3, so the base class can
        // hold it.
        sViewsWithIds.put(R.id.v_line, 3);
    }

    public ActivityHotDeskOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the title, 2 the list, 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHotDeskOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, spaceName (0) and detailItems (1).
        super(bindingComponent, root, 2
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the tags removes the markers used to find these views while mapping bindings.
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which both masks in executeBindings include, so the first pass fills the
        // title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rebinds the title and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.spaceName, slot 1 viewModel.detailItems.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // 1L << 0 is 0x1, which rebinds only the title; 1L << 1 is 0x2, which rebinds only
                // the list.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpaceName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDeskDetailItem>> viewModelDetailItems = null;

        // 0xd is 0x1|0x4|0x8: a spaceName change, a new view model or invalidateAll rebinds the
        // title, while a detailItems change (0x2) alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSpaceName = viewModel.getSpaceName();
            }
            // With a null view model the slot is registered to null and the title gets null text.
            updateLiveDataRegistration(0, viewModelSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSpaceName != null ? viewModelSpaceName.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelDetailItems = viewModel.getDetailItems();
            }
            updateLiveDataRegistration(1, viewModelDetailItems);
            // The list receives the current value, which may be null before detailItems has been
            // set.
            this.recyclerView.onDataLoaded(viewModelDetailItems != null ? viewModelDetailItems.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spaceName
        flag 1 (0x2L): viewModel.detailItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
