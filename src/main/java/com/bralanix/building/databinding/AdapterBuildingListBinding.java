/*
 * Declares the building list row binding, exposing the logo image and the address and name texts
 * and holding the bound Building. Its inflate and bind factories pass the list layout resource to
 * the data binding runtime, and data arrives through the abstract setItem.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.R;
import com.bralanix.building.model.Building;

public abstract class AdapterBuildingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the Building that getItem returns; it may be null.
   */
  protected Building mItem;

  /**
   * Keeps the three views passed in from the bindings array as final public fields for direct
   * access.
   */
  protected AdapterBuildingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable Building item);

  @Nullable
  public Building getItem() {
    return mItem;
  }

  /**
   * Resolves the default component, then defers to the overload that names the layout resource.
   */
  public static AdapterBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingListBinding>inflateInternal(inflater, R.layout.adapter_building_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  public static AdapterBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingListBinding>inflateInternal(inflater, R.layout.adapter_building_list, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from the same layout.
   */
  public static AdapterBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBuildingListBinding)bind(component, view, R.layout.adapter_building_list);
  }
}
