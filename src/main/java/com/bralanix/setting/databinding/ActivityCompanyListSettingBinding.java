/*
 * Declares the binding type for the company list layout, with its button and NoPageRecyclerView as
 * public fields and a bindable CompanyListSettingViewModel. The static inflate and bind methods
 * all end in ViewDataBinding, which produces an ActivityCompanyListSettingBindingImpl through
 * DataBinderMapperImpl; setViewModel is implemented in that subclass.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralanix.setting.R;
import com.bralanix.setting.compaylist.CompanyListSettingViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityCompanyListSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCompany;

  @NonNull
  public final NoPageRecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected CompanyListSettingViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observables
   * the subclass watches.
   */
  protected ActivityCompanyListSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCompany, NoPageRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCompany = addToCompany;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CompanyListSettingViewModel viewModel);

  @Nullable
  public CompanyListSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component on to the
   * deprecated ones below.
   */
  @NonNull
  public static ActivityCompanyListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyListSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyListSettingBinding>inflateInternal(inflater, R.layout.activity_company_list_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyListSettingBinding>inflateInternal(inflater, R.layout.activity_company_list_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is handed on, so the mapper checks the view's root tag against this layout and
    // throws IllegalArgumentException for a view from another layout.
    return (ActivityCompanyListSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_company_list_setting);
  }
}
