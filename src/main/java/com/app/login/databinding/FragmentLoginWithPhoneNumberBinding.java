/*
 * Holds typed references to each view of the phone-number login layout plus the LoginViewModel
 * variable. It also offers static factories that either inflate that layout or bind an existing
 * view tree, returning an instance. A concrete subclass supplies setViewModel and the binding
 * logic; callers obtain an instance through inflate or bind and then pass in the view model.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public abstract class FragmentLoginWithPhoneNumberBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.bralanix.appkit.widget.ClearEditText etInput;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView inputBack;

  @NonNull
  public final android.widget.ImageView ivEmail;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFragmentLogin;

  @NonNull
  public final android.widget.CheckedTextView termsCheck;

  @NonNull
  public final android.widget.TextView tvAreaCode;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvOr;

  @NonNull
  public final android.widget.TextView tvSlogan;

  @NonNull
  public final android.widget.TextView tvTermClick;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vLeft;

  @NonNull
  public final android.view.View vRight;

  /**
   * getViewModel returns whatever a subclass stored here; it stays null until one does.
   */
  protected com.app.login.login.main.fragment.LoginViewModel mViewModel;

  /**
   * Stores each view reference the subclass has already cast from the layout. _localFieldCount
   * goes to the superclass as the number of observable fields the subclass tracks.
   */
  protected FragmentLoginWithPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.bralanix.appkit.widget.ClearEditText etInput,
      android.widget.ImageView image, android.widget.ImageView inputBack,
      android.widget.ImageView ivEmail, android.widget.ImageView ivMore,
      android.widget.ImageView ivWechat,
      androidx.constraintlayout.widget.ConstraintLayout layoutFragmentLogin,
      android.widget.CheckedTextView termsCheck, android.widget.TextView tvAreaCode,
      android.widget.TextView tvNext, android.widget.TextView tvOr, android.widget.TextView tvSlogan,
      android.widget.TextView tvTermClick, android.widget.TextView tvTitle, android.view.View vLeft,
      android.view.View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.image = image;
    this.inputBack = inputBack;
    this.ivEmail = ivEmail;
    this.ivMore = ivMore;
    this.ivWechat = ivWechat;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.termsCheck = termsCheck;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvOr = tvOr;
    this.tvSlogan = tvSlogan;
    this.tvTermClick = tvTermClick;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Declared here so callers holding the abstract type can set the model; subclasses do the
   * storing and rebinding.
   */
  public abstract void setViewModel(@Nullable com.app.login.login.main.fragment.LoginViewModel viewModel);

  @Nullable
  public com.app.login.login.main.fragment.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null. attachToRoot
   * has LayoutInflater's meaning: when true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentLoginWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_with_phone_number and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentLoginWithPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_login_with_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentLoginWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_login_with_phone_number, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_login_with_phone_number; binds it using the
   * default component.
   */
  public static FragmentLoginWithPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the binding created matches this layout before the cast.
    return (FragmentLoginWithPhoneNumberBinding)bind(component, view, R.layout.fragment_login_with_phone_number);
  }
}
