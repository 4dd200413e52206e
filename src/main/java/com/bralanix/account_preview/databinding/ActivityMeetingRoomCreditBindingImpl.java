/*
 * Concrete binding for the meeting-room credit layout, driven by MeetingRoomVM plus two Boolean
 * variables. Setters and LiveData observers OR bits into mDirtyFlags; executeBindings snapshots
 * and clears them, re-reads the credit and month-action LiveData when their bits or the view model
 * change, and pushes results into the included card binding and the month views. The month
 * action's Boolean switches between showing the month views and showing the recycler list.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bralanix.accountBase.events.Action;
import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.events.OverviewHandler;
import com.bralanix.account_preview.model.CreditData;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public class ActivityMeetingRoomCreditBindingImpl extends ActivityMeetingRoomCreditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the card_quotation include sits under slot 2 (contentLayout) and is stored in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[] {"card_quotation"},
                new int[] {6},
                new int[] {R.layout.card_quotation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 7 to 12.
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.s_h, 9);
        sViewsWithIds.put(R.id.cl_month_more, 10);
        sViewsWithIds.put(R.id.tv_more_month, 11);
        sViewsWithIds.put(R.id.fab_to_top, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityMeetingRoomCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRoomCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0 to 2 in onFieldChange; slots 7 and 8 are passed up as
        // ivBackground and tvTitle.
        super(bindingComponent, root, 3
                , (com.bralanix.account_preview.databinding.CardQuotationBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.bralanix.accountBase.widget.ExpansiveRecyclerView) bindings[3]
                , (android.widget.Space) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.contentLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivMonth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mrRecyclerView.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x40 replaces pending bits; every mask in executeBindings includes
                // 0x40, so a full pass follows.
                mDirtyFlags = 0x40L;
        }
        cardQuotation.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if own bits remain or the included card binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardQuotation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false so the caller knows it was not applied.
        if (BR.enabledFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.bralanix.account_preview.viewModels.MeetingRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            // 0x8 matches only the 0x48 mask, so only the card's used flag is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        // Observers of this property are notified before the rebind is scheduled.
        super.j();
    }
    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            // 0x10 matches only 0x50, refreshing just the card's color flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.j();
    }
    @Override
    public void setVm(MeetingRoomVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 matches 0x66 and its three sub-masks, so the back listener, credit data and
            // month action are re-read; the image states bound under 0x40 are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.j();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card's LiveData observers follow the same lifecycle.
        cardQuotation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included card binding (0x1), 1 the credit LiveData (0x2), 2 the
        // month-action LiveData (0x4); unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardQuotation((com.bralanix.account_preview.databinding.CardQuotationBinding) object, fieldId);
            case 1 :
                return onChangeCreditData((androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.CreditData>) object, fieldId);
            case 2 :
                return onChangeActionData((androidx.lifecycle.MutableLiveData<com.bralanix.accountBase.events.Action<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardQuotation(com.bralanix.account_preview.databinding.CardQuotationBinding component, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditData(androidx.lifecycle.MutableLiveData<com.bralanix.account_preview.model.CreditData> ViewModelCreditData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionData(androidx.lifecycle.MutableLiveData<com.bralanix.accountBase.events.Action<java.lang.Boolean>> ViewModelActionData, int fieldId) {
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
            // Copied and cleared under the lock so bits raised during this pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once; safeUnbox just below turns a null flag into false, and each
        // flag is unboxed only when its own bit or the full-invalidate bit 0x40 is pending.
        java.lang.Boolean enabledFlag = mEnabledFlag;
        java.lang.Boolean visibleFlag = mVisibleFlag;
        MeetingRoomVM vm = mVm;
        // read ENABLED_FLAG
        boolean _androidDatabindingViewDataBindingSafeUnboxEnabledFlag = (dirtyFlags & 0x48L) != 0 ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        // read VISIBLE_FLAG
        boolean _androidDatabindingViewDataBindingSafeUnboxVisibleFlag = (dirtyFlags & 0x50L) != 0 ? ViewDataBinding.safeUnbox(visibleFlag) : false;
        CreditData vmCreditDataGetValue = null;
        LiveData<CreditData> ViewModelCreditData = null;
        java.lang.Boolean actionFlag = null;
        LiveData<Action<Boolean>> ViewModelActionData = null;
        int vmActionFlagViewVISIBLEViewGONE = 0;
        int vmActionFlagViewGONEViewVISIBLE = 0;
        Action<Boolean> ViewModelActionDataGetValue = null;
        View.OnClickListener vmBackAndroidViewViewOnClickListener = null;

        // 0x66 joins the credit, month-action, vm and invalidate bits; a pass raised only by the
        // card binding or the two flags skips these reads.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                if (vm != null) {
                    // read ViewModel::onBackClick
                    vmBackAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setVm(vm));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read ViewModel.creditData
                    ViewModelCreditData = vm.getCreditLiveData();
                }
                // Null (no view model) unregisters field 1; otherwise the new LiveData is observed
                // in place of the old one.
                updateLiveDataRegistration(1, ViewModelCreditData);

                if (ViewModelCreditData != null) {
                    // read ViewModel.creditData.getValue()
                    vmCreditDataGetValue = ViewModelCreditData.a();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read ViewModel.monthAction
                    ViewModelActionData = vm.monthAction;
                }
                // Same registration rule, under local field id 2, for the month action.
                updateLiveDataRegistration(2, ViewModelActionData);

                if (ViewModelActionData != null) {
                    // read ViewModel.monthAction.getValue()
                    ViewModelActionDataGetValue = ViewModelActionData.a();
                }

                // A null Action or a null value inside it unboxes to false below.
                if (ViewModelActionDataGetValue != null) {
                    // read Action.getValue()
                    actionFlag = ViewModelActionDataGetValue.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Action.getValue())
                boolean AndroidDatabindingViewDataBindingSafeUnboxActionFlag = ViewDataBinding.safeUnbox(actionFlag);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (AndroidDatabindingViewDataBindingSafeUnboxActionFlag) {
                        // The chosen branch is also recorded in the local copy of the flags, as
                        // bits 7 to 10 of the mapping.
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Action.getValue()) ? View.VISIBLE : View.GONE
                vmActionFlagViewVISIBLEViewGONE = ((AndroidDatabindingViewDataBindingSafeUnboxActionFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Action.getValue()) ? View.GONE : View.VISIBLE
                vmActionFlagViewGONEViewVISIBLE = ((AndroidDatabindingViewDataBindingSafeUnboxActionFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null view model or LiveData hands null credit data to the card.
            this.cardQuotation.setCreditData(vmCreditDataGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // visibleFlag feeds the card's color flag and enabledFlag its used flag, each re-boxed
            // after null became false.
            this.cardQuotation.setColorFlag(Boolean.valueOf(_androidDatabindingViewDataBindingSafeUnboxVisibleFlag));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.cardQuotation.setUsedFlag(Boolean.valueOf(_androidDatabindingViewDataBindingSafeUnboxEnabledFlag));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivBack.setOnClickListener(vmBackAndroidViewViewOnClickListener);
        }
        // Bit 0x40 comes only from invalidateAll, so both image states are bound once per full
        // invalidation, with the string "0".
        if ((dirtyFlags & 0x40L) != 0) {
            OverviewHandler.bindImageState(this.ivBack, String.valueOf(0));
            OverviewHandler.bindViewState((View) this.ivMonth, String.valueOf(0));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: an Action holding true makes ivMonth and tvMonth VISIBLE and the list GONE;
            // false, a null value or no Action shows the list and hides both month views.
            this.ivMonth.setVisibility(vmActionFlagViewVISIBLEViewGONE);
            this.mrRecyclerView.setVisibility(vmActionFlagViewGONEViewVISIBLE);
            this.tvMonth.setVisibility(vmActionFlagViewVISIBLEViewGONE);
        }
        // The included card binding executes after this binding's own views on every pass.
        executeBindingsOn(cardQuotation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MeetingRoomVM value;
        public OnClickListenerImpl setVm(MeetingRoomVM value) {
            this.value = value;
            // Returns null for a null view model so ivBack gets no listener; onClick depends on
            // that to find value non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardQuotation
        flag 1 (0x2L): vm credit data
        flag 2 (0x4L): vm month action
        flag 3 (0x8L): ENABLED_FLAG
        flag 4 (0x10L): VISIBLE_FLAG
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): month action value false
        flag 8 (0x100L): month action value true
        flag 9 (0x200L): month action value false
        flag 10 (0x400L): month action value true
    flag mapping end*/
}
