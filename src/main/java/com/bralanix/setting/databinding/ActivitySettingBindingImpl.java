/*
 * Binds the settings screen: it fills the public view fields plus a root and an update row, and
 * keeps them in step with three MutableLiveData values from SettingViewModel. The LiveData from
 * getUserInfo feeds the currentVersion text, the one from getAuthorizedLiveData decides whether
 * the update row shows, and getSettingsItemsLiveData feeds the recycler view. Each LiveData owns
 * one dirty bit (0x1, 0x2, 0x4), the view model has 0x8 and a full refresh 0x10. executeBindings
 * takes and clears the mask under the lock, re-reads only the affected values and writes them to
 * the views. The class also acts as the update row's click listener and forwards a click to the
 * current view model.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;
import com.bralanix.setting.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.bralanix.setting.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mb_logout, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.new_version, 6);
    sViewsWithIds.put(R.id.update_version, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout updateLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0–3 located by tag and 4–7 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed LiveData slots, one per case in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.currentVersion.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.updateLayout = (android.widget.LinearLayout) bindings[3];
    this.updateLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.bralanix.setting.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones value from the field initializer with 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask tested below (0x19, 0x1a, 0x1c and 0x10 itself), so a full
        // invalidation rewrites every view and attaches the click listener.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.setting.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.bralanix.setting.setting.SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in 0x19, 0x1a and 0x1c but not in the lone 0x10 test, so swapping the view model
        // refreshes the text, the visibility and the list without attaching the listener again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateLiveDataRegistration: 0 getUserInfo, 1 getAuthorizedLiveData, 2
    // getSettingsItemsLiveData.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelHasShowUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelSettingList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
      // Only a whole-value LiveData change (BR._all) marks the bit and asks for a rebind.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHasShowUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowUpdate, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelSettingList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> ViewModelSettingList, int fieldId) {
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
        // Copy and reset happen together under the lock, so a change that arrives mid-rebind
        // schedules a new pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelHasShowUpdateViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVersion = null;
    java.lang.String viewModelCurrentVersionGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasShowUpdateGetValue = false;
    com.bralanix.setting.setting.SettingViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> viewModelSettingList = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasShowUpdate = null;
    java.lang.Boolean viewModelHasShowUpdateGetValue = null;
    java.util.List<com.bralanix.setting.model.SettingsItemData> viewModelSettingListGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: only the version LiveData changed (0x1); 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the currentVersion text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentVersion
                        viewModelCurrentVersion = viewModel.getUserInfo();
                    }
                    // Registering null drops observation of any earlier LiveData on slot 0.
                    updateLiveDataRegistration(0, viewModelCurrentVersion);


                    if (viewModelCurrentVersion != null) {
                        // read ViewModel.currentVersion.getValue()
                        viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasShowUpdate
                        viewModelHasShowUpdate = viewModel.getAuthorizedLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelHasShowUpdate);


                    // safeUnbox below turns a null Boolean into false, so a missing view model,
                    // LiveData or value hides the update row: null → false → View.GONE.
                    if (viewModelHasShowUpdate != null) {
                        // read ViewModel.hasShowUpdate.getValue()
                        viewModelHasShowUpdateGetValue = viewModelHasShowUpdate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasShowUpdate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasShowUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowUpdateGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasShowUpdateGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasShowUpdate.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasShowUpdateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasShowUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.settingList
                        viewModelSettingList = viewModel.getSettingsItemsLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSettingList);


                    if (viewModelSettingList != null) {
                        // read ViewModel.settingList.getValue()
                        viewModelSettingListGetValue = viewModelSettingList.getValue();
                    }
            }
        }
        // setText receives null when the view model, its LiveData or the value is absent.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVersion, viewModelCurrentVersionGetValue);
        }
        // Only a full invalidation (0x10) reaches this; LiveData or view-model changes leave the
        // listener as it was.
        if ((dirtyFlags & 0x10L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.updateLayout, mCallback1);
        }
        // Uses the value computed above: getValue() true → VISIBLE, false or null → GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.updateLayout.setVisibility(viewModelHasShowUpdateViewVISIBLEViewGONE);
        }
        // The list is null when the view model, its LiveData or its value is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerView.setItems(viewModelSettingListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    	// localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.setting.setting.SettingViewModel viewModel = mViewModel;



        // With no view model set, a click does nothing; sourceId is not checked, and the only
        // listener here is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.postUpdateEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVersion
        flag 1 (0x2L): viewModel.hasShowUpdate
        flag 2 (0x3L): viewModel.settingList
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
        flag 5 (0x6L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowUpdate.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x7L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowUpdate.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
