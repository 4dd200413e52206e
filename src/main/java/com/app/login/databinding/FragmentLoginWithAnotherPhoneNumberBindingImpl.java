/*
 * Keeps the another-phone-number login views in step with LoginViewModel. Three LiveData values
 * are observed: country code, button enablement and phone number. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed, re-registering the observers
 * whenever the view model itself changed. Clicks on back and area code reach
 * _internalCallbackOnClick through two numbered callbacks, while the next button and text edits go
 * straight to the model through the reusable OnClickListenerImpl and AfterTextChangedImpl stubs.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.login.BR;
import com.app.login.generated.callback.OnClickListener;

public class FragmentLoginWithAnotherPhoneNumberBindingImpl extends FragmentLoginWithAnotherPhoneNumberBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no binding expression to their slots in the bindings array, so
   * mapBindings places them at indices 5 through 10; the views with expressions fill indices 0
   * through 4.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.tvSlogan, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.inputBack, 8);
    sViewsWithIds.put(R.id.termsCheck, 9);
    sViewsWithIds.put(R.id.tvTermClick, 10);
  }
  // variables
  private OnClickListenerImpl mViewModelOnAnotherPhoneLoginButtonClickAndroidViewViewOnClickListener;
  /**
   * Both stubs are created on the first pass that has a non-null view model and are reused
   * afterwards, with setValue only swapping the model they forward to.
   */
  private AfterTextChangedImpl mViewModelOnAnotherPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  // listeners
  private final View.OnClickListener mCallback6;
  /**
   * Fixed for the binding's life; their ids 1 and 2 pick the branch taken in
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback5;
  // dirty flags: 0x1 countryCode, 0x2 button enable, 0x4 phone number, 0x8 viewModel, 0x10 all
  private long mDirtyFlags = -1L;

  public FragmentLoginWithAnotherPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the number of view slots in the layout, indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLoginWithAnotherPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed LiveData fields, matching local ids 0 to 2 in onFieldChange and
    // in the updateLiveDataRegistration calls.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (com.bralanix.appkit.widget.ClearEditText) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.CheckedTextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags the layout used to mark bound views now that mapBindings has found them;
    // setRootTag then links the root back to this binding.
    this.back.setTag(null);
    this.etInput.setTag(null);
    this.layoutFragmentLogin.setTag(null);
    this.tvAreaCode.setTag(null);
    this.tvNext.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 2);
    mCallback5 = new OnClickListener(this, 1);
    // Schedules the first full pass, which is also what installs the back and area code listeners,
    // since only the 0x10 bit triggers them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x10 alone satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // sIncludes is null, so there are no child bindings and pending work depends on this
        // binding's own flags alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.viewModel so the caller knows the variable is not part
   * of this layout; a value of another type fails the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.app.login.login.main.fragment.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(com.app.login.login.main.fragment.LoginViewModel ViewModel) {
    // The field is written before the flag and the rebind request, so the scheduled pass reads the
    // new model; null is accepted and detaches the views from the old one.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; true asks the base class for a
    // rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAnotherPhoneLoginButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelAnotherPhoneLoginPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
    // LiveData changes arrive with BR._all, so any other field id is ignored and causes no rebind;
    // the two handlers below follow the same rule for bits 0x2 and 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnotherPhoneLoginButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnotherPhoneLoginButtonEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnotherPhoneLoginPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnotherPhoneLoginPhoneNumber, int fieldId) {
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
      // Snapshot and clear happen in one locked step, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCountryCodeGet = null;
    com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAnotherPhoneLoginPhoneNumber = null;
    OnClickListenerImpl androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelAnotherPhoneLoginPhoneNumberGet = null;
    java.lang.Boolean viewModelAnotherPhoneLoginButtonEnableGet = null;
    AfterTextChangedImpl viewModelOnAnotherPhoneLoginPhoneNumberChange = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
    int viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabled = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnotherPhoneLoginButtonEnable = null;
    android.graphics.drawable.Drawable viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonDisabled = null;

    // Each mask joins one field bit with 0x8 (new model) and 0x10 (full pass). For example, a
    // country code change alone gives 0x1: it passes 0x19 but fails 0x18, 0x1a and 0x1c, so only
    // tvAreaCode is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read ViewModel.CountryCode
            viewModelCountryCode = viewModel.getCountryCode();
          }
        // Runs even when the LiveData is null, which drops the observer on the previous model's
        // LiveData, and the area code text then becomes null.
        updateLiveDataRegistration(0, viewModelCountryCode);


        if (viewModelCountryCode != null) {
          // read ViewModel.CountryCode.getValue()
          viewModelCountryCodeGet = viewModelCountryCode.getValue();
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {

          // With a null view model both listeners stay null, so the next button's click handler
          // and the text watcher are removed below.
          if (viewModel != null) {
            // read ViewModel::onAnotherPhoneLoginButtonClick
            androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mViewModelOnAnotherPhoneLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAnotherPhoneLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAnotherPhoneLoginButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
            // read ViewModel::onAnotherPhoneLoginPhoneNumberChange
            viewModelOnAnotherPhoneLoginPhoneNumberChange = (((mViewModelOnAnotherPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnAnotherPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnAnotherPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read ViewModel.AnotherPhoneLoginButtonEnable
            viewModelAnotherPhoneLoginButtonEnable = viewModel.getAnotherPhoneLoginButtonEnable();
          }
        updateLiveDataRegistration(1, viewModelAnotherPhoneLoginButtonEnable);


        // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset value
        // selects loginButtonDisabled.
        if (viewModelAnotherPhoneLoginButtonEnable != null) {
          // read ViewModel.AnotherPhoneLoginButtonEnable.getValue()
          viewModelAnotherPhoneLoginButtonEnableGet = viewModelAnotherPhoneLoginButtonEnable.getValue();
        }


        // read safeUnbox(ViewModel.AnotherPhoneLoginButtonEnable.getValue())
        viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnotherPhoneLoginButtonEnableGet) ? R.drawable.loginButtonEnabled : R.drawable.loginButtonDisabled;
        if((dirtyFlags & 0x1aL) != 0) {
          if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnotherPhoneLoginButtonEnableGet)) {
              dirtyFlags |= 0x40L;
          } else {
              dirtyFlags |= 0x20L;
          }
        }

        // read (safeUnbox(ViewModel.AnotherPhoneLoginButtonEnable.getValue())) ? (@androidx.annotation.DrawableRes int) (R.drawable.loginButtonEnabled) : (@androidx.annotation.DrawableRes int) (R.drawable.loginButtonDisabled)
        viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabled);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read ViewModel.AnotherPhoneLoginPhoneNumber
            viewModelAnotherPhoneLoginPhoneNumber = viewModel.getAnotherPhoneLoginPhoneNumber();
          }
        // Same re-registration as slot 0, here for the phone number LiveData in slot 2.
        updateLiveDataRegistration(2, viewModelAnotherPhoneLoginPhoneNumber);


        if (viewModelAnotherPhoneLoginPhoneNumber != null) {
          // read ViewModel.AnotherPhoneLoginPhoneNumber.getValue()
          viewModelAnotherPhoneLoginPhoneNumberGet = viewModelAnotherPhoneLoginPhoneNumber.getValue();
        }
      }
    }
    // Only a full pass attaches these two, because the callbacks never change; they read
    // mViewModel at click time, so a later setViewModel needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {

      com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.back, mCallback5);
      com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAreaCode, mCallback6);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when the new text equals the current
      // one, so typing in the field is not overwritten by an equal value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, (java.lang.CharSequence) viewModelAnotherPhoneLoginPhoneNumberGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Only the after-text-changed hook is installed, and it forwards edits to the model's
      // onAnotherPhoneNumberChanged rather than writing the phone number LiveData.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAnotherPhoneLoginPhoneNumberChange
            , (androidx.databinding.InverseBindingListener)null);
      com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelCountryCodeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The background follows button enablement, using the drawable resolved through
      // AppCompatResources with tvNext's context.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, viewModelAnotherPhoneLoginButtonEnableJavaLangObjectTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidDrawableLoginButtonDisabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonEnabledTvNextAndroidContentContextGetDrawableTvNextAndroidDrawableLoginButtonDisabled);
    }
  }
  // callback impls: 1 is the back button, 2 is the area code
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both branches read mViewModel at click time, so after setViewModel(null) a click on back or
    // area code does nothing.
    switch(sourceId) {
      case 1: {
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.postPasswordLoginEvent();
        }
        break;
      }
      case 2: {
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.postVerifyCodeEvent();
        }
        break;
      }
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.app.login.login.main.fragment.LoginViewModel value;
    public OnClickListenerImpl setValue(com.app.login.login.main.fragment.LoginViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller hand the result straight to the view,
      // which clears the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onAnotherPhoneLoginClick(arg0); 
    }
  }
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private com.app.login.login.main.fragment.LoginViewModel value;
    public AfterTextChangedImpl setValue(com.app.login.login.main.fragment.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Passes the field's live Editable to the model stored by the last setValue.
      value.onAnotherPhoneNumberChanged(arg0); 
    }
  }
}
