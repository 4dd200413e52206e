/*
 * Binds the account-management layout: it locates the layout's views, keeps a bitmask of what
 * needs refreshing, and pushes two LiveData lists from AccountManagementViewModel into the two
 * recycler views. Setting a view model, or a change in either observed LiveData, sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the mask under the instance lock,
 * re-reads only the lists whose bits are set, and re-registers observation on slots 0 and 1. The
 * mask is only touched inside blocks synchronized on this.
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

public class ActivitySettingAccountManageBindingImpl extends ActivitySettingAccountManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views located by id get slots 3–6; slots 0–2 (root and the two recycler views) are filled from
   * tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_login, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.tv_password, 5);
    sViewsWithIds.put(R.id.delete, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySettingAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 covers slots 0–6: the root, the two recycler views and the four id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySettingAccountManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed LiveData slots, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.view.View) bindings[4]
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvBindingsManage.setTag(null);
    this.rvPasswordManage.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer has given it all ones, and replaces that with 0x8 so
    // the first executeBindings refreshes both lists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both 0xd and 0xe, so a full invalidation rebinds both recycler views.
        mDirtyFlags = 0x8L;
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

  /**
   * Returns false for any variable id other than BR.viewModel, so callers can tell the variable
   * was not accepted.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.setting.account.AccountManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.bralanix.setting.account.AccountManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies in both masks, so a new view model rebinds both lists; with null, both
        // receive setItems(null).
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for getSettingsItems, 1 for
    // getAccountItems.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBindings((androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>>) object, fieldId);
        case 1 :
            return onChangeViewModelPasswordsetting((androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBindings(androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> ViewModelBindings, int fieldId) {
      // A LiveData change arrives as BR._all; only then is the bit set and true returned so that a
      // rebind follows.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelPasswordsetting(androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> ViewModelPasswordsetting, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and zeroed in one locked step, so a change that arrives during the
        // rebind marks a new pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> viewModelBindings = null;
    java.util.List<com.bralanix.setting.model.SettingsItemData> viewModelBindingsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> viewModelPasswordsetting = null;
    java.util.List<com.bralanix.setting.model.SettingsItemData> viewModelPasswordsettingGetValue = null;
    com.bralanix.setting.account.AccountManagementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a change in the getSettingsItems LiveData sets 0x1; 0x1 & 0xd is nonzero
            // but 0x1 & 0xe is zero, so only rvBindingsManage is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bindings
                        viewModelBindings = viewModel.getSettingsItems();
                    }
                    // Called even with null so that slot 0 stops observing the previous LiveData
                    // when the view model or its LiveData changes.
                    updateLiveDataRegistration(0, viewModelBindings);


                    if (viewModelBindings != null) {
                        // read ViewModel.bindings.getValue()
                        viewModelBindingsGetValue = viewModelBindings.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.passwordsetting
                        viewModelPasswordsetting = viewModel.getAccountItems();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordsetting);


                    if (viewModelPasswordsetting != null) {
                        // read ViewModel.passwordsetting.getValue()
                        viewModelPasswordsettingGetValue = viewModelPasswordsetting.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its LiveData is null or holds no value.
            this.rvBindingsManage.setItems(viewModelBindingsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Same rule as above, for the getAccountItems list on slot 1.
            this.rvPasswordManage.setItems(viewModelPasswordsettingGetValue);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.bindings
      flag 1 (0x2L): viewModel.passwordsetting
      flag 2 (0x3L): viewModel
      flag 3 (0x4L): null
    flag mapping end*/
}
