/*
 * Declares the binding for the attendee block of a reservation. It exposes the attendee list,
 * three text views and the divider as final fields, keeps the bound AttendeeListItem in mItem, and
 * leaves setItem to the subclass that pushes the item into the views. Instances come from
 * inflating reservation_attendee_layout through an inflate overload, or from wrapping an inflated
 * view with bind. The overloads without a component pass DataBindingUtil's default component and
 * then take the same route as the deprecated ones.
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
import com.bralanix.bookroom.model.AttendeeListItem;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ReservationAttendeeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final NoPageRecyclerView rvAttendeeList;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * The block's current data, null until setItem runs. getItem returns it unchanged.
   */
  @Bindable
  protected AttendeeListItem mItem;

  /**
   * Subclasses pass in the views they have already looked up. _localFieldCount is the number of
   * observable-field slots they reserve.
   */
  protected ReservationAttendeeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView rvAttendeeList, TextView tvShowContent,
      TextView tvShowDesc, TextView tvShowTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttendeeList = rvAttendeeList;
    this.tvShowContent = tvShowContent;
    this.tvShowDesc = tvShowDesc;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable AttendeeListItem item);

  @Nullable
  public AttendeeListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the block takes layout parameters from root but is not added to it.
    return ViewDataBinding.<ReservationAttendeeLayoutBinding>inflateInternal(inflater, R.layout.reservation_attendee_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the block is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ReservationAttendeeLayoutBinding>inflateInternal(inflater, R.layout.reservation_attendee_layout, null, false, component);
  }

  public static ReservationAttendeeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationAttendeeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated reservation_attendee_layout view and casts it to
    // this abstract type.
    return (ReservationAttendeeLayoutBinding)bind(component, view, R.layout.reservation_attendee_layout);
  }
}
