/*
 * Binds an EventFilterViewModel to the filter screen: the button's background follows the view
 * model's loading LiveData, and a click on the button calls applyFilter. mDirtyFlags uses bit 0x1
 * for a LiveData change, 0x2 for a new view model and 0x4 for invalidateAll. The setters set bits
 * and request a rebind; the LiveData callback sets its bit and returns true. executeBindings
 * snapshots and clears the bits before touching any view. The LiveData is kept in observer slot 0
 * through updateLiveDataRegistration, and its changes come back through onFieldChange.
 */
package com.app.event.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.event.BR;
import com.app.event.R;
import com.app.event.filter.EventFilterViewModel;
import com.app.event.generated.callback.OnClickListener;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityEventFilterBindingImpl extends ActivityEventFilterBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expandable_lv, 2);
    // mapBindings places the expandable list at slot 2 and v_line at slot 3 by id; slot 1 becomes
    // buttonView.
    sViewsWithIds.put(R.id.v_line, 3);
  }
  // views
  private final RelativeLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ActivityEventFilterBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEventFilterBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // One observable slot is reserved, matching the single LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (ExpandableListView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit 0x4 is kept, replacing the all-ones initializer, so the first
        // pass also attaches the click listener.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the id BR.g is accepted; other ids return false without changing anything.
      if (BR.g == variableId) {
        setViewModel((EventFilterViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(EventFilterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.g);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 holds the LiveData obtained from viewModel.getLoaded(); any other slot is
            // ignored and returns false.
            return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only a field id equal to BR.a marks bit 0x1. Returning true lets the base class schedule a
    // rebind.
    if (fieldId == BR.a) {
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
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean viewModelLoadingGetBoolean0 = false;
    int viewModelLoadingButtonBgPrimaryEnableButtonBgPrimaryDisable = 0;
    Drawable viewModelLoadingGetBooleanInt0ViewModelLoadingGetBooleanInt1ViewButtonViewGetContextDrawableButtonBgPrimaryEnableButtonBgPrimaryDisable = null;
    com.app.event.filter.EventFilterViewModel viewModel = this.viewModel;

    // Under mask 0x7, a LiveData change, a new view model and invalidateAll each recompute the
    // button background.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoaded();
            }
        // Registering on every pass moves observation to the current view model's LiveData; with a
        // null view model, null is passed for slot 0.
        updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
              // read viewModel.loading.getValue()
              viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetBoolean0 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelLoadingGetBoolean0) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


            // read viewModel.loading.getValue() ? @drawable/button_bg_primary_enable : @drawable/button_bg_primary_disable
            viewModelLoadingButtonBgPrimaryEnableButtonBgPrimaryDisable = viewModelLoadingGetBoolean0 ? R.drawable.button_bg_primary_enable : R.drawable.button_bg_primary_disable;

            // read AppCompatResources.getDrawable(buttonView.getContext(), viewModel.loading.getValue() ? @drawable/button_bg_primary_enable : @drawable/button_bg_primary_disable)
            viewModelLoadingGetBooleanInt0ViewModelLoadingGetBooleanInt1ViewButtonViewGetContextDrawableButtonBgPrimaryEnableButtonBgPrimaryDisable = AppCompatResources.getDrawable(buttonView.getContext(), viewModelLoadingButtonBgPrimaryEnableButtonBgPrimaryDisable);
    }
    // A loading value of true gives button_bg_primary_enable. A value of false, a null value, a
    // null LiveData or a null view model all unbox to false and give button_bg_primary_disable.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.buttonView, viewModelLoadingGetBooleanInt0ViewModelLoadingGetBooleanInt1ViewButtonViewGetContextDrawableButtonBgPrimaryEnableButtonBgPrimaryDisable);
    }
    // Bit 0x4 is set only by invalidateAll, so the listener is attached on that pass and not on
    // view model or LiveData changes.
    if ((dirtyFlags & 0x4L) != 0) {

      CustomDataBindingAdapter.setDebouncedOnClickListener(this.buttonView, mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.app.event.filter.EventFilterViewModel viewModel = this.viewModel;



    // sourceId is not inspected because mCallback1, with id 1, is the only callback; a click with
    // no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.applyFilter();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.loading.getValue() ? @drawable/button_bg_primary_enable : @drawable/button_bg_primary_disable
      flag 4 (0x10L): viewModel.loading.getValue() ? @drawable/button_bg_primary_enable : @drawable/button_bg_primary_disable
    flag mapping end*/
}
