/*
 * Binds the password-settings layout, keeping rvPassword filled with the list LiveData from
 * PasswordSettingViewModel.getSettingItems. A change in that LiveData sets bit 0x1, setting the
 * view model sets 0x2 and a full refresh sets 0x4, each followed by a rebind request.
 * executeBindings takes and clears the mask under the instance lock and, because every bit shares
 * mask 0x7, re-reads the list and re-registers observation on slot 0 whenever anything is dirty.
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

public class ActivitySetttingPasswordBindingImpl extends ActivitySetttingPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only tv_login is located by id (slot 2); slots 0 and 1 (root and rvPassword) come from tags
   * that the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_login, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySetttingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root, rvPassword, tvLogin.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySetttingPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed slot, the LiveData from getSettingItems.
    super(bindingComponent, root, 1
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvPassword.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4, which lies within 0x7, so the first pass fills
    // the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.setting.password.PasswordSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.bralanix.setting.password.PasswordSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 also lies within 0x7, so setting the view model rebinds the list; with null,
        // rvPassword receives setItems(null).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPasswordSettingList((androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPasswordSettingList(androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> ViewModelPasswordSettingList, int fieldId) {
      // Only a whole-value change (BR._all) marks the list dirty and asks for a rebind.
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
        dirtyFlags = mDirtyFlags;
        // Copy and reset happen together under the lock, so changes during the rebind are not
        // lost.
        mDirtyFlags = 0;
    }
    java.util.List<com.bralanix.setting.model.SettingsItemData> viewModelPasswordSettingListGetValue = null;
    com.bralanix.setting.password.PasswordSettingViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<com.bralanix.setting.model.SettingsItemData>> viewModelPasswordSettingList = null;

        // Example: the list LiveData emits, setting 0x1; 0x1 & 0x7 is nonzero, so the list is
        // re-read and passed to rvPassword.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.passwordSettingList
                    viewModelPasswordSettingList = viewModel.getSettingItems();
                }
                // Registering null stops observation of any previous LiveData on slot 0.
                updateLiveDataRegistration(0, viewModelPasswordSettingList);


                if (viewModelPasswordSettingList != null) {
                    // read ViewModel.passwordSettingList.getValue()
                    viewModelPasswordSettingListGetValue = viewModelPasswordSettingList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvPassword.setItems(viewModelPasswordSettingListGetValue);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.passwordSettingList
      flag 1 (0x2L): viewModel
      flag 2 (0x3L): null
    flag mapping end*/
}
