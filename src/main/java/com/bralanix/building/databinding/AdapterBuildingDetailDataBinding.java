/*
 * Holds a layout's two nested lists and title text view, along with the DataItem bound to them.
 * The static inflate and bind overloads all reach the data binding library with R$layout.h. The
 * ones without a component use DataBindingUtil's default component, and the inflate forms differ
 * only in the parent and attach arguments.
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
import com.bralanix.serviceapi.bean.building.DataItem;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class AdapterBuildingDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final NoPageRecyclerView prData;

  @NonNull
  public final NoPageRecyclerView prDetail;

  @NonNull
  public final TextView tvDataTitle;

  @Bindable
  protected DataItem mItem;

  /**
   * The subclass passes the views in the order prData, prDetail, tvDataTitle after looking them up
   * in the inflated tree.
   */
  protected AdapterBuildingDetailDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView prData, NoPageRecyclerView prDetail,
      TextView tvDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prData = prData;
    this.prDetail = prDetail;
    this.tvDataTitle = tvDataTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; the title changes only when the binding
   * pass runs.
   */
  public abstract void setItem(@Nullable DataItem item);

  @Nullable
  public DataItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterBuildingDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBuildingDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.h and returns the binding object that matches it.
    return ViewDataBinding.<AdapterBuildingDetailDataBinding>inflateInternal(inflater, R$layout.h, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the row detached.
    return ViewDataBinding.<AdapterBuildingDetailDataBinding>inflateInternal(inflater, R$layout.h, null, false, component);
  }

  public static AdapterBuildingDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from R$layout.h instead of inflating one.
    return ViewDataBinding.<AdapterBuildingDetailDataBinding>bind(component, view, R$layout.h);
  }
}
