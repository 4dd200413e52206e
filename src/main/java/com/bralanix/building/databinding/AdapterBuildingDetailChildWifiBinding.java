/*
 * Holds a layout's nested list, two text views and divider, together with the
 * BuildingDetailChildWiFiItem the subclass writes into them. Every static inflate and bind
 * overload ends in the data binding library with the layout id R$layout.g. The shorter overloads
 * add DataBindingUtil's default component. The inflate forms differ only in whether the caller
 * gives a parent to attach the row to.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.R$layout;
import com.bralanix.building.model.BuildingDetailChildWiFiItem;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class AdapterBuildingDetailChildWifiBinding extends ViewDataBinding {
  @NonNull
  public final NoPageRecyclerView prWifi;

  @NonNull
  public final TextView tvChildClickDocTutorial;

  @NonNull
  public final TextView tvChildWifiTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected BuildingDetailChildWiFiItem mItem;

  /**
   * The views arrive already found in the inflated tree; the subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected AdapterBuildingDetailChildWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView prWifi, TextView tvChildClickDocTutorial,
      TextView tvChildWifiTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prWifi = prWifi;
    this.tvChildClickDocTutorial = tvChildClickDocTutorial;
    this.tvChildWifiTitle = tvChildWifiTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item, mark it changed and schedule a rebind; the views update on the
   * next pass, not during this call.
   */
  public abstract void setItem(@Nullable BuildingDetailChildWiFiItem item);

  @Nullable
  public BuildingDetailChildWiFiItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterBuildingDetailChildWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. Row containers usually pass false and attach
    // the row themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBuildingDetailChildWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailChildWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the layout id.
    return ViewDataBinding.<AdapterBuildingDetailChildWifiBinding>inflateInternal(inflater, R$layout.g, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailChildWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<AdapterBuildingDetailChildWifiBinding>inflateInternal(inflater, R$layout.g, null, false, component);
  }

  public static AdapterBuildingDetailChildWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailChildWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R$layout.g instead of inflating a new one.
    return ViewDataBinding.<AdapterBuildingDetailChildWifiBinding>bind(component, view, R$layout.g);
  }
}
