/*
 * Declares the footer row binding, which exposes only the divider view and holds the bound footer
 * item. The static inflate and bind factories all pass the footer layout resource to the data
 * binding runtime, and the concrete subclass supplies setItem.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.R;
import com.bralanix.building.model.BuildingDetailFooterItem;

public abstract class AdapterBuildingDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final View vLineFooter;

  /**
   * Holds the item given to setItem; getItem returns it as stored, and no view in this binding
   * reads from it.
   */
  protected BuildingDetailFooterItem mItem;

  protected AdapterBuildingDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vLineFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLineFooter = vLineFooter;
  }

  public abstract void setItem(@Nullable BuildingDetailFooterItem item);

  @Nullable
  public BuildingDetailFooterItem getItem() {
    return mItem;
  }

  /**
   * Default component overload; attachToRoot decides whether the new root is added to root
   * immediately.
   */
  public static AdapterBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailFooterBinding>inflateInternal(inflater, R.layout.adapter_building_detail_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which amounts to passing null and false to the longer overload.
   */
  public static AdapterBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailFooterBinding>inflateInternal(inflater, R.layout.adapter_building_detail_footer, null, false, component);
  }

  /**
   * Binds an existing view from the footer layout instead of inflating a new one.
   */
  public static AdapterBuildingDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterBuildingDetailFooterBinding)bind(component, view, R.layout.adapter_building_detail_footer);
  }
}
