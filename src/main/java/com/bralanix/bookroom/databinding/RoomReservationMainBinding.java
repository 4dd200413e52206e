/*
 * Holds typed references to the views of the room_reservation_main layout together with a bindable
 * RoomReservationViewModel, and offers static factories that inflate or bind that layout. The
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component overloads, which call ViewDataBinding.inflateInternal with the layout id; bind goes
 * through ViewDataBinding.bind the same way. The view fields are fixed once constructed, while the
 * view model is written only by a subclass's setViewModel and read back through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyHorizontalScrollView;
import com.bralanix.appkit.widget.MyNestedScrollView;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomreservation.RoomReservationViewModel;
import com.bralanix.bookroom.widget.DragJavaLayout;
import com.bralanix.bookroom.widget.RoomTimeLayout;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

/**
 * Abstract because setViewModel is left to a subclass, so every factory here returns whatever
 * concrete binding the data binding library builds for room_reservation_main.
 */
public abstract class RoomReservationMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconReminder;

  @NonNull
  public final ImageView ivRoomLogo;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final DragJavaLayout layoutDrag;

  @NonNull
  public final RelativeLayout layoutReservationRoom;

  @NonNull
  public final RoomTimeLayout layoutRoomTime;

  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final MyHorizontalScrollView scrollViewHor;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConfirmReservation;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final RelativeLayout tvDrag;

  @NonNull
  public final TextView tvDragLine;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomSeatFacility;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vHeightMinute;

  @NonNull
  public final View vLineBottom;

  /**
   * Protected so the subclass's setViewModel can store into it; it starts null, so getViewModel
   * returns null until setViewModel has run.
   */
  @Bindable
  protected RoomReservationViewModel mViewModel;

  /**
   * Stores each view the subclass has already resolved, unchanged; _localFieldCount is handed up
   * so the base class knows how many observable slots this binding uses.
   */
  protected RoomReservationMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconReminder, ImageView ivRoomLogo, RelativeLayout layoutBottom,
      DragJavaLayout layoutDrag, RelativeLayout layoutReservationRoom,
      RoomTimeLayout layoutRoomTime, NoPageRecyclerView recyclerView,
      MyNestedScrollView scrollView, MyHorizontalScrollView scrollViewHor, MyToolBar toolBar,
      TextView tvBg, TextView tvConfirmReservation, TextView tvCost, TextView tvCredits,
      RelativeLayout tvDrag, TextView tvDragLine, TextView tvIcon, TextView tvMinus,
      TextView tvMinute, TextView tvPlus, TextView tvRoomName, TextView tvRoomSeatFacility,
      View vBottomLine, View vHeightMinute, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconReminder = iconReminder;
    this.ivRoomLogo = ivRoomLogo;
    this.layoutBottom = layoutBottom;
    this.layoutDrag = layoutDrag;
    this.layoutReservationRoom = layoutReservationRoom;
    this.layoutRoomTime = layoutRoomTime;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.scrollViewHor = scrollViewHor;
    this.toolBar = toolBar;
    this.tvBg = tvBg;
    this.tvConfirmReservation = tvConfirmReservation;
    this.tvCost = tvCost;
    this.tvCredits = tvCredits;
    this.tvDrag = tvDrag;
    this.tvDragLine = tvDragLine;
    this.tvIcon = tvIcon;
    this.tvMinus = tvMinus;
    this.tvMinute = tvMinute;
    this.tvPlus = tvPlus;
    this.tvRoomName = tvRoomName;
    this.tvRoomSeatFacility = tvRoomSeatFacility;
    this.vBottomLine = vBottomLine;
    this.vHeightMinute = vHeightMinute;
    this.vLineBottom = vLineBottom;
  }

  /**
   * RoomReservationMainBindingImpl stores the model, marks it dirty and requests a rebind; null is
   * accepted and leaves the bound views without a model.
   */
  public abstract void setViewModel(@Nullable RoomReservationViewModel viewModel);

  @Nullable
  public RoomReservationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added to
   * it, following LayoutInflater rules.
   */
  @NonNull
  public static RoomReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id is always room_reservation_main, whatever the caller
   * passes.
   */
  @NonNull
  @Deprecated
  public static RoomReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomReservationMainBinding>inflateInternal(inflater, R.layout.room_reservation_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static RoomReservationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomReservationMainBinding>inflateInternal(inflater, R.layout.room_reservation_main, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated room_reservation_main layout; the default
   * component is used.
   */
  public static RoomReservationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static RoomReservationMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomReservationMainBinding)bind(component, view, R.layout.room_reservation_main);
  }
}
