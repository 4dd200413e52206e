/*
 * Declares the binding for the adapter_guest_list layout: it exposes the tvName view and the Guest
 * model. Its static factories inflate that layout or bind an existing view through
 * ViewDataBinding, using the default DataBindingComponent unless one is given. Subclasses supply
 * setModel.
 */
package com.bralanix.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.R;
import com.bralanix.guest.model.Guest;

public abstract class AdapterGuestListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;
  /**
   * Holds the Guest passed to setModel; getModel returns it, and it is null until set.
   */
  protected Guest mModel;

  protected AdapterGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable Guest model);

  @Nullable
  public Guest getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass DataBindingUtil's default component to the full versions
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGuestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGuestListBinding>inflateInternal(inflater, R.layout.adapter_guest_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<AdapterGuestListBinding>inflateInternal(inflater, R.layout.adapter_guest_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterGuestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_guest_list and casts the result to this type.
    return (AdapterGuestListBinding)bind(component, view, R.layout.adapter_guest_list);
  }
}
