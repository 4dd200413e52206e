/*
 * Binds the bind-mobile layout to a LoginBindMobileViewModel in both directions. executeBindings
 * reads three LiveData values, submitEnabled, mobileLive and countryCodeLive, into the input text,
 * the nextButton label and the deleteButton background. It also installs listener objects that
 * forward clicks and text edits to the view model. Edits in mobileInput flow back into mobileLive
 * through mobileAndroidTextAttrChanged. Each LiveData is registered under local field id 0 to 2,
 * and onFieldChange maps a change on that id to a dirty bit so the next pass redoes only the
 * affected part.
 */
package com.app.login.databinding;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.bindmobile.LoginBindMobileViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityLoginBindMobileBindingImpl extends ActivityLoginBindMobileBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the title and line views are looked up by id. Slots 0 to 3 are the views that take
    // bindings, and the count 6 passed to mapBindings covers slot 5.
    sViewsWithIds.put(R.id.tv_login_bind_mobile_title, 4);
    sViewsWithIds.put(R.id.v_line, 5);
  }

  // listeners
  private AfterTextChangedImpl mViewModelOnMobileChanged;
  /**
   * These cached wrappers are created on first use in executeBindings and pointed at each new view
   * model by setValue, so repeated passes reuse one object per event.
   */
  private OnClickListenerImpl mViewModelOnSubmitClick;
  private OnClickListenerImpl1 mViewModelOnCountryClick;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mobileAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change of mobileInput and copies the current text into
      // viewModel.mobileLive. If the view model or that LiveData is null, the edit is not stored
      // anywhere.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(
          mobileInput);
      // viewModel
      com.app.login.login.bindmobile.LoginBindMobileViewModel viewModel = ActivityLoginBindMobileBindingImpl.this.viewModel;
      // viewModel.mobileLive
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileLive = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mobileLive != null
      boolean viewModelMobileLiveJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelMobileLive = viewModel.getMobileLive();
        viewModelMobileLiveJavaLangObjectNull = (viewModelMobileLive) != (null);
        if (viewModelMobileLiveJavaLangObjectNull) {

          // Setting mobileLive notifies the observer registered in slot 1. That sets flag 0x2, and
          // the next pass writes the value back to mobileInput.
          viewModelMobileLive.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityLoginBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of observed LiveData slots. The casts pair slot 2 with mobileInput, slot
    // 0 with inputLayout, slot 1 with nextButton, slot 3 with deleteButton, slot 4 with the title
    // and slot 5 with the line.
    super(bindingComponent, root, 3
        , (com.bralanix.appkit.widget.ClearEditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
    );
    this.mobileInput.setTag(null);
    this.inputLayout.setTag(null);
    this.nextButton.setTag(null);
    this.deleteButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the invalidate bit. Every mask tested in executeBindings includes it, so this one
      // bit redoes all bindings. It is also the only bit that applies setClearEnabled.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.app.login.login.bindmobile.LoginBindMobileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.app.login.login.bindmobile.LoginBindMobileViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x8 marks a new view model. It is part of masks 0x19, 0x1a, 0x18 and 0x1c, so all three
      // LiveData reads and all listeners are redone, and the registrations move to the new model's
      // LiveData objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 is submitEnabled, 1 is
    // mobileLive and 2 is countryCodeLive. Returning true tells the base class that a rebind is
    // needed, and an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEnabled(
            (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object,
            fieldId);
      case 2:
        return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    // Only a whole-object change, BR._all, sets bit 0x1. Any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCode(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
    // A whole-object change of the LiveData in slot 1, mobileLive, sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelText(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
    // A whole-object change of the LiveData in slot 2, countryCodeLive, sets bit 0x4.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking a local copy and zeroing under the lock lets changes that arrive during this pass
      // set new bits and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.login.login.bindmobile.LoginBindMobileViewModel viewModel = this.viewModel;
    java.lang.String mobileInputMobileAndroidString = null;
    android.graphics.drawable.Drawable textViewDeleteButtonAndroidDrawableViewModelEnabledGetValueD0 = null;
    java.lang.String nextButtonTextText = null;
    java.lang.Boolean viewModelEnabledGetValue = null;
    AfterTextChangedImpl viewModelOnMobileChanged = null;
    OnClickListenerImpl viewModelOnSubmitClick = null;
    OnClickListenerImpl1 viewModelOnCountryClick = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileLive = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCodeLive = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;

    // 0x1f covers every input bit: the three LiveData bits, the view model bit and the invalidate
    // bit. Values are computed only when at least one of them is set.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is the submitEnabled bit, the view model bit and the invalidate bit combined.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.submitEnabled
          viewModelEnabled = viewModel.getSubmitEnabled();
        }
        // Registering under slot 0 observes the current submitEnabled LiveData in place of any
        // earlier one in that slot. When the view model is null, null is passed and the slot
        // observes nothing.
        updateLiveDataRegistration(0, viewModelEnabled);


        if (viewModelEnabled != null) {
          // read the value of viewModel.submitEnabled
          viewModelEnabledGetValue = viewModelEnabled.getValue();
        }

        boolean viewModelEnabledGetValueD0 = false;
        // safeUnbox turns a null Boolean into false, so an unset or missing submitEnabled shows
        // the disable drawable.
        viewModelEnabledGetValueD0 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelEnabledGetValue);
        // Example: submitEnabled true sets 0x40 in the local flags and picks the enable drawable.
        // False or null sets 0x20 and picks the disable drawable.
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelEnabledGetValueD0) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }

        // submitEnabled value ? @drawable/bt_enable_24dp : @drawable/bt_disable_24dp
        textViewDeleteButtonAndroidDrawableViewModelEnabledGetValueD0 = viewModelEnabledGetValueD0 ?
            AppCompatResources.getDrawable(deleteButton.getContext(), R.drawable.bt_enable_24dp)
            : AppCompatResources.getDrawable(deleteButton.getContext(), R.drawable.bt_disable_24dp);
      }
      // 0x1a is the mobileLive bit, the view model bit and the invalidate bit combined. The value
      // read here is what mobileInput shows.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.mobileLive
          viewModelMobileLive = viewModel.getMobileLive();
        }
        // Slot 1 must match the case 1 branch of onFieldChange, which turns a mobileLive change
        // into bit 0x2.
        updateLiveDataRegistration(1, viewModelMobileLive);


        if (viewModelMobileLive != null) {
          // read the value of viewModel.mobileLive
          mobileInputMobileAndroidString = viewModelMobileLive.getValue();
        }
      }
      // 0x18 is the view model bit and the invalidate bit combined. The listeners depend only on
      // which view model is bound, so a change in LiveData alone never rebuilds them.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel::onMobileChanged
          viewModelOnMobileChanged = (((mViewModelOnMobileChanged) == (null))
              ? (mViewModelOnMobileChanged = new AfterTextChangedImpl())
              : (mViewModelOnMobileChanged)).setValue(viewModel);
          // read viewModel::onSubmitClick
          viewModelOnSubmitClick = (((mViewModelOnSubmitClick) == (null))
              ? (mViewModelOnSubmitClick = new OnClickListenerImpl())
              : (mViewModelOnSubmitClick)).setValue(viewModel);
          // read viewModel::onCountryClick
          viewModelOnCountryClick = (((mViewModelOnCountryClick) == (null))
              ? (mViewModelOnCountryClick = new OnClickListenerImpl1())
              : (mViewModelOnCountryClick)).setValue(viewModel);
        }
      }
      // 0x1c is the countryCodeLive bit, the view model bit and the invalidate bit combined. This
      // value becomes nextButton's text.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.countryCodeLive
          viewModelCountryCodeLive = viewModel.getCountryCodeLive();
        }
        // Slot 2 must match the case 2 branch of onFieldChange, which turns a countryCodeLive
        // change into bit 0x4.
        updateLiveDataRegistration(2, viewModelCountryCodeLive);


        if (viewModelCountryCodeLive != null) {
          // read the value of viewModel.countryCodeLive
          nextButtonTextText = viewModelCountryCodeLive.getValue();
        }
      }
    }
    // Each view is written under the same mask its value was computed under. A view is therefore
    // never written with a value left null by a skipped branch.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput,
          mobileInputMobileAndroidString);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only on the invalidate bit, so setClearEnabled(true) is applied after construction or
      // invalidateAll and not on ordinary data changes.
      this.mobileInput.setClearEnabled(true);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Installs the after-change callback to viewModel.onMobileChanged together with the reverse
      // listener that feeds mobileLive. When the view model is null, the callback passed is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, viewModelOnMobileChanged, mobileAndroidTextAttrChanged);
      // Clicks on nextButton go to onCountryClick and clicks on deleteButton go to onSubmitClick,
      // each through the debounced adapter. A null view model passes null listeners.
      CustomDataBindingAdapter.setDebouncedOnClickListener(this.nextButton,
          viewModelOnCountryClick);
      CustomDataBindingAdapter.setDebouncedOnClickListener(this.deleteButton,
          viewModelOnSubmitClick);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonTextText);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The drawable chosen from submitEnabled is set as deleteButton's background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deleteButton,
          textViewDeleteButtonAndroidDrawableViewModelEnabledGetValueD0);
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private LoginBindMobileViewModel value;

    public OnClickListenerImpl1 setValue(LoginBindMobileViewModel value) {
      this.value = value;
      // Returns null for a null view model, so executeBindings installs no listener for that case
      // and onClick never runs with a null value.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onCountryClick(arg0);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private LoginBindMobileViewModel value;

    public OnClickListenerImpl setValue(LoginBindMobileViewModel value) {
      this.value = value;
      // Same rule as OnClickListenerImpl1, except that clicks go to onSubmitClick.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onSubmitClick(arg0);
    }
  }

  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    private LoginBindMobileViewModel value;

    public AfterTextChangedImpl setValue(LoginBindMobileViewModel value) {
      this.value = value;
      // Returns null for a null view model, so no text callback is installed for that case.
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
      // Forwards the edited text to the view model after each change. This runs alongside the
      // reverse listener that copies the text into mobileLive.
      this.value.onMobileChanged(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.submitEnabled
      flag 1 (0x2L): viewModel.mobileLive
      flag 2 (0x4L): viewModel.countryCodeLive
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): submitEnabled value ? @drawable/bt_enable_24dp : @drawable/bt_disable_24dp
      flag 6 (0x40L): submitEnabled value ? @drawable/bt_enable_24dp : @drawable/bt_disable_24dp
  flag mapping end*/
}
