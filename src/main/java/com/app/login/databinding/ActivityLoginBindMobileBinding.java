/*
 * Declares the binding type for the bind-mobile screen. It holds the LoginBindMobileViewModel
 * variable and keeps the mobile input, the root layout and the next and delete buttons as public
 * fields. setViewModel is left abstract for the subclass that wires these views to the view model.
 * The title and line views passed in are not stored.
 */
package com.app.login.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.login.login.bindmobile.LoginBindMobileViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class ActivityLoginBindMobileBinding extends ViewDataBinding {

  protected LoginBindMobileViewModel viewModel;

  public final ClearEditText mobileInput;

  public final RelativeLayout inputLayout;

  public final TextView nextButton;

  public final TextView deleteButton;

  protected ActivityLoginBindMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText mobileInput, RelativeLayout inputLayout,
      TextView nextButton, TextView titleView, TextView deleteButton, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileInput = mobileInput;
    this.inputLayout = inputLayout;
    this.nextButton = nextButton;
    this.deleteButton = deleteButton;
  }

  public abstract void setViewModel(LoginBindMobileViewModel viewModel);
}
