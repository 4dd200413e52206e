/*
 * Keeps the invoice filter list views in step with an InvoicesFilterVM: it shows the filter text
 * and switches between the list container and the empty-state views using a Boolean carried in the
 * refresh event LiveData. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind, and LiveData changes set bits through onFieldChange. executeBindings
 * takes those bits, re-registers both LiveData sources and writes only the affected views.
 * Clear-button taps arrive in _internalCallbackOnClick, which calls postConfirm on whatever view
 * model is set at tap time.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.accountPayments.vm.InvoicesFilterVM;
import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;

public class ActivityInvoiceFilterListBindingImpl extends ActivityInvoiceFilterListBinding implements com.bralanix.account_preview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; of the 8 binding slots, 0 to 3 hold bound views and 4 to 7 hold
        // views that only carry ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_content, 4);
        sViewsWithIds.put(R.id.ll_action, 5);
        sViewsWithIds.put(R.id.rv_invoices, 6);
        sViewsWithIds.put(R.id.fab_to_top, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityInvoiceFilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceFilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable sources: the filter text as id 0 and the refresh event as id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.view.View) bindings[4]
            , (com.bralanix.accountBase.widget.ActionBarLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClearFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTopFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bralanix.account_preview.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xd, 0xe and 0x8), so it
                // recomputes everything and also attaches the click callback, which no other bit
                // does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this object's bits count.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InvoicesFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoicesFilterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd and 0xe masks but not 0x8, so a new view model re-reads both
            // LiveData sources while the click callback stays as it is. The callback reads
            // mViewModel when tapped, so it still reaches the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFilterText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsEmpty((MutableLiveData<com.bralanix.accountBase.events.Action<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFilterText(MutableLiveData<java.lang.String> ViewModelMFilterText, int fieldId) {
        // Only a whole-object change sets 0x1, which matches only the 0xd mask and rewrites
        // tvTopFilter.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsEmpty(MutableLiveData<com.bralanix.accountBase.events.Action<java.lang.Boolean>> ViewModelMIsEmpty, int fieldId) {
        // 0x2 matches only the 0xe mask, which recomputes the three visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that land during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMFilterTextGetValue = null;
        com.bralanix.accountBase.events.Action<java.lang.Boolean> viewModelMIsEmptyGetValue = null;
        InvoicesFilterVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.bralanix.accountBase.events.Action<java.lang.Boolean>> viewModelMIsEmptyGetViewModel = null;
        int viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE1 = 0;
        java.lang.Boolean viewModelMIsEmptyGetValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMFilterText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterText
                        viewModelMFilterText = viewModel.getFilterText();
                    }
                    // Observes the filter text as source 0; with no view model, null is
                    // registered.
                    updateLiveDataRegistration(0, viewModelMFilterText);


                    if (viewModelMFilterText != null) {
                        // read viewModel.mFilterText.getValue()
                        viewModelMFilterTextGetValue = viewModelMFilterText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsEmpty
                        viewModelMIsEmptyGetViewModel = viewModel.getRefreshFinishedEvent();
                    }
                    // The refresh event LiveData is observed as source 1, matching case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelMIsEmptyGetViewModel);


                    if (viewModelMIsEmptyGetViewModel != null) {
                        // read viewModel.mIsEmpty.getValue()
                        viewModelMIsEmptyGetValue = viewModelMIsEmptyGetViewModel.getValue();
                    }


                    // Each link can be null, and safeUnbox turns a null Boolean into false. For
                    // example, true gives VISIBLE for the clear button and the empty-state layout
                    // and GONE for mboundView2; false or no value gives the reverse.
                    if (viewModelMIsEmptyGetValue != null) {
                        // read viewModel.mIsEmpty.getValue().getValue()
                        viewModelMIsEmptyGetValueValue = viewModelMIsEmptyGetValue.getValue();
                    }


                    // read viewModel.mIsEmpty.getValue().getValue() ? View.VISIBLE : View.GONE
                    viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEmptyGetValueValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mIsEmpty.getValue().getValue() ? View.GONE : View.VISIBLE
                    viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEmptyGetValueValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEmptyGetValueValue)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEmptyGetValueValue)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The clear button and the empty-state view share one value, and the CoordinatorLayout
        // gets the opposite, so only one of the two areas shows.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnClearFilter.setVisibility(viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE);
            this.layoutNoContent.setVisibility(viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelMIsEmptyGetViewModelViewGONEViewVISIBLE1);
        }
        // Set only on a full invalidate; the callback object does not change with the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.btnClearFilter, this.mCallback3);
        }
        // The filter text is rewritten when it changed, when the view model changed, or on a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopFilter, viewModelMFilterTextGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        InvoicesFilterVM viewModel = mViewModel;


        // mViewModel is read at tap time, so a tap while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback3 (id 1) is the only callback wired to this
            // listener.
            viewModel.postConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFilterText
        flag 1 (0x2L): viewModel.mIsEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mIsEmpty.getValue().getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.mIsEmpty.getValue().getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.mIsEmpty.getValue().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.mIsEmpty.getValue().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
