/*
 * Declares the typed view holder for the email-and-password login layout. Its public final fields
 * keep the layout's views, set once by the implementing subclass. mViewModel holds the
 * LoginViewModel that the layout expressions read. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_with_email, using
 * DataBindingUtil's default component when none is given, while setViewModel is left to the
 * concrete subclass.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.login.main.fragment.LoginViewModel;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.appkit.widget.PasswordEditText;

public abstract class FragmentLoginWithEmailBinding extends ViewDataBinding {
  public final ImageView back;

  public final ClearEditText etInputEmail;

  public final ImageView image;

  public final ImageView ivBgInputEmil;

  public final ImageView ivBgInputPassword;

  public final ConstraintLayout layoutFragmentLogin;

  public final PasswordEditText passwordInput;

  public final CheckedTextView termsCheck;

  public final TextView tvForgetPassword;

  public final TextView tvNext;

  public final TextView tvSlogan;

  public final TextView tvTermClick;

  public final TextView tvTitle;

  /**
   * Null until setViewModel runs, so getViewModel returns null before a model is bound.
   */
  protected LoginViewModel mViewModel;

  /**
   * Views come in already found in the inflated tree; _localFieldCount, the number of observable
   * fields the subclass watches, goes straight to ViewDataBinding.
   */
  protected FragmentLoginWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ClearEditText etInputEmail, ImageView image,
      ImageView ivBgInputEmil, ImageView ivBgInputPassword, ConstraintLayout layoutFragmentLogin,
      PasswordEditText passwordInput, CheckedTextView termsCheck, TextView tvForgetPassword,
      TextView tvNext, TextView tvSlogan, TextView tvTermClick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etInputEmail = etInputEmail;
    this.image = image;
    this.ivBgInputEmil = ivBgInputEmil;
    this.ivBgInputPassword = ivBgInputPassword;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.passwordInput = passwordInput;
    this.termsCheck = termsCheck;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvSlogan = tvSlogan;
    this.tvTermClick = tvTermClick;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLoginWithEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root, per LayoutInflater's rule; a null
    // root gives the view no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_with_email, root, attachToRoot, component);
  }

  public static FragmentLoginWithEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_with_email, null, false, component);
  }

  public static FragmentLoginWithEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithEmailBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of fragment_login_with_email.
    return (FragmentLoginWithEmailBinding) bind(component, view, R.layout.fragment_login_with_email);
  }
}
