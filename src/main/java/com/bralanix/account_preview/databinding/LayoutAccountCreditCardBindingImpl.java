/*
 * Binds an OverviewVM to the account credit card by observing the view model's account LiveData in
 * local slot 0. It shows the remaining office, meeting and overage credit texts, each colored dark
 * when that credit is enabled and red otherwise. The status view appears only when the account is
 * active. The view model setter and LiveData changes set dirty bits under a lock and request a
 * rebind. executeBindings then takes the bits, re-registers the LiveData and recomputes every
 * value at once.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.viewModels.OverviewVM;

public class LayoutAccountCreditCardBindingImpl extends LayoutAccountCreditCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views addressed by resource ID; the values 5 to 15 are their slots in the array built by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView8, 15);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutAccountCreditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds 16 slots: 0 holds the root, 1 to 4 the bound text views, and 5 to 15 the views
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutAccountCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the account LiveData registered in
        // executeBindings. Arguments must follow the base constructor's order, so bindings[10]
        // goes to guideline and bindings[5] to guideline2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags frees the views for ordinary tags, and setRootTag lets the
        // root view lead back to this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOverageCredit.setTag(null);
        this.tvOfficeCredit.setTag(null);
        this.tvStatus.setTag(null);
        this.tvMeetingCredit.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts, colors and status visibility get their defaults
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x7 mask that gates all work in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, a LiveData change or invalidateAll ran since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other ID returns false, and a value of the wrong type throws
        // ClassCastException.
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
        // The 0x2 bit makes the next pass read the new view model's LiveData and move the slot 0
        // registration to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the account LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.AccountData> Data, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true tells the base
        // class to rebind with the new value.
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
        // Taking and clearing the flags under the lock keeps a change that arrives during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.bralanix.account_preview.model.AccountData> vmData = null;
        java.lang.String remainJavaLangStringOfficeCreditRemain = null;
        int overageCreditIsEnabledViewVisibleViewGone = 0;
        int officeCreditIsEnabledColorFbmGetColorContextOfficeCreditIsEnabledR_colorFbm_colorFbm_error = 0;
        boolean overageCreditIsEnabled = false;
        com.bralanix.account_preview.model.CreditData overageCredit = null;
        java.lang.String remainJavaLangStringOverageCreditRemain = null;
        com.bralanix.account_preview.viewModels.OverviewVM vm = mVm;
        int meetingCreditIsEnabledColorFbmGetColorContextMeetingCreditIsEnabledR_colorFbm_colorFbm_error = 0;
        com.bralanix.account_preview.model.CreditData officeCredit = null;
        com.bralanix.account_preview.model.CreditData meetingCredit = null;
        com.bralanix.account_preview.model.AccountData data = null;
        java.lang.String remainJavaLangStringMeetingCreditRemain = null;
        int overageCreditColorFbmGetColorContextOverageCreditIsEnabledR_colorFbm_colorFbm_error = 0;
        boolean officeCreditIsEnabled = false;
        boolean meetingCreditIsEnabled = false;

        // Any of the LiveData, view-model or full-refresh bits recomputes everything, because
        // every value comes from the same data object.
        if ((dirtyFlags & 0x7L) != 0) {


            // read vm.getAccountLiveData()
            vmData = ((vm != null) ? vm.getAccountLiveData() : null);
            // Registering on every pass replaces the old observation, so after setVm the binding
            // watches the new view model's LiveData instead of the old one's.
            updateLiveDataRegistration(0, vmData);

            // read vm.accountLiveData.val
            data = (vmData != null) ? vmData.getValue() : null;

                // With no view model, no LiveData or no value yet, all three credits stay null and
                // the defaults below apply.
                if (data != null) {
                    // read vm.accountLiveData.val.officeCredit
                    officeCredit = data.getOfficeCredit();
                    // read vm.accountLiveData.val.meetingCredit
                    meetingCredit = data.getMeetingCredit();
                    // read vm.accountLiveData.val.overageCredit
                    overageCredit = data.getOverageCredit();
                }


            boolean vmAccountLiveDataValIsActive = false;
            // isActive stays false when data is null, so the status view is removed.
            if (data != null) {
                // read vm.accountLiveData.val.isActive()
                vmAccountLiveDataValIsActive = data.isActive();
            }
            // 0 and 8 are View.VISIBLE and View.GONE: an active account shows tvStatus, and an
            // inactive or missing one removes it from the layout.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmAccountLiveDataValIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.accountLiveData.val.isActive() ? 0 : 8
                overageCreditIsEnabledViewVisibleViewGone = vmAccountLiveDataValIsActive ? 0 : 8;

            // A null office credit leaves its text null and its enabled flag false, which selects
            // red.
            if (officeCredit  != null) {
                // read vm.accountLiveData.val.officeCredit.isEnabled
                officeCreditIsEnabled = officeCredit.isEnabled();
                // read vm.accountLiveData.val.officeCredit.remain
                remainJavaLangStringOfficeCreditRemain = officeCredit.getRemain();
            }
            // Example: an enabled office credit with remain "120" shows "120" in dark, and a
            // disabled one shows its remain text in red.
            if((dirtyFlags & 0x7L) != 0) {
                if(officeCreditIsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.accountLiveData.val.officeCredit.isEnabled ? @color/dark : @color/red
                officeCreditIsEnabledColorFbmGetColorContextOfficeCreditIsEnabledR_colorFbm_colorFbm_error = getColorFromResource(this.tvOfficeCredit, officeCreditIsEnabled ? R.color.dark : R.color.red);

            // The meeting credit follows the same rule as the office credit and colors
            // tvMeetingCredit.
            if (meetingCredit  != null) {
                // read vm.accountLiveData.val.meetingCredit.remain
                remainJavaLangStringMeetingCreditRemain = meetingCredit.getRemain();
                // read vm.accountLiveData.val.meetingCredit.isEnabled
                meetingCreditIsEnabled = meetingCredit.isEnabled();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(meetingCreditIsEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.accountLiveData.val.meetingCredit.isEnabled ? @color/dark : @color/red
                meetingCreditIsEnabledColorFbmGetColorContextMeetingCreditIsEnabledR_colorFbm_colorFbm_error = getColorFromResource(this.tvMeetingCredit, meetingCreditIsEnabled ? R.color.dark : R.color.red);


            // The overage credit's isEnabled only colors tvOverageCredit; the tvStatus visibility
            // comes from data.isActive, not from this flag.
            if (overageCredit != null) {
                // read vm.accountLiveData.val.overageCredit.remain
                remainJavaLangStringOverageCreditRemain = overageCredit.getRemain();
                // read vm.accountLiveData.val.overageCredit.isEnabled
                overageCreditIsEnabled = overageCredit.isEnabled();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(overageCreditIsEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.accountLiveData.val.overageCredit.isEnabled ? @color/dark : @color/red
                overageCreditColorFbmGetColorContextOverageCreditIsEnabledR_colorFbm_colorFbm_error = getColorFromResource(this.tvOverageCredit, overageCreditIsEnabled ? R.color.dark : R.color.red);
        }

        // All seven view properties are written in one block, so each pass refreshes every text,
        // color and the status visibility together.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverageCredit, remainJavaLangStringOverageCreditRemain);
                this.tvOverageCredit.setTextColor(overageCreditColorFbmGetColorContextOverageCreditIsEnabledR_colorFbm_colorFbm_error);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeCredit, remainJavaLangStringOfficeCreditRemain);
                this.tvOfficeCredit.setTextColor(officeCreditIsEnabledColorFbmGetColorContextOfficeCreditIsEnabledR_colorFbm_colorFbm_error);
                this.tvStatus.setVisibility(overageCreditIsEnabledViewVisibleViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingCredit, remainJavaLangStringMeetingCreditRemain);
                this.tvMeetingCredit.setTextColor(meetingCreditIsEnabledColorFbmGetColorContextMeetingCreditIsEnabledR_colorFbm_colorFbm_error);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.accountLiveData.val.isActive() ? 0 : 8
        flag 4 (0x10L): vm.accountLiveData.val.isActive() ? 0 : 8
        flag 5 (0x20L): overageCredit.isEnabled ? @color/dark : @color/red
        flag 6 (0x40L): overageCredit.isEnabled ? @color/dark : @color/red
        flag 7 (0x80L): meetingCredit.isEnabled ? @color/dark : @color/red
        flag 8 (0x100L): meetingCredit.isEnabled ? @color/dark : @color/red
        flag 9 (0x200L): officeCredit.isEnabled ? @color/dark : @color/red
        flag 10 (0x400L): officeCredit.isEnabled ? @color/dark : @color/red
    flag mapping end*/
}
