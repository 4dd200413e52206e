/*
 * Binds a CompanyListSettingViewModel to the company list screen by feeding the value of its
 * companies LiveData into the NoPageRecyclerView. setViewModel and LiveData changes only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the observer and pushes the list.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;
import com.bralanix.setting.R;

public class ActivityCompanyListSettingBindingImpl extends ActivityCompanyListSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // add_to_company is found by view id and put in slot 2; mapBindings fills the remaining slots
    // of the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_to_company, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCompanyListSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the length of the bindings array: slot 0 holds the root ConstraintLayout, slot 1 the
    // recycler view and slot 2 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyListSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local id 0 is the companies LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No other code sets 0x4; it lies inside the 0x7 mask in executeBindings, so this forces a
      // full rebind.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.setting.compaylist.CompanyListSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bralanix.setting.compaylist.CompanyListSettingViewModel ViewModel) {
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
        return onChangeViewModelCompanyList((androidx.lifecycle.LiveData<java.util.List<com.bralanix.appkit.model.UserCompany>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompanyList(androidx.lifecycle.LiveData<java.util.List<com.bralanix.appkit.model.UserCompany>> ViewModelCompanyList, int fieldId) {
    // Only BR._all marks the list dirty. Any other property id from the LiveData is reported as
    // unhandled.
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
    // Copying and clearing the flags under the lock means a change that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.bralanix.appkit.model.UserCompany> viewModelCompaniesViewModelCompanyList = null;
    androidx.lifecycle.LiveData<java.util.List<com.bralanix.appkit.model.UserCompany>> viewModelCompanies = null;
    com.bralanix.setting.compaylist.CompanyListSettingViewModel viewModel = mViewModel;

    // Every flag is inside 0x7, so any change reaches this block. For example, setViewModel leaves
    // 0x2; 0x2 & 0x7 = 2, so the companies LiveData is read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.companies
          viewModelCompanies = viewModel.getCompanies();
        }
        // Moves observation to the current LiveData, or drops it when there is none, so later
        // emissions come back through onFieldChange with id 0 and set 0x1.
        updateLiveDataRegistration(0, viewModelCompanies);


        if (viewModelCompanies != null) {
          // read viewModel.companies.getValue()
          viewModelCompaniesViewModelCompanyList = viewModelCompanies.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Null is passed when the view model or its LiveData is missing, or when the LiveData holds
      // no value.
      this.recyclerView.setItems(viewModelCompaniesViewModelCompanyList);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.companies
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
