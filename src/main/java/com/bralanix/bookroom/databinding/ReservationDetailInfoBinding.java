/*
 * Declares the binding for the reservation info row. It exposes the content, description and title
 * text views and the divider, keeps the bound InfoListItem in mItem, and leaves setItem to the
 * subclass that pushes the item into the views. Instances come from inflating
 * reservation_detail_info through an inflate overload, or from wrapping an inflated view with
 * bind. The overloads without a component pass DataBindingUtil's default component and then reach
 * the same code as the deprecated ones.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.InfoListItem;

public abstract class ReservationDetailInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * The row's current data, null until setItem runs. getItem returns it unchanged.
   */
  @Bindable
  protected InfoListItem mItem;

  /**
   * Subclasses pass in the views already looked up. _localFieldCount is the number of
   * observable-field slots they reserve.
   */
  protected ReservationDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvShowContent, TextView tvShowDesc, TextView tvShowTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowContent = tvShowContent;
    this.tvShowDesc = tvShowDesc;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable InfoListItem item);

  @Nullable
  public InfoListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ReservationDetailInfoBinding>inflateInternal(inflater, R.layout.reservation_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ReservationDetailInfoBinding>inflateInternal(inflater, R.layout.reservation_detail_info, null, false, component);
  }

  public static ReservationDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated reservation_detail_info view and casts it to this
    // abstract type.
    return (ReservationDetailInfoBinding)bind(component, view, R.layout.reservation_detail_info);
  }
}
