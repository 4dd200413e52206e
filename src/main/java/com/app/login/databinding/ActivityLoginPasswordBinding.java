/*
 * Abstract data-binding type for the password-entry layout: it holds final references to seven
 * views of that layout and the bindable LiveData-free model field, and offers static factories
 * that build an instance by inflating R.layout.activity_login_password or by binding a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and hands it to the deprecated overload that takes one, so both paths end in
 * the same base-class call. Applying a model is left to a subclass through the abstract setModel.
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

import com.app.login.login.inputpassword.LoginPasswordViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final RelativeLayout layoutLoginPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginPasswordTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final View vLine;

  /**
   * Holds the model last given to setModel; getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected LoginPasswordViewModel mModel;

  /**
   * Called by the generated subclass once it has located every view; _localFieldCount tells the
   * base class how many observable slots it must track.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPassword, RelativeLayout layoutLoginPassword, TextView tvForgetPassword,
      TextView tvLoginPasswordTitle, TextView tvNext, TextView tvShow, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.layoutLoginPassword = layoutLoginPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginPasswordTitle = tvLoginPasswordTitle;
    this.tvNext = tvNext;
    this.tvShow = tvShow;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable LoginPasswordViewModel model);

  @Nullable
  public LoginPasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view receives no layout params
    // from a container.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the result is cast; unlike the
    // inflate factories this one carries no @NonNull.
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
