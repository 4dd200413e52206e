/*
 * Typed view holder for the activity_login_bind_email_or_phone layout, built on the data-binding
 * base class. Each inflate and bind overload ends in the library's inflateInternal or bind call
 * with this layout id, casting the result so a library-chosen subclass fills the view fields. A
 * LoginBindMobileViewModel is attached through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.bind.LoginBindMobileViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class ActivityLoginBindEmailOrPhoneBinding extends ViewDataBinding {
  /**
   * A ClearEditText from the app's widget library; like the other view fields, it is fixed at
   * construction and never reassigned.
   */
  public final ClearEditText etInput;

  public final ImageView inputBack;

  public final TextView tvAreaCode;

  public final TextView tvChange;

  public final TextView tvCreatePasswordHint;

  public final TextView tvCreatePasswordTitle;

  public final TextView tvNext;

  public final TextView tvOr;

  public final View vLeft;

  public final View vRight;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  protected LoginBindMobileViewModel mViewModel;

  protected ActivityLoginBindEmailOrPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etInput, ImageView inputBack, TextView tvAreaCode,
      TextView tvChange, TextView tvCreatePasswordHint, TextView tvCreatePasswordTitle,
      TextView tvNext, TextView tvOr, View vLeft, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.inputBack = inputBack;
    this.tvAreaCode = tvAreaCode;
    this.tvChange = tvChange;
    this.tvCreatePasswordHint = tvCreatePasswordHint;
    this.tvCreatePasswordTitle = tvCreatePasswordTitle;
    this.tvNext = tvNext;
    this.tvOr = tvOr;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setViewModel(LoginBindMobileViewModel viewModel);

  public LoginBindMobileViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityLoginBindEmailOrPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindEmailOrPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityLoginBindEmailOrPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_bind_email_or_phone, root, attachToRoot, component);
  }

  public static ActivityLoginBindEmailOrPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindEmailOrPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false leaves the inflated root detached from any view group.
    return (ActivityLoginBindEmailOrPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_bind_email_or_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_bind_email_or_phone rather than inflating a
   * new one; the view must come from that layout for the cast to hold.
   */
  public static ActivityLoginBindEmailOrPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindEmailOrPhoneBinding bind(View view, Object component) {
    return (ActivityLoginBindEmailOrPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_bind_email_or_phone);
  }
}
