/*
 * Declares the binding type for the adapter_info_list layout. It holds the Guest model that the
 * generated subclass renders, and offers static inflate and bind factories that all go through
 * ViewDataBinding with this layout id. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads, which do the work. setModel is abstract so
 * the subclass can mark itself dirty and schedule a rebind.
 */
package com.bralanix.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.R;
import com.bralanix.guest.model.Guest;

public abstract class AdapterInfoListBinding extends ViewDataBinding {
  /**
   * Last model passed to setModel, which may be null; the subclass reads it each time its bindings
   * run.
   */
  protected Guest mModel;

  protected AdapterInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(Guest model);

  public Guest getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and the caller must
    // place the root view itself.
    return (AdapterInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_info_list, null, false, component);
  }

  public static AdapterInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterInfoListBinding)bind(component, view, R.layout.adapter_info_list);
  }
}
