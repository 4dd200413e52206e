/*
 * Binds a FeedListViewModel to the paged list with three dirty bits: 0x1 when the items change,
 * 0x2 when the failed flag changes, and 0x4 when the model is replaced or a full rebind is needed.
 * executeBindings re-registers both LiveData fields on every pass. It pushes items to onDataLoaded
 * and the failed value to setError only when that field's own bit is set. A pass run for 0x4 alone
 * therefore registers the fields but pushes nothing to the list.
 */
package com.app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.list.FeedListViewModel;

import java.util.List;

/**
 * Binds the feed list: each page of model.feedItems goes to the list, model.failed to its error
 * state.
 */
public class FragmentFeedListBindingImpl extends FragmentFeedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 2: the root plus recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFeedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the feed items, 1 the failed flag.
        super(bindingComponent, root, 2, (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, so the first pass registers the LiveData fields without touching
            // the list.
            mDirtyFlags = 0x4L;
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
            setModel((FeedListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable FeedListViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (_all) of field 0 or 1 count. For example, a change to field 1
        // sets 0x2.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedListViewModel model = mModel;
        LiveData<List<com.app.feed.list.FeedItemViewModel>> items = model != null ? model.getFeedItems() : null;
        LiveData<Boolean> failed = model != null ? model.getFailed() : null;
        // The registration indices must match onFieldChange: 0 is the items and 1 is the failed
        // flag.
        updateLiveDataRegistration(0, items);
        updateLiveDataRegistration(1, failed);
        // Needs both the 0x1 bit and a non-null value. An empty list still goes through.
        if ((dirtyFlags & 0x1L) != 0 && items != null && items.getValue() != null) {
            this.recyclerView.onDataLoaded((List) items.getValue());
        }
        if ((dirtyFlags & 0x2L) != 0 && failed != null) {
            this.recyclerView.setError(failed.getValue());
        }
    }
}
