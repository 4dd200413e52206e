/*
 * Keeps the company list screen in step with a CompanyListViewModel. Three LiveData values from
 * the model decide whether the list or the empty view is shown, set the list's error state and
 * supply its loaded data, and a click on tvMore calls the model's showHelp. Each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set, following the flag mapping at the end of the class.
 */
package com.bralanix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.company.BR;
import com.bralanix.company.generated.callback.OnClickListener;
import com.bralanix.company.list.CompanyListViewModel;

public class ActivityCompanyListBindingImpl extends ActivityCompanyListBinding implements com.bralanix.company.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;

  // OnClickListener
  private final View.OnClickListener mCallback1;

  public ActivityCompanyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 4 bound views into an array by index, and the private
    // constructor takes them from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed LiveData fields. It matches local ids 0 to 2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    this.tvMore.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Schedules the first binding pass, so the views are filled before any model is set. With no
    // model the empty-state value unboxes to false, which makes the list visible and hides the
    // empty container.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, which each of the masks 0x19, 0x1a and 0x1c includes. One pass
        // therefore re-reads every model value and also attaches the tvMore listener, which no
        // other bit triggers.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.company.list.CompanyListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CompanyListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so a new model makes the next pass
      // re-read its three LiveData values and re-register their observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 for the empty state, 1 for
    // the company list and 2 for the error state.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCompanyList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.Company>>) object, fieldId);
      case 2 :
        return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowEmpty, int fieldId) {
    // Only a change to the whole value (BR.all) sets the bit. Returning true lets ViewDataBinding
    // schedule a rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCompanyList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.Company>> ViewModelCompanyList, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
    if (fieldId == BR.all) {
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
      // The bits are copied and cleared under the lock. A change that arrives while the views are
      // updating then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.bralanix.appkit.model.Company> viewModelCompanyListGetValue = null;
    java.lang.Boolean viewModelHasErrorGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasShowEmpty = null;
    java.lang.Boolean viewModelHasShowEmptyGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.bralanix.appkit.model.Company>> viewModelCompanyList = null;
    boolean viewModelHasShowEmptyGetValueBool = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
    int viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewGONEViewVISIBLE = 0;
    int viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewVISIBLEViewGONE = 0;
    com.bralanix.company.list.CompanyListViewModel viewModel = mViewModel;

    // 0x1f covers bits 0 to 4; if none of them is set, no model value is re-read.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel.hasShowEmpty
                    viewModelHasShowEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.getEmptyState()
                        viewModelHasShowEmpty = viewModel.getEmptyState();
                    }
                    // Replaces any observer on a previous LiveData under id 0, so only the current
                    // model's empty state is watched. A null value drops the observer.
                    updateLiveDataRegistration(0, viewModelHasShowEmpty);


                    if (viewModelHasShowEmpty != null) {
                        // read viewModel.hasShowEmpty.getValue()
                        viewModelHasShowEmptyGetValue = viewModelHasShowEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue())
                    viewModelHasShowEmptyGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowEmptyGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasShowEmptyGetValueBool) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewGONEViewVISIBLE = ((viewModelHasShowEmptyGetValueBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewVISIBLEViewGONE = ((viewModelHasShowEmptyGetValueBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel.companyList
                    viewModelCompanyList = null;
                    if (viewModel != null) {
                        // read viewModel.getCompanyList()
                        viewModelCompanyList = viewModel.getCompanyList();
                    }
                    updateLiveDataRegistration(1, viewModelCompanyList);


                    if (viewModelCompanyList != null) {
                        // read viewModel.companyList.getValue()
                        viewModelCompanyListGetValue = viewModelCompanyList.getValue();
                    }
            }
        if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.hasError
                    viewModelHasError = null;
                    if (viewModel != null) {
                        // read viewModel.getErrorState()
                        viewModelHasError = viewModel.getErrorState();
                    }
                    updateLiveDataRegistration(2, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGet = viewModelHasError.getValue();
                    }
            }
        }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
        // Worked case: a getValue() of true makes the empty container VISIBLE and the list GONE.
        // False, or null, which safeUnbox turns into false, gives the reverse.
        this.mboundView2.setVisibility(viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewVISIBLEViewGONE);
        this.recyclerView.setVisibility(viewModelHasShowEmptyViewModelHasShowEmptyGetValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Passes the Boolean exactly as getValue() returns it; it is null when the model or its
        // LiveData is missing.
        this.recyclerView.setError(viewModelHasErrorGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The list is passed on whenever bit 1, 3 or 4 is set, even if the same list object
        // arrives again.
        this.recyclerView.onDataLoaded(viewModelCompanyListGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Only invalidateAll sets bit 0x10, so the debounced listener is attached on a full rebind
        // and not on every model change.
        com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvMore, mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.bralanix.company.list.CompanyListViewModel viewModel = mViewModel;



    // The null check and the showHelp call use the same local copy, so a model cleared in between
    // cannot reach the call. With no model a click does nothing, and sourceId is not checked
    // because mCallback1, with id 1, is the only callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.showHelp();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hasShowEmpty
      flag 1 (0x2L): viewModel.companyList
      flag 2 (0x4L): viewModel.hasError
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasShowEmpty.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
