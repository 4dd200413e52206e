/*
 * Binds BuildingDetailViewModel to the building detail screen and keeps the views in step with its
 * LiveData. Each watched LiveData, the view model itself and a full refresh each own one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set these bits under the
 * instance lock and request a rebind. executeBindings takes the bits and clears them. For each
 * dirty group it re-registers the LiveData observer, reads the current value, and pushes text,
 * visibility or list data into the views. Three click listeners, told apart by source id, route
 * taps to postRefresh, postBack or postShow on whichever view model is current at click time.
 */
package com.bralanix.building.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.building.BR;
import com.bralanix.building.R;
import com.bralanix.building.generated.callback.OnClickListener;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityBuildingDetailBindingImpl extends ActivityBuildingDetailBinding implements com.bralanix.building.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds gives each view found by id a slot from 10 to 21 in the
     * bindings array. Slots 0 to 9 hold the views found by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.layoutTopView, 11);
        sViewsWithIds.put(R.id.indicatorLayout, 12);
        sViewsWithIds.put(R.id.tvMask, 13);
        sViewsWithIds.put(R.id.layoutBuildInfo, 14);
        sViewsWithIds.put(R.id.iconLocation, 15);
        sViewsWithIds.put(R.id.vLineHeader, 16);
        sViewsWithIds.put(R.id.rlCompany, 17);
        sViewsWithIds.put(R.id.tvCompanyList, 18);
        sViewsWithIds.put(R.id.tvCompanyMore, 19);
        sViewsWithIds.put(R.id.vLineBottom, 20);
        sViewsWithIds.put(R.id.toolBar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityBuildingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, numbered 0 to 21, which is the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBuildingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches LiveData slots 0 to 6, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views in slots 0 to 9.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tabLayoutBuilding.setTag(null);
        this.tvBuildAddress.setTag(null);
        this.tvBuildChange.setTag(null);
        this.tvBuildName.setTag(null);
        this.tvBuildNavigation.setTag(null);
        this.tvBuildTag.setTag(null);
        this.tvSwitchLocation.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the listeners are assigned, because the first binding pass (bit 0x100)
        // installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, which drops any other pending bits.
                // This is enough because 0x100 is part of every mask tested in executeBindings, so
                // every block reruns. For example, 0x100 & 0x182 is not zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, since mDirtyFlags begins with all bits set and is then set to 0x100. It
            // becomes false only after executeBindings clears the flags.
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
            setViewModel((com.bralanix.building.detail.BuildingDetailViewModel) variable);
        }
        else {
            // Unknown variable ids are rejected with false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.building.detail.BuildingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-property mask (0x181 to 0x1c0). A new or null view model
            // therefore re-reads all seven LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n. For example, slot 4, the item list, sets 0x10. A true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.building.model.BuildingDetailListItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNavigation, int fieldId) {
        // Only BR._all marks the field dirty. Any other fieldId is ignored, and returning false
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.building.model.BuildingDetailListItem>> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them atomically. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNavigation = null;
        java.lang.String viewModelAddressGetValue = null;
        int viewModelIsShowTabIntVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowTab = null;
        java.lang.Boolean viewModelIsShowTabGetValue = null;
        boolean viewModelIsShowTabValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.building.model.BuildingDetailListItem>> viewModelItemList = null;
        java.util.List<com.bralanix.building.model.BuildingDetailListItem> viewModelItemListGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelNavigationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwitch = null;
        com.bralanix.building.detail.BuildingDetailViewModel viewModel = mViewModel;
        int viewModelIsTagIntVisibleGone = 0;
        boolean viewModelIsTagValue = false;
        boolean viewModelIsFirstLoadGetValue = false;
        boolean viewModelIsSwitchValue = false;
        boolean viewModelIsSwitchViewModelIsFirstLoadBooleanFalse = false;
        int viewModelIsSwitchViewModelIsFirstLoadIntVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.Boolean viewModelIsSwitchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTag = null;
        java.lang.Boolean viewModelIsTagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x1ff covers bits 0 to 8: the seven LiveData, the view model and the full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the label's own bit 0x1 plus 0x80 for a new view model plus 0x100 for a
            // full refresh. The same pattern repeats below for each property bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navigation
                        viewModelNavigation = viewModel.getLocationLabel();
                    }
                // Runs even when the LiveData is null, so an observer on a previous view model's
                // LiveData is removed from slot 0.
                updateLiveDataRegistration(0, viewModelNavigation);


                if (viewModelNavigation != null) {
                    // read viewModel.navigation.getValue()
                    viewModelNavigationGetValue = viewModelNavigation.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getSubtitle();
                    }
                updateLiveDataRegistration(1, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTag
                        viewModelIsTag = viewModel.getShowLocationMatched();
                    }
                updateLiveDataRegistration(2, viewModelIsTag);


                if (viewModelIsTag != null) {
                    // read viewModel.isTag.getValue()
                    viewModelIsTagGetValue = viewModelIsTag.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTag.getValue())
                    viewModelIsTagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTagGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelIsTagValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTag.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsTagIntVisibleGone = ((viewModelIsTagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTab
                        viewModelIsShowTab = viewModel.getHasItems();
                    }
                updateLiveDataRegistration(3, viewModelIsShowTab);


                if (viewModelIsShowTab != null) {
                    // read viewModel.isShowTab.getValue()
                    viewModelIsShowTabGetValue = viewModelIsShowTab.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTab.getValue())
                    viewModelIsShowTabValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTabGetValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelIsShowTabValue) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTab.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsShowTabIntVisibleGone = ((viewModelIsShowTabValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemList
                        viewModelItemList = viewModel.getDetailItems();
                    }
                updateLiveDataRegistration(4, viewModelItemList);


                if (viewModelItemList != null) {
                    // read viewModel.itemList.getValue()
                    viewModelItemListGetValue = viewModelItemList.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getBuildingName();
                    }
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSwitch
                        viewModelIsSwitch = viewModel.getShowLocationChanged();
                    }
                updateLiveDataRegistration(6, viewModelIsSwitch);


                if (viewModelIsSwitch != null) {
                    // read viewModel.isSwitch.getValue()
                    viewModelIsSwitchGetValue = viewModelIsSwitch.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwitch.getValue())
                    viewModelIsSwitchValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwitchGetValue);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Bit 0x400 marks the case where the switch value is true. Only then does the
                    // check below call isFirstLoad.
                    if (viewModelIsSwitchValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if (((dirtyFlags & 0x400L) != 0) && (viewModel != null)) {
                // read viewModel.isFirstLoad()
                viewModelIsFirstLoadGetValue = viewModel.isFirstLoad();
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

                // read safeUnbox(viewModel.isSwitch.getValue()) ? (viewModel.isFirstLoad()) : (false)
                viewModelIsSwitchViewModelIsFirstLoadBooleanFalse = ((viewModelIsSwitchValue) ? (viewModelIsFirstLoadGetValue) : (false));
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModelIsSwitchViewModelIsFirstLoadBooleanFalse) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


                // read (safeUnbox(viewModel.isSwitch.getValue()) ? (viewModel.isFirstLoad()) : (false)) ? (View.VISIBLE) : (View.GONE)
                viewModelIsSwitchViewModelIsFirstLoadIntVisibleGone = ((viewModelIsSwitchViewModelIsFirstLoadBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full refresh, so listeners are set once. Replacing the view model
            // needs no new listeners because the callbacks read mViewModel at click time.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView6, mCallback2);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvBuildChange, mCallback1);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvSwitchLocation, mCallback3);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The list goes to the recycler view only when its LiveData or the view model changed,
            // or on a full refresh.
            this.recyclerView.onDataLoaded(viewModelItemListGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.tabLayoutBuilding.setVisibility(viewModelIsShowTabIntVisibleGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildNavigation, viewModelNavigationGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvBuildTag is shown when the value from getShowLocationMatched is true.
            this.tvBuildTag.setVisibility(viewModelIsTagIntVisibleGone);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvSwitchLocation is shown only when both the switch value and isFirstLoad are true,
            // as computed above.
            this.tvSwitchLocation.setVisibility(viewModelIsSwitchViewModelIsFirstLoadIntVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.building.detail.BuildingDetailViewModel viewModel = mViewModel;



        // Source 2 is the mboundView6 tap and calls postRefresh. Source 1 is the tvBuildChange tap
        // and calls postBack. Source 3 is the tvSwitchLocation tap and calls postShow. mViewModel
        // is read once into a local, so a setViewModel call during the click cannot make it null
        // between the check and the call. With no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postRefresh();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postBack();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postShow();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navigation
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.isTag
        flag 3 (0x8L): viewModel.isShowTab
        flag 4 (0x10L): viewModel.itemList
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.isSwitch
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSwitch ? viewModel.isFirstLoad() : false
        flag 10 (0x400L): viewModel.isSwitch ? viewModel.isFirstLoad() : false
        flag 11 (0x800L): (viewModel.isSwitch ? viewModel.isFirstLoad() : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (viewModel.isSwitch ? viewModel.isFirstLoad() : false) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isTag ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isTag ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isShowTab ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowTab ? View.VISIBLE : View.GONE
    flag mapping end*/
}
