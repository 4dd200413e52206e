/*
 * Generated binding for the guest history layout. The constructor maps the root and four id'd
 * views into slots and calls invalidateAll, which schedules the first bind. setModel sets dirty
 * bit 0x2, and a change in the observed detail-list LiveData sets bit 0x1 through onFieldChange.
 * executeBindings reads and clears the bits under the lock, re-registers the LiveData observer,
 * and pushes only the values whose bits are set.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.DetailItemModel;
import com.app.book.viewmodel.RegisterGuestHistoryViewModel;

import java.util.List;

/**
 * Binds the guest history screen: the toolbar's back button and the detail rows of the loaded
 * guest (model.detailsLiveData) into the list.
 */
public class ActivityRegisterGuestHistoryBindingImpl extends ActivityRegisterGuestHistoryBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings below
        // is given a count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Bit 0x1 means the detail LiveData changed and 0x2 means the model changed. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterGuestHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterGuestHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 the detail rows.
        super(bindingComponent, root, 1
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[4]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2 is enough to refresh everything, because the list
            // block tests mask 0x3, which includes it.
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
        // Any other id, such as BR.item (20) or BR.viewModel (31), returns false, which tells the
        // caller that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((RegisterGuestHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RegisterGuestHistoryViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 and a whole-object change (_all) mark the binding dirty. Any other call
        // returns false, so no rebind is requested.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock means a change that arrives while
        // binding runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterGuestHistoryViewModel model = mModel;
        LiveData<List<DetailItemModel>> details = model != null ? model.getDetailsLiveData() : null;
        // Moves the slot 0 observer to the current model's LiveData. A null model passes null,
        // which clears the slot.
        updateLiveDataRegistration(0, details);
        // Example: a new model gives flags 0x2, so both blocks run. A new list value alone gives
        // 0x1, so the list updates and the back listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.onDataLoaded(details != null ? (List) details.getValue() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolBar.setLeftOnClickListener(model != null ? model.getBackClickListener() : null);
        }
    }
}
