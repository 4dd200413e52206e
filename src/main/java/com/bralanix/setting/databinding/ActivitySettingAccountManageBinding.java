/*
 * Exposes the views of the activity_setting_account_manage layout as final fields and holds the
 * AccountManagementViewModel that drives them. Callers get an instance through the static inflate
 * or bind methods, which route through ViewDataBinding with a binding component. A concrete
 * subclass passes the located views into the protected constructor and implements setViewModel,
 * after which getViewModel returns the model.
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

import com.google.android.material.button.MaterialButton;
import com.bralanix.setting.R;
import com.bralanix.setting.account.AccountManagementViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivitySettingAccountManageBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final View divider;

  @NonNull
  public final NoPageRecyclerView rvBindingsManage;

  @NonNull
  public final NoPageRecyclerView rvPasswordManage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassword;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected AccountManagementViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable slots the subclass watches and goes straight to ViewDataBinding.
   */
  protected ActivitySettingAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton delete, View divider,
      NoPageRecyclerView rvBindingsManage, NoPageRecyclerView rvPasswordManage, TextView tvLogin,
      TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.divider = divider;
    this.rvBindingsManage = rvBindingsManage;
    this.rvPasswordManage = rvPasswordManage;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
  }

  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  @Nullable
  public AccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component, so the result matches the four-argument overload
   * called with that component.
   */
  @NonNull
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingAccountManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_account_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingAccountManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_account_manage, null, false, component);
  }

  /**
   * Binding is resolved against R.layout.activity_setting_account_manage, so the view must be the
   * root of an inflated instance of that layout.
   */
  public static ActivitySettingAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAccountManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingAccountManageBinding) bind(component, view, R.layout.activity_setting_account_manage);
  }
}
