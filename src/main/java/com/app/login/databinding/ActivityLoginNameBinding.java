/*
 * Declares the view fields and the typed inflate and bind entry points for the nickname-entry
 * layout activity_login_name. It leaves setModel to a subclass that does the actual binding. Each
 * shortcut inflate or bind passes DataBindingUtil's default component to the overload that takes a
 * component. Those overloads load or attach that specific layout through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.login.inputname.LoginNameViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class ActivityLoginNameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final RelativeLayout layoutLoginName;

  @NonNull
  public final TextView tvLoginNameTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  /**
   * Holds the model last passed to the subclass's setModel. It stays null until one is set, so
   * getModel can return null.
   */
  protected LoginNameViewModel mModel;

  /**
   * The subclass passes the mapped views in a fixed order. _localFieldCount is the number of
   * observed slots that ViewDataBinding reserves.
   */
  protected ActivityLoginNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etName, RelativeLayout layoutLoginName, TextView tvLoginNameTitle,
      TextView tvNext, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.layoutLoginName = layoutLoginName;
    this.tvLoginNameTitle = tvLoginNameTitle;
    this.tvNext = tvNext;
    this.vLine = vLine;
  }

  /**
   * Implementations store the model and schedule a rebind of every view that depends on it.
   */
  public abstract void setModel(@Nullable LoginNameViewModel model);

  @Nullable
  public LoginNameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNameBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from activity_login_name, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses activity_login_name, and casts the result to this binding type.
    return ViewDataBinding.<ActivityLoginNameBinding>inflateInternal(inflater, R.layout.activity_login_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated views detached.
    return ViewDataBinding.<ActivityLoginNameBinding>inflateInternal(inflater, R.layout.activity_login_name, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout to this binding type.
    return (ActivityLoginNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_name);
  }
}
