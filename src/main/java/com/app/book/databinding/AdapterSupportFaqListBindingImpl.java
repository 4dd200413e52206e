/*
 * Shows one FAQ row: the model's question goes in the title, and a debounced click on the row
 * container calls the model's openLink. Nothing is observed, so updates come only from setModel
 * (bit 0x1) or invalidateAll (bit 0x2). executeBindings takes and clears both bits under the lock
 * and, since one 0x3 mask covers them, rewrites the title and the listener together.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;

public class AdapterSupportFaqListBindingImpl extends AdapterSupportFaqListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider line has an id but no bound value, so it is collected at index 2.
        sViewsWithIds.put(R.id.line, 2);
    }
    // variables
    private AdapterSupportFaqListBindingImpl.OnClickListenerImpl mModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterSupportFaqListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: 0 is the row container, 1 the title and 2 the divider line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSupportFaqListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutReservationList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so a full refresh rewrites both the title and the
                // click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.app.book.viewmodel.SupportFAQListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.book.viewmodel.SupportFAQListItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting a new model sets bit 0x1 and requests a rebind, the only way the title
            // changes after construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while holding the lock keeps a setModel made during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestion = null;
        com.app.book.viewmodel.SupportFAQListItemModel model = mModel;
        android.view.View.OnClickListener modelOnItemClickAndroidViewOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both locals null, which clears the title and removes the
                // click listener.
                if (model != null) {
                        // read model.getQuestion()
                        modelQuestion = model.getQuestion();

                        // read the cached onItemClick listener bound to model
                        modelOnItemClickAndroidViewOnClick = ((model) != (null) ? (((mModelOnItemClickAndroidViewViewOnClickListener == null) ? (mModelOnItemClickAndroidViewViewOnClickListener = new AdapterSupportFaqListBindingImpl.OnClickListenerImpl()) : mModelOnItemClickAndroidViewViewOnClickListener).setValue(model)) : (null));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is the one shared OnClickListenerImpl retargeted at the current model,
            // or null.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutReservationList,modelOnItemClickAndroidViewOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelQuestion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.viewmodel.SupportFAQListItemModel value;
        public OnClickListenerImpl setValue(com.app.book.viewmodel.SupportFAQListItemModel value) {
            this.value = value;
            // A null model yields a null listener, so the view is left without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to openLink on the model from the last setValue.
            this.value.openLink(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
