/*
 * Generated binding for the support request form, with three dirty bits: 0x1 for the category
 * name, 0x2 for submitEnabled and 0x4 for the model. setModel sets 0x4, and onFieldChange sets 0x1
 * or 0x2 for the two observed LiveData slots. executeBindings reads and clears the bits under the
 * lock, re-registers both observers, then updates the button text, the submit state, or the
 * listeners and text watcher, depending on which bits are set.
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
import com.app.book.viewmodel.SupportSubmitRequestViewModel;

/**
 * Binds the support request form: the chosen category name on the select button, the submit
 * button enabled by model.submitEnabled, and the description watcher and click handlers.
 */
public class ActivitySupportSubmitRequestBindingImpl extends ActivitySupportSubmitRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven id'd views plus the root in slot 0 give the count of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.des, 4);
        sViewsWithIds.put(R.id.select_title, 5);
        sViewsWithIds.put(R.id.select_button, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.edittext, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean listenersSet;

    public ActivitySupportSubmitRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySupportSubmitRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the category name, 1 submitEnabled.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone refreshes all three blocks, because the masks 0x5, 0x6 and 0x4 each
            // contain it.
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
            setModel((SupportSubmitRequestViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SupportSubmitRequestViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (the name) sets bit 0x1 and slot 1 (enabled) sets 0x2. Any other slot, or a
        // change of only one property, returns false.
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
        final SupportSubmitRequestViewModel model = mModel;
        LiveData<String> name = model != null ? model.getSelectedCategoryName() : null;
        LiveData<Boolean> enabled = model != null ? model.getSubmitEnabled() : null;
        // The slot order must match onFieldChange: 0 for the name and 1 for enabled.
        updateLiveDataRegistration(0, name);
        updateLiveDataRegistration(1, enabled);
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.selectButton, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A missing model, a missing LiveData or a null value all count as false, so the
            // button stays disabled until the model emits true.
            boolean on = enabled != null && Boolean.TRUE.equals(enabled.getValue());
            this.submit.setEnabled(on);
            // Example: submitEnabled emits false, bit 0x2 is set, and the button is disabled and
            // drawn at 40% opacity. Emitting true restores full opacity.
            this.submit.setAlpha(on ? 1f : 0.4f);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only when the model changes, so each one calls the model present
            // at that time.
            this.selectButton.setOnClickListener(model == null ? null : model::onCategoryClick);
            this.submit.setOnClickListener(model == null ? null : model::onSubmitClick);
            // Only the on-text-changed callback is given; the before and after callbacks and the
            // attribute-change listener are null.
            TextViewBindingAdapter.setTextWatcher(this.edittext, null, null,
                model == null ? null : model::onDescriptionChanged, null);
        }
    }
}
