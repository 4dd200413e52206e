/*
 * Declares the view references and the view-model field for the reservation header layout, and
 * offers static factories that inflate or bind that layout. Each inflate or bind overload without
 * a component passes DataBindingUtil's default component to the matching overload. That overload
 * hands the reservation_header_detail layout id to ViewDataBinding's inflateInternal or bind,
 * which creates the concrete binding. The view model is assigned through the abstract setViewModel
 * and read back through getViewModel.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel;

/**
 * 预定页面，日期，公司logo
 */
public abstract class ReservationHeaderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutHeaderReservationDetail;

  @NonNull
  public final TextView tvCalendarContent;

  @NonNull
  public final TextView tvCalendarHit;

  @NonNull
  public final TextView tvCalendarTime;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvRoomDesk;

  @NonNull
  public final TextView tvRoomName;

  /**
   * vLine and vTopLine carry no bound data; they are kept as plain View references.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  /**
   * Stays null until setViewModel assigns it; bindings read it on each pass and on each click.
   */
  protected RoomReservationDetailViewModel mViewModel;

  protected ReservationHeaderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout layoutHeaderReservationDetail, TextView tvCalendarContent,
      TextView tvCalendarHit, TextView tvCalendarTime, TextView tvCalendarTitle,
      TextView tvRoomDesk, TextView tvRoomName, View vLine, View vTopLine) {
    // _localFieldCount is the number of observable slots the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutHeaderReservationDetail = layoutHeaderReservationDetail;
    this.tvCalendarContent = tvCalendarContent;
    this.tvCalendarHit = tvCalendarHit;
    this.tvCalendarTime = tvCalendarTime;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvRoomDesk = tvRoomDesk;
    this.tvRoomName = tvRoomName;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  /**
   * Implementations store the view model and request a rebind so the header views reflect its
   * values.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

  @Nullable
  public RoomReservationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ReservationHeaderDetailBinding>inflateInternal(inflater, R.layout.reservation_header_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationHeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ReservationHeaderDetailBinding>inflateInternal(inflater, R.layout.reservation_header_detail, null, false, component);
  }

  /**
   * The view passed in should be the root of a view inflated from reservation_header_detail.
   */
  public static ReservationHeaderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationHeaderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReservationHeaderDetailBinding)bind(component, view, R.layout.reservation_header_detail);
  }
}
