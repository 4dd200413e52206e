/*
 * Drives a PageRecyclerView from three LiveData fields of a HotDeskListFragmentViewModel:
 * isForceRefresh feeds startRefresh, isError feeds setError and lists feeds onDataLoaded. Each
 * field has its own dirty bit (0x1, 0x2, 0x4) and its own registration id (0, 1, 2). A new view
 * model sets 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the bits under a
 * lock, then, for each field, rereads and pushes the value only when that field's bit, the
 * view-model bit or the full-rebind bit is set.
 */
package com.bralanix.bookhotdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.BR;

public class FragmentHotDeskListBindingImpl extends FragmentHotDeskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id map is needed: the recycler view is the layout's root and only view, found
        // at slot 0.
        sViewsWithIds = null;
    }

    public FragmentHotDeskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHotDeskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one registration slot each to isForceRefresh, isError and
        // lists.
        super(bindingComponent, root, 3
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x10 in place of the all-ones start value. Because 0x10 lies in every mask of
        // executeBindings, the first pass pushes all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.bralanix.bookhotdesk.desklist.fragment.HotDeskListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.bookhotdesk.desklist.fragment.HotDeskListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes all three fields reread from the new view model and re-register their
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings; an id outside 0 to 2 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsForceRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDesk>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsForceRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsForceRefresh, int fieldId) {
        // Only BR._all counts as a change; the next two handlers follow the same rule with bits
        // 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDesk>> ViewModelLists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change raised during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookhotdesk.desklist.fragment.HotDeskListFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsForceRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        java.lang.Boolean viewModelIsForceRefreshGet = null;
        java.util.List<com.bralanix.bookhotdesk.model.HotDesk> viewModelListsGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookhotdesk.model.HotDesk>> viewModelLists = null;

        // 0x1f is the union of all five bits, so an empty set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a lone isError change gives 0x2, which fails
            // this test and the 0x1c test but passes 0x1a, so only setError runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForceRefresh
                        viewModelIsForceRefresh = viewModel.isForceRefresh();
                    }
                    // Binds registration 0 to the current LiveData. When viewModel is null this is
                    // null, and the earlier observer is dropped.
                    updateLiveDataRegistration(0, viewModelIsForceRefresh);


                    if (viewModelIsForceRefresh != null) {
                        // read viewModel.isForceRefresh.get()
                        viewModelIsForceRefreshGet = viewModelIsForceRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(1, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.get()
                        viewModelIsErrorGet = viewModelIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lists
                        viewModelLists = viewModel.getLists();
                    }
                    updateLiveDataRegistration(2, viewModelLists);


                    if (viewModelLists != null) {
                        // read viewModel.lists.get()
                        viewModelListsGet = viewModelLists.getValue();
                    }
            }
        }
        // There is no null check or default here: a missing view model or unset LiveData value
        // reaches startRefresh as null, and the same holds for setError and onDataLoaded below.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.startRefresh(viewModelIsForceRefreshGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerView.setError(viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerView.onDataLoaded(viewModelListsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isForceRefresh
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel.lists
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
