/*
 * Declares the group header binding, with an icon ImageView and a title TextView, and stores the
 * bound group item. Its inflate and bind factories hand the group layout resource to the data
 * binding runtime, and the concrete subclass implements setItem and fills both views.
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
import com.bralanix.building.model.BuildingDetailGroupItem;

public abstract class AdapterBuildingDetailGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Set by the implementation's setItem; read back through getItem and during each binding pass.
   */
  protected BuildingDetailGroupItem mItem;

  /**
   * Stores the icon and title views that the subclass resolved from its bindings array.
   */
  protected AdapterBuildingDetailGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvGroupTitle = tvGroupTitle;
  }

  public abstract void setItem(@Nullable BuildingDetailGroupItem item);

  @Nullable
  public BuildingDetailGroupItem getItem() {
    return mItem;
  }

  /**
   * Inflates into root using the default component; root may be null, in which case it supplies no
   * layout parameters.
   */
  public static AdapterBuildingDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_building_detail_group, root, attachToRoot, component);
  }

  public static AdapterBuildingDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_building_detail_group, null, false, component);
  }

  /**
   * Wraps a group row view that has already been inflated.
   */
  public static AdapterBuildingDetailGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterBuildingDetailGroupBinding)bind(component, view, R.layout.adapter_building_detail_group);
  }
}
