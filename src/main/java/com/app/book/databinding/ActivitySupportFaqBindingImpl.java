/*
 * Generated binding for the FAQ layout, with three dirty bits: 0x1 for the FAQ rows, 0x2 for the
 * category name and 0x4 for the model. setModel sets 0x4, and onFieldChange sets 0x1 or 0x2 when
 * the matching LiveData changes. executeBindings reads and clears the bits under the lock,
 * re-registers both observers, and runs each block whose mask overlaps the bits.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.viewmodel.SupportFAQListItemModel;
import com.app.book.viewmodel.SupportFAQListViewModel;

import java.util.List;

/**
 * Binds the FAQ screen: the category name (tap opens the category picker), the FAQ rows of
 * model.faqItemsLiveData, and the submit-a-request button.
 */
public class ActivitySupportFaqBindingImpl extends ActivitySupportFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix the bindings array indexes cast in the constructor. Slot 0 is the root,
        // so the count passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupportFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySupportFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the FAQ rows, 1 the selected category name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone refreshes everything, because the masks 0x5, 0x6 and 0x4 all include
            // it.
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
            setModel((SupportFAQListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SupportFAQListViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 becomes bit 0x1 and slot 1 becomes 0x2. Example: the category name emits,
        // onFieldChange(1, ..., 0) sets 0x2, and only the setText block (mask 0x6) runs.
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
        final SupportFAQListViewModel model = mModel;
        LiveData<List<SupportFAQListItemModel>> items = model != null ? model.getFaqItemsLiveData() : null;
        LiveData<String> name = model != null ? model.getSelectedCategoryName() : null;
        // The slot numbers here must match the slot-to-bit mapping in onFieldChange, or a change
        // would mark the wrong bit.
        updateLiveDataRegistration(0, items);
        updateLiveDataRegistration(1, name);
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.onDataLoaded(items != null ? (List) items.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.category, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The method references are bound to the model present at bind time. They are rebuilt
            // only when the model changes (bit 0x4), so LiveData updates keep the same listeners.
            this.category.setOnClickListener(model == null ? null : model::showCategoryPicker);
            this.submit.setOnClickListener(model == null ? null : model::openSubmitRequest);
        }
    }
}
