/*
 * Concrete binding for the account overview layout, turning OverviewVM state into view properties.
 * Setters and LiveData observers only OR bits into mDirtyFlags; executeBindings later takes and
 * clears those bits under the lock, refreshes just the views whose masks overlap them, then runs
 * the two included bindings. The account and location LiveData are re-read from the view model and
 * re-registered as local fields 0 and 3 whenever their bits or the view model change. Click
 * listeners are reusable stub objects that forward to the current view model.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.events.OverviewHandler;
import com.bralanix.account_preview.model.AccountData;
import com.bralanix.account_preview.model.AccountLocationModel;
import com.bralanix.account_preview.viewModels.OverviewVM;

public class ActivityAccountOverviewBindingImpl extends ActivityAccountOverviewBinding  {

    /**
     * Static layout metadata: sIncludes says which include tags sit under which view, and
     * sViewsWithIds gives views that have ids but no expressions their slots in the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view (slot 0) holds both included layouts, which land in slots 4 and 5.
        sIncludes.setIncludes(0, new String[] {"layout_account_balance", "layout_account_credit_card"},
                new int[] {4, 5},
                new int[] {R.layout.layout_account_balance,
                        R.layout.layout_account_credit_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take the trailing slots 6 to 8.
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.sv_features, 7);
        sViewsWithIds.put(R.id.ll_features, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * One stub per click target, created on first use and reused across passes.
     */
    private OnClickListenerImpl1 clickListener2;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityAccountOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 9 slots, the same count given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3 dispatched in onFieldChange; each slot is cast to
        // the view type the layout declares, and slot 6 is passed up as ivBg2.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding) bindings[4]
                , (com.bralanix.account_preview.databinding.LayoutAccountCreditCardBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Views driven by expressions have their inflation tags cleared, while setRootTag keeps
        // this binding findable from the root.
        this.ivBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLocation.setTag(null);
        this.tvUpdateAt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier pending bits are replaced by 0x20, which
                // every mask in executeBindings (0x39, 0x30, 0x31, 0x38, 0x20) overlaps, so all
                // branches run.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        balanceLayout.invalidateAll();
        layoutCredit.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has bits or either included binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCredit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller knows it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.bralanix.account_preview.viewModels.OverviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(OverviewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 matches 0x39, 0x30, 0x31 and 0x38, so the next pass refreshes listeners,
            // the update text, the location text and the included view models, but not the
            // background image state bound under 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.j();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layouts' LiveData observers follow the same
        // lifecycle.
        balanceLayout.setLifecycleOwner(lifecycleOwner);
        layoutCredit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData>) object, fieldId);
            case 1 :
                return onChangeBalanceBinding((com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding) object, fieldId);
            case 2 :
                return onChangeCreditCardBinding((com.bralanix.account_preview.databinding.LayoutAccountCreditCardBinding) object, fieldId);
            case 3 :
                return onChangeLocation((androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountLocationModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData> ViewModelAccount, int fieldId) {
        // Only whole-object changes (BR._all) set the bit; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceBinding(com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding component, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardBinding(com.bralanix.account_preview.databinding.LayoutAccountCreditCardBinding component, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountLocationModel> ViewModelLocation, int fieldId) {
        // Example: a location update sets 0x8, which only the 0x38 masks match, so only
        // tvLocation's text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits raised by another thread during this
        // pass stay set for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountData vmAccountGetValue = null;
        LiveData<AccountData> ViewModelAccount = null;
        AccountLocationModel vmLocationGetValue = null;
        String stringValueOfVmAccountE = null;
        String AndroidResourcesGetStringAccount_update_at = null;
        String vmLocationB = null;
        LiveData<AccountLocationModel> ViewModelLocation = null;
        // The view model is read once so the whole pass uses one reference.
        OverviewVM vm = mVm;
        View.OnClickListener vmBackClickAndroidViewViewOnClickListener = null;
        View.OnClickListener vmLocationClickAndroidViewViewOnClickListener = null;

        // 0x39 joins the account, location, vm and invalidate bits; a pass triggered only by the
        // included bindings' bits skips all view-model reads.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null vm this block is skipped and both listeners stay null, which clears
                // them on the views below.
                if (vm != null) {
                    // read ViewModel::onBackClick
                    vmBackClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setVm(vm));
                    // read ViewModel::onLocationClick
                    vmLocationClickAndroidViewViewOnClickListener = (((clickListener2 == null) ? (clickListener2 = new OnClickListenerImpl1()) : clickListener2).setVm(vm));
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read ViewModelAccount
                    ViewModelAccount = vm.getAccountLiveData();
                }
                // Passing null (no view model) drops any earlier observation of field 0; a
                // different LiveData replaces the old observer.
                updateLiveDataRegistration(0, ViewModelAccount);

                if (ViewModelAccount != null) {
                    // read ViewModelAccount.getValue()
                    vmAccountGetValue = ViewModelAccount.a();
                }

                // If the view model, its LiveData or the value is null, the time stays null but
                // the account_update_at string is still formatted with it, so tvUpdateAt is always
                // rewritten in this branch.
                if (vmAccountGetValue != null) {
                    // read AccountData.getUpdateTime()
                    stringValueOfVmAccountE = vmAccountGetValue.getUpdateTime();
                }

                // read R.string.account_update_at
                AndroidResourcesGetStringAccount_update_at = tvUpdateAt.getResources().getString(R.string.account_update_at, stringValueOfVmAccountE);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read ViewModelLocation
                    ViewModelLocation = vm.getLocationLiveData();
                }
                // Same registration rule as the account data, under local field id 3.
                updateLiveDataRegistration(3, ViewModelLocation);

                if (ViewModelLocation != null) {
                    // read ViewModelLocation.getValue()
                    vmLocationGetValue = ViewModelLocation.a();
                }

                // A missing location leaves the name null, and tvLocation then receives null text.
                if (vmLocationGetValue != null) {
                    // read AccountLocationModel.locationName
                    vmLocationB = vmLocationGetValue.locationName;
                }
            }
        }
        // Bit 0x20 comes only from invalidateAll, so the background image state is bound once per
        // full invalidation, always with the string "0".
        if ((dirtyFlags & 0x20L) != 0) {
            OverviewHandler.bindImageState(this.ivBackground, String.valueOf(0));
        }
        // Listeners and the included bindings' view model are updated together whenever the view
        // model changes or on full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivBackground.setOnClickListener(vmBackClickAndroidViewViewOnClickListener);
            this.balanceLayout.setVm(vm);
            this.layoutCredit.setVm(vm);
            this.tvLocation.setOnClickListener(vmLocationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.tvLocation, vmLocationB);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.tvUpdateAt, AndroidResourcesGetStringAccount_update_at);
        }
        // Included bindings run after this binding's own views on every pass, whether or not any
        // mask matched.
        executeBindingsOn(balanceLayout);
        executeBindingsOn(layoutCredit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OverviewVM value;
        /**
         * Returns this only for a non-null view model, so the binding installs null rather than a
         * listener with nothing to call.
         */
        public OnClickListenerImpl setVm(OverviewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setVm returns null
            // otherwise.
            value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OverviewVM value;
        public OnClickListenerImpl1 setVm(OverviewVM value) {
            this.value = value;
            // Same contract as OnClickListenerImpl, but clicks go to onLocationClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLocationClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm account data
        flag 1 (0x2L): balanceLayout
        flag 2 (0x4L): layoutCredit
        flag 3 (0x8L): vm location data
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
