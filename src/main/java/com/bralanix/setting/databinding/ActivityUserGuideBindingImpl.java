/*
 * Pushes the view model's guide item list into the screen's recycler view and keeps it current.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object's lock, reads the model's LiveData and
 * registers it as local field 0, so its changes come back through onFieldChange. It then hands the
 * list's current value to setItems. hasPendingBindings reports whether any bit is still set.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;

public class ActivityUserGuideBindingImpl extends ActivityUserGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root FrameLayout in slot 0 and the recycler
        // view in slot 1. No views are looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the guide list
        // LiveData.
        super(bindingComponent, root, 1
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass calls setItems even if no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit 0x4. That bit falls
                // inside the 0x7 mask tested in executeBindings.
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
        // BR.viewModel is the only variable id this binding accepts; any other id returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.setting.guide.UserGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.setting.guide.UserGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The following notifyPropertyChanged tells this
            // binding's observers about BR.viewModel before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the guide list LiveData registered in executeBindings.
                return onChangeViewModelGuideList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuideList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelGuideList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids return false and schedule no rebind.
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
            // Copying and zeroing the flags under the lock means bits set while this pass runs are
            // kept for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.setting.guide.UserGuideViewModel viewModel = mViewModel;
        java.util.List<java.lang.Integer> viewModelGuideListGet = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> viewModelGuideList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.guideList
                    viewModelGuideList = viewModel.getGuideItems();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one. With a
                // null model, null is passed and the old registration is dropped.
                updateLiveDataRegistration(0, viewModelGuideList);


                if (viewModelGuideList != null) {
                    // read viewModel.guideList.getValue()
                    viewModelGuideListGet = viewModelGuideList.getValue();
                }
        }
        // Any of the three bits triggers setItems. So a null model, or a LiveData with no value,
        // hands null to the recycler view.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setItems(viewModelGuideListGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guideList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
