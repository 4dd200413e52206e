/*
 * Exposes the views of the activity_settting_password layout as final fields and holds the
 * PasswordSettingViewModel that drives them. Instances come from the static inflate or bind
 * methods, which route through ViewDataBinding with a binding component. The concrete subclass
 * passes the located views to the protected constructor and implements setViewModel.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;
import com.bralanix.setting.password.PasswordSettingViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivitySetttingPasswordBinding extends ViewDataBinding {

  @NonNull
  public final NoPageRecyclerView rvPassword;

  @NonNull
  public final TextView tvLogin;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected PasswordSettingViewModel mViewModel;

  /**
   * Views are passed in already located; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected ActivitySetttingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView rvPassword, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPassword = rvPassword;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(@Nullable PasswordSettingViewModel viewModel);

  @Nullable
  public PasswordSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivitySetttingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetttingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySetttingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settting_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySetttingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settting_password, null, false, component);
  }

  /**
   * Resolved against R.layout.activity_settting_password, so the view must be the root of that
   * layout.
   */
  public static ActivitySetttingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetttingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetttingPasswordBinding) bind(component, view, R.layout.activity_settting_password);
  }
}
