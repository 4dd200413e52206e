/*
 * Declares the binding for the reservation date row. It exposes the description, time and title
 * text views and the divider, keeps the bound DateListItem in mItem, and leaves setItem to the
 * subclass that pushes the item into the views. Instances come from inflating
 * reservation_detail_date through an inflate overload, or from wrapping an inflated view with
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
import com.bralanix.bookroom.model.DateListItem;

public abstract class ReservationDetailDateBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * The row's current data, null until setItem runs. getItem returns it as is.
   */
  @Bindable
  protected DateListItem mItem;

  /**
   * Subclasses pass in the views already looked up. _localFieldCount is the number of
   * observable-field slots they reserve.
   */
  protected ReservationDetailDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvShowDesc, TextView tvShowTime, TextView tvShowTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowDesc = tvShowDesc;
    this.tvShowTime = tvShowTime;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable DateListItem item);

  @Nullable
  public DateListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ReservationDetailDateBinding>inflateInternal(inflater, R.layout.reservation_detail_date, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ReservationDetailDateBinding>inflateInternal(inflater, R.layout.reservation_detail_date, null, false, component);
  }

  public static ReservationDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated reservation_detail_date view and casts it to this
    // abstract type.
    return (ReservationDetailDateBinding)bind(component, view, R.layout.reservation_detail_date);
  }
}
