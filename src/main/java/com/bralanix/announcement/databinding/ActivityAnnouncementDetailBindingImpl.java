/*
 * Binds an announcement view model to the detail screen's four text views, refreshing them when
 * the view model is replaced or its LiveData changes. The state lives in the bit mask mDirtyFlags.
 * Setters and change callbacks set bits under a lock and request a rebind. executeBindings then
 * takes and clears the mask in one step and copies title, time, location and description from the
 * current AnnouncementModel into the views. The LiveData is watched through local field slot 0,
 * which is re-registered on every pass, so a new view model's LiveData replaces the old one.
 */
package com.bralanix.announcement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.announcement.BR;
import com.bralanix.announcement.R;

public class ActivityAnnouncementDetailBindingImpl extends ActivityAnnouncementDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id content_layout is placed at index 5 of the bindings array, which the
    // private constructor passes as the LinearLayout argument.
    sViewsWithIds.put(R.id.content_layout, 5);
  }

  public ActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 6 is the size of the bindings array, indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views. setRootTag then
    // gives the root the binding's own tag.
    this.contentLayout.setTag(null);
    this.timeView.setTag(null);
    this.descView.setTag(null);
    this.locationView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything stale so the first pass binds all values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Because executeBindings tests against 0x7, this bit
        // forces a full refresh.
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
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id other than viewModel returns false, so callers can tell that the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.announcement.detail.AnnouncementDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.bralanix.announcement.detail.AnnouncementDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model itself as changed. Looking up its LiveData is left to
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.bralanix.appkit.model.AnnouncementModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.bralanix.appkit.model.AnnouncementModel> ViewModelData, int fieldId) {
    // Only a whole-object change (BR._all) marks the data stale. Returning true lets the base
    // class schedule a rebind.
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
      // Copying and zeroing the mask in one locked step means a change that arrives during binding
      // sets fresh bits and leads to another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataValueDesc = null;
    java.lang.String viewModelDataValueTime = null;
    com.bralanix.appkit.model.AnnouncementModel viewModelDataValue = null;
    com.bralanix.announcement.detail.AnnouncementDetailViewModel viewModel = this.viewModel;
    java.lang.String viewModelDataValueTitle = null;
    androidx.lifecycle.LiveData<com.bralanix.appkit.model.AnnouncementModel> viewModelData1 = null;
    java.lang.String viewModelDataValueLocationName = null;

    // Every bit in 0x7 (data, view model, invalidate all) leads to the same full recompute. For
    // example, setViewModel sets 0x2; 0x2 & 0x7 is nonzero, so all four texts are reloaded.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              viewModelData1 = viewModel.getAnnouncementLiveData();
            }
        // Registering even a null LiveData keeps slot 0 in step with the current view model and
        // detaches any observer left on a previous one.
        updateLiveDataRegistration(0, viewModelData1);

        if (viewModelData1 != null) {
          viewModelDataValue = viewModelData1.getValue();
        }


        // If there is no view model, no LiveData or no value yet, the strings stay null and the
        // views receive null text.
        if (viewModelDataValue != null) {
          viewModelDataValueDesc = viewModelDataValue.getDesc();
          viewModelDataValueTime = viewModelDataValue.getTime();
          viewModelDataValueLocationName = viewModelDataValue.getLocationName();
          viewModelDataValueTitle = viewModelDataValue.getTitle();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelDataValueTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelDataValueDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelDataValueLocationName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDataValueTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.getAnnouncementLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
