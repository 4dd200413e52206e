/*
 * Binds a FollowedListViewModel to the PageRecyclerView that is the layout's root. The view
 * model's load-failed LiveData feeds setError, and its user-item list LiveData feeds onDataLoaded.
 * setModel and LiveData changes only raise bits in mDirtyFlags. executeBindings takes and clears
 * those bits, re-registers both sources in slots 0 and 1, and calls only the recycler methods
 * whose bits were raised.
 */
package com.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.user.BR;

public class FragmentFollowedListBindingImpl extends FragmentFollowedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFollowedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped because the recycler view is itself the root, so bindings[0]
        // serves as both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFollowedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the Boolean LiveData and 1 for the list LiveData.
        super(bindingComponent, root, 2
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidate calls both setError and
                // onDataLoaded.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other variable id, and no state changes in that case.
        if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.FollowedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.user.viewmodel.FollowedListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so swapping the model, including to null, pushes both values
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListData((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelError, int fieldId) {
        // Only BR._all marks the slot dirty; other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListData(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>> ModelListData, int fieldId) {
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
        synchronized(this) {
            // Take a snapshot and clear it under the lock, so bits raised during the calls below
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelError = null;
        java.lang.Boolean modelErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>> modelListData = null;
        com.app.user.viewmodel.FollowedListViewModel model = mModel;
        java.util.List<com.app.user.viewmodel.UserItemViewModel> modelListDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: if only the error LiveData changed, the flags are
            // 0x1, which passes here but fails 0xe, so the list is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getLoadFailed();
                    }
                    // Registering on each pass keeps the observer on the current model's LiveData;
                    // a null model registers null for the slot.
                    updateLiveDataRegistration(0, modelError);


                    if (modelError != null) {
                        // read model.error.getValue()
                        modelErrorGetValue = modelError.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.listData
                        modelListData = model.getUserItems();
                    }
                    updateLiveDataRegistration(1, modelListData);


                    if (modelListData != null) {
                        // read model.listData.getValue()
                        modelListDataGetValue = modelListData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean is passed as it is, and it is null when there is no model or the
            // LiveData holds no value.
            this.recyclerView.setError(modelErrorGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model or when the list LiveData has no value yet.
            this.recyclerView.onDataLoaded(modelListDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.error
        flag 1 (0x2L): model.listData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
