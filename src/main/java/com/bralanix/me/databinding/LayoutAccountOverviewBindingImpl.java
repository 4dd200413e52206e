/*
 * Shows or hides the account overview container from a Boolean LiveData on MeMainViewModel.
 * setViewModel, invalidateAll and changes of that LiveData set bits 0x2, 0x4 and 0x1 in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock,
 * re-registers the LiveData in observer slot 0 and sets the container's visibility. Any of the
 * three bits leads to the same single update.
 */
package com.bralanix.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.BR;
import com.bralanix.me.R;

public class LayoutAccountOverviewBindingImpl extends LayoutAccountOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three child views are found by these ids at array indexes 1 to 3; the root at index
        // 0 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_account_overview_title, 1);
        sViewsWithIds.put(R.id.iv_account_photo, 2);
        sViewsWithIds.put(R.id.tv_account_overview_title, 3);
    }

    public LayoutAccountOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAccountOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observer slot 0 for the LiveData read from getFeatureGatingLive.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root carries a binding tag here, so it is the only tag cleared.
        this.layoutAccountOverview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full refresh reaches the visibility update.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.me.main.MeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.me.main.MeMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new view model takes effect only in executeBindings, which reads its LiveData
            // and moves the slot 0 registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings from getFeatureGatingLive; no other
        // slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBillingContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBillingContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBillingContact, int fieldId) {
        // Only BR._all counts as a change; returning true tells the base class the binding needs a
        // new pass.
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
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;
        int viewModelHasBillingContactVisibleIfTrue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFeatureGatingLive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeatureGatingLive = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null LiveData, which removes the slot 0 observer.
            viewModelFeatureGatingLive = viewModel != null ? viewModel.getFeatureGatingLive() : null;

            updateLiveDataRegistration(0, viewModelFeatureGatingLive);

            // Example: a null LiveData or a null value unboxes to false, so the container becomes
            // GONE; only a value of true makes it VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelFeatureGatingLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeatureGatingLive != null ? viewModelFeatureGatingLive.getValue() : null);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFeatureGatingLive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            viewModelHasBillingContactVisibleIfTrue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFeatureGatingLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden container takes no space in its parent's
            // layout.
            this.layoutAccountOverview.setVisibility(viewModelHasBillingContactVisibleIfTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
