/*
 * Keeps the company-profile edit screen and EditCompanyProfileViewModel in step in both
 * directions. Setting the view model, or a change in any of the eleven LiveData it exposes, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the LiveData whose bits are set, re-registers them for observation
 * and pushes their values into the views. Edits in the four EditText fields flow back into the
 * view model's MutableLiveData through the inverse listeners, while the after-text, checked and
 * click callbacks call recheckChanges, onVisibilityChanged and requestRefresh. Listeners and text
 * watchers are attached only on a pass that carries the 0x1000 full-invalidate bit.
 */
package com.bralanix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.company.BR;
import com.bralanix.company.R;

/**
 * Each callback object made in the constructor is handed this binding and its own source id, and
 * calls back into the matching _internalCallback method below with that id.
 */
public class ActivityEditCompanyProfileBindingImpl extends ActivityEditCompanyProfileBinding implements com.bralanix.company.generated.callback.AfterTextChanged.Listener, com.bralanix.company.generated.callback.OnCheckedChangeListener.Listener, com.bralanix.company.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by tag: tv_show_in_community goes to slot 12
        // and iv_tap_icon to slot 13 of the bindings array, which is why mapBindings is asked for
        // 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_in_community, 12);
        sViewsWithIds.put(R.id.iv_tap_icon, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array; they are private, so only
     * this class reads or writes them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.bralanix.widgets.switchbutton.SwitchButton mboundView5;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback ids: 1 is the debounced click on mboundView4, 2 the switch's checked change, and 3
     * to 6 the after-text watchers of etDescription, mboundView9, mboundView10 and mboundView11
     * (mCallback5, mCallback6, mCallback7, mCallback8).
     */
    private final com.bralanix.widgets.switchbutton.SwitchButton.OnCheckedChangeListener mCallback4;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the description field's text into viewModel.getDescription(); when the view model
        // or that LiveData is null, the edit is dropped and only the EditText keeps it.
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            String viewModelDescription = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // viewModel
            com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription1 = viewModel.getDescription();
                if ((viewModelDescription1 != null) ? true : false) {
                    // LiveData.setValue must run on the main thread, where text watchers fire;
                    // while this binding observes the same LiveData in slot 2, the write returns
                    // through onFieldChange as bit 0x4 and the next pass sets the text again.
                    viewModelDescription1.setValue(viewModelDescription);
                }
            }
        }
    };
    /**
     * Same round trip for the email field mboundView10 into viewModel.getEmail(), observed in
     * local field 1 with dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel
            com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = viewModel.getEmail();
                if ((viewModelEmail1 != null) ? true : false) {
                    viewModelEmail1.setValue(viewModelEmail);
                }
            }
        }
    };
    /**
     * Same round trip for the phone field mboundView11 into viewModel.getPhone(), observed in
     * local field 4 with dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String viewModelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel
            com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone1 = viewModel.getPhone();
                if ((viewModelPhone1 != null) ? true : false) {
                    viewModelPhone1.setValue(viewModelPhone);
                }
            }
        }
    };
    /**
     * Same round trip for the website field mboundView9 into viewModel.getWebsite(), observed in
     * local field 10 with dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.website
            String viewModelWebsite = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel
            com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebsite1 = viewModel.getWebsite();
                if ((viewModelWebsite1 != null) ? true : false) {
                    viewModelWebsite1.setValue(viewModelWebsite);
                }
            }
        }
    };
    // Constructor
    public ActivityEditCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, indices 0 to 13, from the
        // views' binding tags and from sViewsWithIds; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots, matching localFieldId 0 to 10 in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[8]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // The tags served only mapBindings to locate each view; clearing them leaves no binding
        // marker on the views once the references are held in fields.
        this.etDescription.setTag(null);
        this.flexboxService.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bralanix.widgets.switchbutton.SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvIndustry.setTag(null);
        // Records this binding on the root view so the root can be matched back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bralanix.company.generated.callback.AfterTextChanged(this, 4);
        mCallback5 = new com.bralanix.company.generated.callback.AfterTextChanged(this, 3);
        mCallback8 = new com.bralanix.company.generated.callback.AfterTextChanged(this, 6);
        mCallback4 = new com.bralanix.company.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new com.bralanix.company.generated.callback.AfterTextChanged(this, 5);
        mCallback3 = new com.bralanix.company.generated.callback.OnClickListener(this, 1);
        // Sets 0x1000 and requests a rebind, so the first pass binds every view and attaches all
        // listeners even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every condition mask in
                // executeBindings, so any bits it overwrites would be covered anyway. The field
                // starts at -1L, all bits set, until this first call.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bare 0x800 left by a new view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((com.bralanix.company.edit.EditCompanyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.company.edit.EditCompanyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every condition mask, so a new view model, or null, makes the next pass
            // re-read all eleven LiveData and move observation to the new instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n
        // maps to dirty bit 1 shifted left by n, for example slot 5, industry, to 0x20. Returning
        // true lets the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleByCommunity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                // Slot 3 holds the LiveData from getHasServices, which drives the visibility of
                // the services flexbox.
                return onChangeViewModelShowSrvices((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndustry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelServices((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.appkit.model.CompanyService>>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWebsite((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleByCommunity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleByCommunity, int fieldId) {
        // Only a whole-value change (BR._all) marks the field; any other fieldId leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSrvices(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSrvices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also makes the next pass repopulate the flexbox with the whole services list.
     */
    private boolean onChangeViewModelServices(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.appkit.model.CompanyService>> ViewModelServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsite(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing mDirtyFlags inside the lock means changes that arrive
            // while this method runs set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleByCommunity = null;
        boolean viewModelVisibleByCommunityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSrvices = null;
        boolean viewModelShowSrvicesGetValue = false;
        java.lang.String textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidStringNoSpecifyIndustry = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIndustry = null;
        java.lang.String viewModelIndustryGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSrvicesGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        int textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidColorGrayTvIndustryTextViewAndroidColorBlack = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelLogoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.bralanix.appkit.model.CompanyService>> viewModelServices = null;
        java.util.ArrayList<com.bralanix.appkit.model.CompanyService> viewModelServicesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        boolean textViewUtilIsEmptyIndustry = false;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebsite = null;
        java.lang.String viewModelWebsiteGetValue = null;

        // Read once, so every block below works with the same view model instance throughout this
        // pass.
        com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;

        // 0x1fff covers the eleven field bits, 0x800 (view model) and 0x1000 (full invalidate);
        // with none of them set no LiveData is read, and the view updates below are skipped too,
        // since their masks are subsets of it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one field bit plus 0x800 and 0x1000, e.g. 0x1801 = 0x1 | 0x800 |
            // 0x1000, so a block runs when its own LiveData changed, the view model was replaced
            // or everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleByCommunity
                        viewModelVisibleByCommunity = viewModel.getVisibleByCommunity();
                    }
                    // Called even when the view model is null, with a null LiveData, so slot 0
                    // always tracks whatever LiveData the current view model supplies.
                    updateLiveDataRegistration(0, viewModelVisibleByCommunity);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the
                    // switch unchecked.
                    if (viewModelVisibleByCommunity != null) {
                        // read viewModel.visibleByCommunity.getValue()
                        viewModelVisibleByCommunityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleByCommunity.getValue());
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // A true showSrvices value shows the services flexbox with View.VISIBLE; false, or a
            // null value unboxed to false, hides it with View.GONE so it takes no space.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSrvices
                        viewModelShowSrvices = viewModel.getHasServices();
                    }
                    updateLiveDataRegistration(3, viewModelShowSrvices);


                    if (viewModelShowSrvices != null) {
                        // read viewModel.showSrvices.getValue()
                        viewModelShowSrvicesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSrvices.getValue());
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowSrvicesGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSrvices.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSrvicesGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSrvicesGetValue)? View.VISIBLE: View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Industry example: null or "" gives the text_hint colour and the
            // industry_not_specified string, while "Retail" gives text_normal and "Retail" itself;
            // TextUtils.isEmpty treats null and empty alike, and whitespace counts as non-empty.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industry
                        viewModelIndustry = viewModel.getIndustry();
                    }
                    updateLiveDataRegistration(5, viewModelIndustry);


                    if (viewModelIndustry != null) {
                        // read viewModel.industry.getValue()
                        viewModelIndustryGetValue = viewModelIndustry.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.industry.getValue())
                    textViewUtilIsEmptyIndustry = android.text.TextUtils.isEmpty(viewModelIndustryGetValue);
                // Both the colour and the string are resolved through tvIndustry's resources, so
                // they follow that view's configuration.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(textViewUtilIsEmptyIndustry) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.industry.getValue()) ? @color/text_hint : @color/text_normal
                    textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidColorGrayTvIndustryTextViewAndroidColorBlack = textViewUtilIsEmptyIndustry ? getColorFromResource(tvIndustry, R.color.text_hint) : getColorFromResource(tvIndustry, R.color.text_normal);
                    // read android.text.TextUtils.isEmpty(viewModel.industry.getValue()) ? @string/industry_not_specified : viewModel.industry.getValue()
                    textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidStringNoSpecifyIndustry = textViewUtilIsEmptyIndustry ? tvIndustry.getResources().getString(R.string.industry_not_specified) : viewModelIndustryGetValue;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(6, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // A null logo URL still reaches loadImage below, together with the
            // default_company_logo drawable.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogo();
                    }
                    updateLiveDataRegistration(7, viewModelLogoUrl);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.getValue()
                        viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.services
                        viewModelServices = viewModel.getServices();
                    }
                    updateLiveDataRegistration(8, viewModelServices);


                    if (viewModelServices != null) {
                        // read viewModel.services.getValue()
                        viewModelServicesGetValue = viewModelServices.getValue();
                    }
            }
            // The name shown in mboundView2 comes from getShortName.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getShortName();
                    }
                    updateLiveDataRegistration(9, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x1c00 = 0x400 | 0x800 | 0x1000, the website bit plus the two forcing bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.getWebsite();
                    }
                    updateLiveDataRegistration(10, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.getValue()
                        viewModelWebsiteGetValue = viewModelWebsite.getValue();
                    }
            }
        }
        // the description text is set before its text watcher is attached
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionGetValue);
        }
        // 0x1000 is set only by invalidateAll, so watchers and listeners are attached once per
        // full invalidation, not on each field change; text that a later step of this pass changes
        // in a field passes through that field's watcher and its inverse listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Each setTextWatcher pairs an after-text callback, which leads to recheckChanges,
            // with an inverse listener that writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, mCallback5, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, mCallback7, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, mCallback8, mboundView11androidTextAttrChanged);
            // Clicks on mboundView4 go through the debouncing adapter to callback 1, which calls
            // requestRefresh.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView4, mCallback3);
            // The switch listener, callback 2, reports the new checked state to
            // onVisibilityChanged.
            this.mboundView5.setOnCheckedChangeListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, mCallback6, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.flexboxService.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSrvicesGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // populate gets the services list exactly as read, which is null when the view model
            // or its LiveData is null.
            this.flexboxService.populate(viewModelServicesGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Loads the logo URL into mboundView1 at the company_logo dimension, with
            // default_company_logo passed for both drawable parameters; the URL may be null.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.mboundView1, viewModelLogoUrlGetValue, 1, this.mboundView1.getResources().getDimension(com.bralanix.company.R.dimen.company_logo), 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bralanix.company.R.drawable.default_company_logo), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bralanix.company.R.drawable.default_company_logo), null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView5.setChecked(viewModelVisibleByCommunityGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWebsiteGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Text and colour come from the same isEmpty test and are set together, so the
            // not-specified string is shown in the hint colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidStringNoSpecifyIndustry);
            this.tvIndustry.setTextColor(textViewUtilIsEmptyIndustryTextViewAndroidStringForEmptyTvIndustryTextViewAndroidColorGrayTvIndustryTextViewAndroidColorBlack);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.bralanix.widgets.switchbutton.SwitchButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;



        // Without a view model the checked change is dropped; the switch keeps its new state, but
        // this binding stores nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new checked state; sourceId is not examined because id 2 is the
            // only checked-change source.
            viewModel.onVisibilityChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only source id 1 exists for clicks, so sourceId is not examined and the view
            // argument is unused.
            viewModel.requestRefresh();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // sources 3 to 6 are the text watchers of the four edit fields
        switch (sourceId) {
            // Any change in those fields only triggers recheckChanges, and only when a view model
            // is set; ids outside 3 to 6 fall through and do nothing.
            case 3:
            case 4:
            case 5:
            case 6: {
                // viewModel
                com.bralanix.company.edit.EditCompanyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelRecheckChangesJavaLangObjectNull = false;



                viewModelRecheckChangesJavaLangObjectNull = (viewModel) != (null);
                if (viewModelRecheckChangesJavaLangObjectNull) {




                    viewModel.recheckChanges();
                }
                break;
            }
        }
    }
}
