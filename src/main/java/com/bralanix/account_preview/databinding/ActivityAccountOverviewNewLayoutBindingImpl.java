/*
 * Keeps the account overview views in step with an OverviewVM by recording what changed in a bit
 * set and replaying only the affected expressions. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind, and LiveData changes set bits through
 * onFieldChange. executeBindings later takes and clears those bits, reads the credits, location
 * and account LiveData, re-registers observation of each, and writes text, visibility and click
 * listeners to the views. The included balance binding is invalidated, given the view model and
 * executed in the same passes.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.viewModels.OverviewVM;

public class ActivityAccountOverviewNewLayoutBindingImpl extends ActivityAccountOverviewNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 binding slots cover every bound or id-carrying view; the included balance layout sits
        // inside slot 1 (the LinearLayout), and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"layout_account_balance"},
            new int[] {7},
            new int[] {R.layout.layout_account_balance});
        // Views that carry an id but no expression, mapped to slots 8 to 12 so that mapBindings
        // still finds them for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_features, 8);
        sViewsWithIds.put(R.id.account_balance_tv_credits_remain, 9);
        sViewsWithIds.put(R.id.account_overview_fl_new_rules, 10);
        sViewsWithIds.put(R.id.account_overview_tv_buy_credits, 11);
        sViewsWithIds.put(R.id.ll_features, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields and reused across passes; executeBindings only
     * points them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnLocationClickedAndroidViewViewOnClickListener;

    public ActivityAccountOverviewNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountOverviewNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3 in onFieldChange. Slot numbers here must
        // match the static tables; for example bindings[2] is the red dot and bindings[6] the
        // address text.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped; only the root keeps a tag, set by setRootTag
        // below.
        this.accountOverviewRulesRedDot.setTag(null);
        this.imgAccountPreviewBack.setTag(null);
        // Registers the included binding with this one as its container.
        setContainedBinding(this.includeAccountBalance);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvUpdatedAt.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches includeAccountBalance and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x30, 0x32, 0x38),
                // so a full invalidate recomputes every expression and replaces any earlier bits.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        includeAccountBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (includeAccountBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id returns false and changes nothing. A value
        // that is not an OverviewVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OverviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverviewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks of executeBindings, so a new view model refreshes every
            // expression and listener and the included binding.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both bindings use it.
        includeAccountBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the source was registered under; ids 0, 1 and 3 come from the
        // updateLiveDataRegistration calls in executeBindings. A true result reports that a dirty
        // bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsRest((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationData((MutableLiveData<com.bralanix.account_preview.model.AccountLocationModel>) object, fieldId);
            case 2 :
                return onChangeIncludeAccountBalance((com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAccountData((MutableLiveData<com.bralanix.account_preview.model.AccountData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditsRest(MutableLiveData<String> ViewModelCreditsRest, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. 0x1 alone matches just the 0x31
        // mask, so a new credits value re-reads and re-sets only mboundView3's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationData(MutableLiveData<com.bralanix.account_preview.model.AccountLocationModel> ViewModelLocationData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 matches only the 0x32 mask, which re-reads locationName and rewrites
                // tvAddress.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAccountBalance(com.bralanix.account_preview.databinding.LayoutAccountBalanceBinding IncludeAccountBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 is in none of the masks tested in executeBindings; the included binding is
                // brought up to date by executeBindingsOn at the end of that method.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountData(MutableLiveData<com.bralanix.account_preview.model.AccountData> ViewModelAccountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 matches only the 0x38 mask, which rebuilds the updated-at text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreditsRestGetValue = null;
        com.bralanix.account_preview.model.AccountLocationModel viewModelLocationDataGetValue = null;
        java.lang.String viewModelLocationDataLocationName = null;
        OverviewVM viewModel = mViewModel;
        com.bralanix.account_preview.model.AccountData viewModelAccountDataGetValue = null;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsLoggedIn = false;
        java.lang.String viewModelAccountDataTimeText = null;
        MutableLiveData<com.bralanix.account_preview.model.AccountData> viewModelAccountData = null;
        MutableLiveData<com.bralanix.account_preview.model.AccountLocationModel> viewModelLocationData = null;
        java.lang.String tvUpdatedAtResourcesGetStringUpdatedAtAccountDataGetTimeText = null;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 viewModelOnLocationClickedAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.String> viewModelCreditsRest = null;

        // 0x3b joins every bit that needs a value read from the view model; 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsRest
                        viewModelCreditsRest = viewModel.getCreditsLiveData();
                    }
                    // Observes this LiveData as source 0 so value changes come back through
                    // onFieldChange; with no view model, null is passed here.
                    updateLiveDataRegistration(0, viewModelCreditsRest);


                    if (viewModelCreditsRest != null) {
                        // read viewModel.creditsRest.getValue()
                        viewModelCreditsRestGetValue = viewModelCreditsRest.getValue();
                    }
            }
            // Runs only when the view model itself changed or everything was invalidated, because
            // isLoggedIn and the click targets are not observed.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onBackClicked
                        viewModelOnBackClickedAndroidViewViewOnClickListener = mViewModelOnBackClickedAndroidViewViewOnClickListener;
                        // Created once and then reused; setValue returns the same instance, now
                        // aimed at viewModel.
                        if (viewModelOnBackClickedAndroidViewViewOnClickListener == null) {
                            viewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelOnBackClickedAndroidViewViewOnClickListener = viewModelOnBackClickedAndroidViewViewOnClickListener;
                        }
                        viewModelOnBackClickedAndroidViewViewOnClickListener = viewModelOnBackClickedAndroidViewViewOnClickListener.setValue(viewModel);


                        // isLoggedIn is a plain call, not a LiveData, so a login change shows only
                        // after setViewModel or invalidateAll.
                        viewModelIsLoggedIn = viewModel.isLoggedIn();


                        // read viewModel::onLocationClicked
                        viewModelOnLocationClickedAndroidViewViewOnClickListener = mViewModelOnLocationClickedAndroidViewViewOnClickListener;
                        if (viewModelOnLocationClickedAndroidViewViewOnClickListener == null) {
                            viewModelOnLocationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mViewModelOnLocationClickedAndroidViewViewOnClickListener = viewModelOnLocationClickedAndroidViewViewOnClickListener;
                        }
                        viewModelOnLocationClickedAndroidViewViewOnClickListener = viewModelOnLocationClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                // With no view model, viewModelIsLoggedIn stays false and the red dot below gets
                // GONE; true gives VISIBLE.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsLoggedIn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
                    viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationData
                        viewModelLocationData = viewModel.getLocationLiveData();
                    }
                    // Source 1, registered the same way as the credits, keyed to the location
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelLocationData);


                    if (viewModelLocationData != null) {
                        // read viewModel.locationData.getValue()
                        viewModelLocationDataGetValue = viewModelLocationData.getValue();
                    }


                    // A null view model, LiveData or value leaves locationName null, and tvAddress
                    // is then set with null.
                    if (viewModelLocationDataGetValue != null) {
                        // read viewModel.locationData.getValue().locationName
                        viewModelLocationDataLocationName = viewModelLocationDataGetValue.locationName;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountData
                        viewModelAccountData = viewModel.getAccountData();
                    }
                    // Registered as source 3, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelAccountData);


                    if (viewModelAccountData != null) {
                        // read viewModel.accountData.getValue()
                        viewModelAccountDataGetValue = viewModelAccountData.getValue();
                    }


                    // getString runs even when timeText stayed null, so in that case
                    // R.string.updated_at is formatted with a null argument.
                    if (viewModelAccountDataGetValue != null) {
                        // read viewModel.accountData.getValue().timeText
                        viewModelAccountDataTimeText = viewModelAccountDataGetValue.getTimeText();
                    }


                    // read tvUpdatedAt.getResources().getString(R.string.updated_at, viewModel.accountData.getValue().timeText)
                    tvUpdatedAtResourcesGetStringUpdatedAtAccountDataGetTimeText = tvUpdatedAt.getResources().getString(R.string.updated_at, viewModelAccountDataTimeText);
            }
        }
        // These writes depend only on the view model object; a null view model passes null
        // listeners to both views and null to the included binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.accountOverviewRulesRedDot.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.imgAccountPreviewBack, viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.includeAccountBalance.setViewModel(viewModel);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAddress, viewModelOnLocationClickedAndroidViewViewOnClickListener);
        }
        // Text writes use the same masks as the reads above, so each view changes only when its
        // source or the view model changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreditsRestGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelLocationDataLocationName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatedAt, tvUpdatedAtResourcesGetStringUpdatedAtAccountDataGetTimeText);
        }
        // Runs the included binding's pending work in this pass, after it received the view model
        // above.
        executeBindingsOn(includeAccountBalance);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a back-image click to OverviewVM.onClick; value is replaced on each pass that
         * has a non-null view model.
         */
        private OverviewVM value;
        public OnClickListenerImpl setValue(OverviewVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only inside its viewModel != null branch, before it
            // hands this listener to a view.
            this.value.onClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding taps on tvAddress to
     * OverviewVM.onLocationsClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OverviewVM value;
        public OnClickListenerImpl1 setValue(OverviewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLocationsClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creditsRest
        flag 1 (0x2L): viewModel.locationData
        flag 2 (0x4L): includeAccountBalance
        flag 3 (0x8L): viewModel.accountData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
