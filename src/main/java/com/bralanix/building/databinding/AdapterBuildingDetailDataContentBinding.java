/*
 * Holds a layout's info container, two nested lists and four text views, along with a bound
 * DataItem, the same item type that AdapterBuildingDetailDataBinding uses with a different layout.
 * A concrete subclass implements setItem. Every static inflate and bind overload reaches the data
 * binding library with R$layout.i, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.R$layout;
import com.bralanix.serviceapi.bean.building.DataItem;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class AdapterBuildingDetailDataContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutDetailInfo;

  @NonNull
  public final NoPageRecyclerView prContentContent;

  @NonNull
  public final NoPageRecyclerView prContentDetail;

  @NonNull
  public final TextView tvApplyAccount;

  @NonNull
  public final TextView tvContentNote;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDataContentTitle;

  @Bindable
  protected DataItem mItem;

  /**
   * Receives all seven views already located by the subclass and stores them as final fields for
   * direct access.
   */
  protected AdapterBuildingDetailDataContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutDetailInfo,
      NoPageRecyclerView prContentContent, NoPageRecyclerView prContentDetail,
      TextView tvApplyAccount, TextView tvContentNote, TextView tvContentText,
      TextView tvDataContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetailInfo = layoutDetailInfo;
    this.prContentContent = prContentContent;
    this.prContentDetail = prContentDetail;
    this.tvApplyAccount = tvApplyAccount;
    this.tvContentNote = tvContentNote;
    this.tvContentText = tvContentText;
    this.tvDataContentTitle = tvDataContentTitle;
  }

  /**
   * Implementations decide which of the seven views take values from the item; this class only
   * declares the setter.
   */
  public abstract void setItem(@Nullable DataItem item);

  @Nullable
  public DataItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterBuildingDetailDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBuildingDetailDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.i and returns the matching binding object.
    return ViewDataBinding.<AdapterBuildingDetailDataContentBinding>inflateInternal(inflater, R$layout.i, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBuildingDetailDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached layout to place itself.
    return ViewDataBinding.<AdapterBuildingDetailDataContentBinding>inflateInternal(inflater, R$layout.i, null, false, component);
  }

  public static AdapterBuildingDetailDataContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuildingDetailDataContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R$layout.i and returns the binding object for that view.
    return ViewDataBinding.<AdapterBuildingDetailDataContentBinding>bind(component, view, R$layout.i);
  }
}
