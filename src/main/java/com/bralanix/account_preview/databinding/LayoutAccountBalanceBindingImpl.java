/*
 * Implements the account balance binding: balance text, a status hint and a detail button, all
 * driven by the view model's accountData LiveData. Dirty bits come from setViewModel, from
 * invalidateAll, and from onFieldChange when the observed LiveData emits. executeBindings then
 * rereads viewModel.getAccountData().getValue(), re-registers the LiveData observer and pushes the
 * text, hint and button visibility. A null model, null LiveData or null value all lead to null
 * text and the invalid state, which hides the button.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;

public class LayoutAccountBalanceBindingImpl extends LayoutAccountBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and currency have ids but no expressions, so they take slots 4 and 5. Slots 0 to 3
        // hold the tagged root, balance, hint and button views.
        sViewsWithIds.put(R.id.tv_account_balance_title, 4);
        sViewsWithIds.put(R.id.tv_account_balance_currency, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAccountBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, for the accountData LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCheckDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountBalance.setTag(null);
        this.tvAccountBalanceHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit. Because executeBindings tests the combined mask 0x7,
                // this bit alone forces a full reread.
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
        // Only the viewModel id is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.account_preview.viewModels.OverviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.account_preview.viewModels.OverviewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...), so this
                // cast matches what was registered.
                return onChangeViewModelAccountData((androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountData(androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData> ViewModelAccountData, int fieldId) {
        // A LiveData emission arrives as BR.ALL_ID. Setting 0x1 and returning true makes the
        // runtime request a rebind.
        if (fieldId == BR.ALL_ID) {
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
        java.lang.String viewModelAccountDataValueBalanceText = null;
        com.bralanix.account_preview.viewModels.OverviewVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData> viewModelAccountData = null;
        com.bralanix.account_preview.model.AccountData viewModelAccountDataValue = null;
        boolean viewModelAccountDataValueIsValid = false;
        int viewModelAccountDataValueIsValidViewVISIBLEViewGONE = 0;

        // Any of the accountData, viewModel or constant bits forces the whole chain to be reread,
        // since every output depends on the same value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountData
                    viewModelAccountData = viewModel.getAccountData();
                }
                // Points observer slot 0 at the current LiveData and drops the old one if the
                // model or its LiveData changed; null just unregisters. Emissions reach
                // onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelAccountData);


                if (viewModelAccountData != null) {
                    // read viewModel.accountData.getValue()
                    viewModelAccountDataValue = viewModelAccountData.getValue();
                }


                // With no value, both outputs keep their defaults: null text and isValid false.
                if (viewModelAccountDataValue != null) {
                    // read viewModel.accountData.getValue().balanceText
                    viewModelAccountDataValueBalanceText = viewModelAccountDataValue.getBalanceText();
                    // read viewModel.accountData.getValue().isValid()
                    viewModelAccountDataValueIsValid = viewModelAccountDataValue.isValid();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAccountDataValueIsValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.accountData.getValue().isValid() ? View.VISIBLE : View.GONE
            viewModelAccountDataValueIsValidViewVISIBLEViewGONE = ((viewModelAccountDataValueIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if isValid() is true, the button becomes VISIBLE and setStatusText receives
        // true. A null value gives GONE, false, and null text passed to setTextWithFallback.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnCheckDetail.setVisibility(viewModelAccountDataValueIsValidViewVISIBLEViewGONE);
            com.bralanix.account_preview.events.OverviewHandler.setTextWithFallback(this.tvAccountBalance, viewModelAccountDataValueBalanceText);
            com.bralanix.account_preview.events.OverviewHandler.setStatusText(this.tvAccountBalanceHint, viewModelAccountDataValueIsValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.accountData.getValue().isValid() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.accountData.getValue().isValid() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
