/*
 * Declares the typed view holder for the login-with-another-phone-number layout. Its public final
 * fields keep references to the layout's views, which the implementing subclass's constructor
 * hands in once. mViewModel holds the LoginViewModel that the layout expressions read. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_with_another_phone_number, and uses DataBindingUtil's default component
 * when the caller gives none. Whichever concrete subclass is created for the layout supplies
 * setViewModel and the actual view updates.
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

public abstract class FragmentLoginWithAnotherPhoneNumberBinding extends ViewDataBinding {
  public final ImageView back;

  public final ClearEditText etInput;

  public final ImageView image;

  public final ImageView inputBack;

  public final ConstraintLayout layoutFragmentLogin;

  public final CheckedTextView termsCheck;

  public final TextView tvAreaCode;

  public final TextView tvNext;

  public final TextView tvSlogan;

  public final TextView tvTermClick;

  public final TextView tvTitle;

  /**
   * Written by setViewModel in the subclass and null until then, so getViewModel returns null
   * before any model is bound.
   */
  protected LoginViewModel mViewModel;

  /**
   * Expects views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected FragmentLoginWithAnotherPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ClearEditText etInput, ImageView image,
      ImageView inputBack, ConstraintLayout layoutFragmentLogin, CheckedTextView termsCheck,
      TextView tvAreaCode, TextView tvNext, TextView tvSlogan, TextView tvTermClick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etInput = etInput;
    this.image = image;
    this.inputBack = inputBack;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.termsCheck = termsCheck;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvSlogan = tvSlogan;
    this.tvTermClick = tvTermClick;
    this.tvTitle = tvTitle;
  }

  /**
   * In the implementation shown, the model is stored in mViewModel and a rebind is scheduled so
   * the views pick it up on the next pass.
   */
  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLoginWithAnotherPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component installed through DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithAnotherPhoneNumberBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Follows LayoutInflater's rule: with attachToRoot true the inflated view is added to root,
    // and root may be null, in which case no layout params come from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_with_another_phone_number,
        root, attachToRoot, component);
  }

  public static FragmentLoginWithAnotherPhoneNumberBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithAnotherPhoneNumberBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_with_another_phone_number,
        null, false, component);
  }

  public static FragmentLoginWithAnotherPhoneNumberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithAnotherPhoneNumberBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of fragment_login_with_another_phone_number.
    return (FragmentLoginWithAnotherPhoneNumberBinding) bind(component, view, R.layout.fragment_login_with_another_phone_number);
  }
}
