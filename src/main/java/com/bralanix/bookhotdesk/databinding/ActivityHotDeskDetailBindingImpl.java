/*
 * Binds the desk detail layout to its view model. It feeds the model's detail item list into the
 * paging list view, and a tap on the confirm text asks the model to refresh credits. Pending work
 * is kept in a three-bit dirty mask: bit 0x1 marks a new list value, 0x2 a replaced model and 0x4
 * a full invalidate. setViewModel, invalidateAll and the LiveData change handler set these bits
 * under the object's lock. executeBindings takes and clears the mask, re-registers the list
 * LiveData as local field 0 and passes its value on. Button styling and the click listener are
 * applied only when the 0x4 bit is set.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;

public class ActivityHotDeskDetailBindingImpl extends ActivityHotDeskDetailBinding implements com.bralanix.bookhotdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that need no expressions to their slots in the bindings array: 3 for
        // the divider and 4 for the toolbar. Slots 0 to 2 are found by tag, which is why the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityHotDeskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHotDeskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the list LiveData as field 0. The slot indexes cast
        // here must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvConfirmReservation.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.bralanix.bookhotdesk.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass reads the list and sets up the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough, because 0x4 & 0x7 is nonzero
                // and so the list is reread as well.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new model. Button setup is
            // not repeated, since 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list LiveData registered in executeBindings. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDeskDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDeskDetailItem>> ViewModelLists, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true tells the base
        // class that a rebind is needed.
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
            // The bits are copied and reset together under the lock, so changes that arrive during
            // this pass set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bralanix.bookhotdesk.model.HotDeskDetailItem> viewModelLists = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDeskDetailItem>> viewModelLists1 = null;
        com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lists
                    viewModelLists1 = viewModel.getDetailItems();
                }
                // This runs even when the LiveData is null, so after the model is swapped or
                // cleared the old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelLists1);


                if (viewModelLists1 != null) {
                    // read viewModel.lists.getValue()
                    viewModelLists = viewModelLists1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed when there is no model, no LiveData or no value yet. For example,
            // mask 0x2 with a model whose list holds three items hands those three items to
            // onDataLoaded.
            this.recyclerView.onDataLoaded(viewModelLists);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirmReservation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvConfirmReservation.getContext(), R.drawable.bg_confirm_reservation));
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvConfirmReservation, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmReservation, this.tvConfirmReservation.getResources().getString(R.string.confirm_reservation));
            this.tvConfirmReservation.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.tvConfirmReservation, R.color.confirm_reservation_text));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is set, the tap does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshCredits();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lists
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
