/*
 * Declares the binding type for the account deletion layout, exposing its delete button and
 * subtitle text as public fields with no bindable variables. The static inflate and bind methods
 * reach ActivitySettingAccountDeleteBindingImpl through ViewDataBinding and the module's mapper.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralanix.setting.R;

public abstract class ActivitySettingAccountDeleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView subtitle;

  /**
   * Both views arrive already found by the subclass; the count of observed fields is passed
   * straight to ViewDataBinding.
   */
  protected ActivitySettingAccountDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton delete, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.subtitle = subtitle;
  }

  /**
   * Each overload without a component substitutes DataBindingUtil's default one.
   */
  @NonNull
  public static ActivitySettingAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingAccountDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; when attachToRoot is false, root is only
    // used for layout parameters.
    return ViewDataBinding.<ActivitySettingAccountDeleteBinding>inflateInternal(inflater, R.layout.activity_setting_account_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAccountDeleteBinding>inflateInternal(inflater, R.layout.activity_setting_account_delete, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind goes through the mapper, so a view whose root tag does not belong to this layout causes
    // IllegalArgumentException.
    return (ActivitySettingAccountDeleteBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_account_delete);
  }
}
