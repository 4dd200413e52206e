/*
 * Concrete binding for the support list screen: it feeds the list held in the model's LiveData
 * into the PageRecyclerView and wires the submit view to the model's openSubmitRequest. Three
 * dirty bits drive executeBindings: 0x1 when the observed LiveData reports a change, 0x2 when
 * setModel is called, and 0x4 for a full invalidate. The list is re-read when any of the three is
 * set. The click listener is rebound only when the model changed or everything is invalid. The
 * LiveData is observed through local field slot 0 via updateLiveDataRegistration.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;

public class ActivitySupportListBindingImpl extends ActivitySupportListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 (the root, recyclerView and submit) are found by binding tag, so only
        // the five plain views appear here, in slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.see_question, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelSubmitAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots: the root, two tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-invalidate bit, which both the 0x6 and 0x7 masks in
                // executeBindings match.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.app.book.viewmodel.SupportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.book.viewmodel.SupportListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupportLists((androidx.lifecycle.MutableLiveData<java.util.List<com.app.book.viewmodel.SupportListItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSupportLists(androidx.lifecycle.MutableLiveData<java.util.List<com.app.book.viewmodel.SupportListItemModel>> ModelSupportLists, int fieldId) {
        // Only a whole-object change marks the list dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.app.book.viewmodel.SupportListItemModel>> modelSupportLists = null;
        com.app.book.viewmodel.SupportListViewModel model = mModel;
        java.util.List<com.app.book.viewmodel.SupportListItemModel> modelSupportListsGetValue = null;
        android.view.View.OnClickListener modelSubmitAndroidViewViewOnClickListener = null;

            // 0x6 covers the model and full-invalidate bits. A LiveData-only change (flags 0x1)
            // gives 0x1 & 0x6 = 0, so the current listener is left on submit untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        if (mModelSubmitAndroidViewViewOnClickListener == null) {
                            mModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        modelSubmitAndroidViewViewOnClickListener = mModelSubmitAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData reference stays null, so null is registered in
                // slot 0 and no list value is read.
                if (model != null) {
                    // read model.supportLists
                    modelSupportLists = model.getCategoryItemsLiveData();
                }
                // Registering on each pass through this block lets a new model's LiveData take
                // over slot 0. A later change on that LiveData reaches onChangeModelSupportLists
                // and sets 0x1.
                updateLiveDataRegistration(0, modelSupportLists);


                if (modelSupportLists != null) {
                    // read model.supportLists.getValue()
                    modelSupportListsGetValue = modelSupportLists.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the current list, or null when the model or its value is absent. For example,
            // setModel on a fresh binding gives flags 0x4 | 0x2 = 0x6, which matches 0x7, so the
            // list loads here.
            this.recyclerView.onDataLoaded(modelSupportListsGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.submit, modelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.viewmodel.SupportListViewModel model;
        public OnClickListenerImpl setValue(com.app.book.viewmodel.SupportListViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null model, because executeBindings only
            // installs this listener in that case.
            model.openSubmitRequest(arg0);
        }
    }
}
