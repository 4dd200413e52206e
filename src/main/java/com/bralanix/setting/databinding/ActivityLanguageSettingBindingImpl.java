/*
 * Binds a LanguageSettingViewModel to the language list screen: the value of the LiveData from
 * getLanguageItems is handed to the NoPageRecyclerView. Changes only raise bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes them in one pass.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;

public class ActivityLanguageSettingBindingImpl extends ActivityLanguageSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; mapBindings fills both slots of the array.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityLanguageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root FrameLayout at 0 and the recycler view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the language LiveData at local id 0.
    super(bindingComponent, root, 1
        , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No other path sets 0x4; as part of the 0x7 mask, it makes the next executeBindings reread
      // everything.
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
      setViewModel((com.bralanix.setting.languagesetting.LanguageSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bralanix.setting.languagesetting.LanguageSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 means the view model reference changed; the next pass reads getLanguageItems from the
      // new one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLanguageList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.LanguageItemModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.LanguageItemModel>> ViewModelLanguageList, int fieldId) {
    // Only BR._all marks the list dirty. Other property ids are reported as unhandled.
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
      // Flags are taken and cleared inside the lock, so bits set during binding survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.bralanix.setting.model.LanguageItemModel> viewModelLanguageListViewModelLanguageList = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.setting.model.LanguageItemModel>> viewModelLanguageList = null;
    com.bralanix.setting.languagesetting.LanguageSettingViewModel viewModel = mViewModel;

    // For example, a LiveData emission sets 0x1 through onFieldChange; 0x1 & 0x7 is nonzero, so
    // the LiveData is re-registered and its value is read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.languageList
          viewModelLanguageList = viewModel.getLanguageItems();
        }
        // Registering under id 0 ties this LiveData to case 0 in onFieldChange; passing null
        // removes any earlier registration.
        updateLiveDataRegistration(0, viewModelLanguageList);


        if (viewModelLanguageList != null) {
          // read viewModel.languageList.getValue()
          viewModelLanguageListViewModelLanguageList = viewModelLanguageList.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Receives null when there is no view model, no LiveData, or no value yet.
      this.recyclerView.setItems(viewModelLanguageListViewModelLanguageList);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.languageList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
