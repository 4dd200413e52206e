/*
 * Declares the typed view holder for the child print row layout: it exposes each TextView and the
 * divider as final fields, keeps the bound item in a protected field, and offers static inflate
 * and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout resource, so the concrete binding instance comes from the data binding runtime rather
 * than from a constructor call here. Callers then push data in through setItem and read it back
 * with getItem.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.R;
import com.bralanix.building.model.BuildingDetailChildPrintItem;

public abstract class AdapterBuildingDetailChildPrintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChildClickDocTutorial;

  @NonNull
  public final TextView tvChildClickVideoTurorial;

  @NonNull
  public final TextView tvChildPrintAccount;

  @NonNull
  public final TextView tvChildPrintId;

  @NonNull
  public final TextView tvChildPrintIdTitle;

  @NonNull
  public final TextView tvChildPrintIdTitleScan;

  @NonNull
  public final TextView tvChildPrintPassword;

  @NonNull
  public final TextView tvChildPrintPin;

  @NonNull
  public final TextView tvChildPrintPinTitle;

  @NonNull
  public final TextView tvChildPrintPinTitleScan;

  @NonNull
  public final TextView tvChildPrintTitle;

  @NonNull
  public final TextView tvChildPrintTitleScan;

  @NonNull
  public final View vLine;

  /**
   * Current row item; written by the implementation's setItem and read back by getItem, by each
   * binding pass and by the click handler.
   */
  protected BuildingDetailChildPrintItem mItem;

  /**
   * Receives the views already located by the subclass from its bindings array and stores them in
   * final fields, so every public view reference is fixed for the binding's whole life;
   * _localFieldCount is only passed through to the base class.
   */
  protected AdapterBuildingDetailChildPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChildClickDocTutorial, TextView tvChildClickVideoTurorial,
      TextView tvChildPrintAccount, TextView tvChildPrintId, TextView tvChildPrintIdTitle,
      TextView tvChildPrintIdTitleScan, TextView tvChildPrintPassword, TextView tvChildPrintPin,
      TextView tvChildPrintPinTitle, TextView tvChildPrintPinTitleScan, TextView tvChildPrintTitle,
      TextView tvChildPrintTitleScan, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildClickDocTutorial = tvChildClickDocTutorial;
    this.tvChildClickVideoTurorial = tvChildClickVideoTurorial;
    this.tvChildPrintAccount = tvChildPrintAccount;
    this.tvChildPrintId = tvChildPrintId;
    this.tvChildPrintIdTitle = tvChildPrintIdTitle;
    this.tvChildPrintIdTitleScan = tvChildPrintIdTitleScan;
    this.tvChildPrintPassword = tvChildPrintPassword;
    this.tvChildPrintPin = tvChildPrintPin;
    this.tvChildPrintPinTitle = tvChildPrintPinTitle;
    this.tvChildPrintPinTitleScan = tvChildPrintPinTitleScan;
    this.tvChildPrintTitle = tvChildPrintTitle;
    this.tvChildPrintTitleScan = tvChildPrintTitleScan;
    this.vLine = vLine;
  }

  /**
   * Abstract so the implementation can mark its dirty state and schedule a rebind; null is
   * accepted and, on the next pass, empties the texts and icons and hides the optional sections.
   */
  public abstract void setItem(@Nullable BuildingDetailChildPrintItem item);

  @Nullable
  public BuildingDetailChildPrintItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  public static AdapterBuildingDetailChildPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailChildPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailChildPrintBinding>inflateInternal(inflater, R.layout.adapter_building_detail_child_print, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  public static AdapterBuildingDetailChildPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailChildPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBuildingDetailChildPrintBinding>inflateInternal(inflater, R.layout.adapter_building_detail_child_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from the same layout resource instead of inflating a new one.
   */
  public static AdapterBuildingDetailChildPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailChildPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterBuildingDetailChildPrintBinding)bind(component, view, R.layout.adapter_building_detail_child_print);
  }
}
