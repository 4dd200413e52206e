/*
 * Declares the binding type for the verification-code screen. It holds the LoginVerCodeViewModel
 * variable and exposes relativeRoot, the tvTitle label and the VerificationCodeView as public
 * fields, leaving setViewModel abstract. The second TextView passed to the constructor is not
 * stored.
 */
package com.app.login.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.login.login.verifycode.LoginVerCodeViewModel;
import com.app.login.widget.VerificationCodeView;

public abstract class ActivityLoginVerCodeBinding extends ViewDataBinding {

  protected LoginVerCodeViewModel viewModel;

  public final RelativeLayout relativeRoot;

  public final TextView tvTitle;

  public final VerificationCodeView codeView;

  protected ActivityLoginVerCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeRoot, TextView textView, TextView tvTitle,
      VerificationCodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeRoot = relativeRoot;
    this.tvTitle = tvTitle;
    this.codeView = codeView;
  }

  public abstract void setViewModel(LoginVerCodeViewModel viewModel);
}
