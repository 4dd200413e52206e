/*
 * Binds one support-list row to a SupportListItemModel: the model's name fills the title, and
 * clicking the row calls the model's openFaq with the clicked view. Setting the model or
 * invalidating sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes the values into the views. One OnClickListenerImpl is kept and
 * pointed at each new model rather than rebuilt on every pass.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.viewmodel.SupportListItemModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class AdapterSupportListBindingImpl extends AdapterSupportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has no expression, so it is found by id and placed in slot 2 of the
        // three-slot bindings array; the root and the title (slots 0 and 1) are found by their
        // layout tags.
        sViewsWithIds.put(R.id.line, 2);
    }
    /**
     * Created on the first pass with a non-null model and reused on later passes; null until then.
     */
    @Nullable
    private OnClickListenerImpl mModelOnItemClickAndroidViewViewOnClickListener;

    // 0x1: model set, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterSupportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSupportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already used these tags to locate the bound views, so they are cleared
        // here.
        this.layoutReservationList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings fills the views even
        // before any model is given.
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
            // Any set bit counts, so a binding still holding the initial -1L, or any unprocessed
            // change, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.app.book.viewmodel.SupportListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.book.viewmodel.SupportListItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock: a setModel that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.app.book.viewmodel.SupportListItemModel Model = mModel;
        OnClickListenerImpl modelOnItemClickAndroidViewViewOnClickListener = null;

        // Either bit (0x1 model set, 0x2 full rebind) triggers recomputation; with a null model
        // both values stay null, so the title is cleared and a null listener is passed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.name
                    modelName = Model.getName();


                    // read Model::openFaq
                    modelOnItemClickAndroidViewViewOnClickListener = (((mModelOnItemClickAndroidViewViewOnClickListener == null) ? (mModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnItemClickAndroidViewViewOnClickListener).setModel8(Model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutReservationList, modelOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SupportListItemModel model;
        public OnClickListenerImpl setModel8(SupportListItemModel model) {
            this.model = model;
            // Returning null for a null model means the caller binds no listener at all rather
            // than this instance.
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.openFaq(arg0);
        }
    }
}
