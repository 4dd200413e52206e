/*
 * Typed binding for the email-login layout. Public final fields expose the layout's views, mModel
 * holds the LoginEmailViewModel, and static inflate and bind helpers create or attach the binding
 * for activity_login_email. setModel is left to the concrete binding.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.login.inputemail.LoginEmailViewModel;
import com.bralanix.appkit.widget.ClearEditText;

/**
 * Abstract: setModel and the view updates come from the concrete binding that inflateInternal and
 * bind return.
 */
public abstract class ActivityLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final RelativeLayout layoutLoginEmail;

  @NonNull
  public final TextView tvLoginEmailTips;

  @NonNull
  public final TextView tvLoginEmailTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  @Bindable
  protected LoginEmailViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; the view
   * arguments are stored unchanged.
   */
  protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etEmail, RelativeLayout layoutLoginEmail, TextView tvLoginEmailTips,
      TextView tvLoginEmailTitle, TextView tvNext, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.layoutLoginEmail = layoutLoginEmail;
    this.tvLoginEmailTips = tvLoginEmailTips;
    this.tvLoginEmailTitle = tvLoginEmailTitle;
    this.tvNext = tvNext;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable LoginEmailViewModel model);

  @Nullable
  public LoginEmailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_email; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_email, null, false, component);
  }

  public static ActivityLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_login_email.
    return (ActivityLoginEmailBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_email);
  }
}
