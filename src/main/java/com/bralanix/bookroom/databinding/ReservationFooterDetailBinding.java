/*
 * Holds the views and the bindable RoomReservationDetailViewModel for a reservation footer: the
 * RelativeLayout layoutHeaderReservationDetail, the cancel TextView tvCancel and the divider
 * vLine, all final and set once by the constructor. The view model is set through the abstract
 * setViewModel, kept in mViewModel and returned by getViewModel. The static inflate and bind
 * methods produce instances for R.layout.reservation_footer_detail, with the shorter overloads
 * supplying the default DataBindingComponent.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel;

public abstract class ReservationFooterDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutHeaderReservationDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vLine;

  /**
   * Null until setViewModel runs; unlike the row bindings, this layout's variable is a view model
   * rather than a list item.
   */
  @Bindable
  protected RoomReservationDetailViewModel mViewModel;

  protected ReservationFooterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutHeaderReservationDetail, TextView tvCancel,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderReservationDetail = layoutHeaderReservationDetail;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  /**
   * Left to a subclass, which decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

  @Nullable
  public RoomReservationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationFooterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_footer_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_footer_detail, null, false, component);
  }

  public static ReservationFooterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationFooterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to come from
    // R.layout.reservation_footer_detail.
    return (ReservationFooterDetailBinding)bind(component, view, R.layout.reservation_footer_detail);
  }
}
