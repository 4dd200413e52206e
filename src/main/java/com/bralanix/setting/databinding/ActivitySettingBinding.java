/*
 * Exposes the views of the activity_setting layout as final fields and holds the SettingViewModel
 * that drives them. Instances come from the static inflate or bind methods, which route through
 * ViewDataBinding with a binding component. A concrete subclass hands the located views to the
 * protected constructor and implements setViewModel; getViewModel then returns that model.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralanix.setting.R;
import com.bralanix.setting.setting.SettingViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final MaterialButton mbLogout;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final TextView updateVersion;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views are passed in already located and cast; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass uses.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView currentVersion, MaterialButton mbLogout,
      TextView newVersion, NoPageRecyclerView recyclerView, TextView updateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.currentVersion = currentVersion;
    this.mbLogout = mbLogout;
    this.newVersion = newVersion;
    this.recyclerView = recyclerView;
    this.updateVersion = updateVersion;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Resolved against R.layout.activity_setting, so the view must be the root of that layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}
