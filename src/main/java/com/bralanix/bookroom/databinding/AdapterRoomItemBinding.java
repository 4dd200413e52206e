/*
 * Base type for the room row layout, holding fourteen typed view handles and a bindable RoomItem.
 * The handles range from the logo image and room text fields to a RoomTimeLayout, a
 * SyncHorizontalScrollView and a bottom line View. Static factories inflate or bind
 * R.layout.adapter_room_item and return this type, using DataBindingUtil's default component where
 * none is given. A subclass implements setItem.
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

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.RoomItem;
import com.bralanix.bookroom.widget.RoomTimeLayout;
import com.bralanix.bookroom.widget.SyncHorizontalScrollView;

@SuppressWarnings("unchecked")
public abstract class AdapterRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutBookRoomList;

  @NonNull
  public final RoomTimeLayout layoutBookTime;

  @NonNull
  public final RelativeLayout rlRoomItemInfo;

  @NonNull
  public final SyncHorizontalScrollView scrollViewHor;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMxAmount;

  @NonNull
  public final TextView tvRoomAddress;

  @NonNull
  public final TextView tvRoomCredit;

  @NonNull
  public final TextView tvRoomFacility;

  @NonNull
  public final TextView tvRoomFloor;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomSeat;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it is null until set.
   */
  @Bindable
  protected RoomItem mItem;

  /**
   * Views are stored one-to-one in name order. Eight of them are TextViews and two are
   * RelativeLayouts, so arguments passed out of order still compile but point fields at the wrong
   * views.
   */
  protected AdapterRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout layoutBookRoomList, RoomTimeLayout layoutBookTime,
      RelativeLayout rlRoomItemInfo, SyncHorizontalScrollView scrollViewHor, TextView time,
      TextView tvMxAmount, TextView tvRoomAddress, TextView tvRoomCredit, TextView tvRoomFacility,
      TextView tvRoomFloor, TextView tvRoomName, TextView tvRoomSeat, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutBookRoomList = layoutBookRoomList;
    this.layoutBookTime = layoutBookTime;
    this.rlRoomItemInfo = rlRoomItemInfo;
    this.scrollViewHor = scrollViewHor;
    this.time = time;
    this.tvMxAmount = tvMxAmount;
    this.tvRoomAddress = tvRoomAddress;
    this.tvRoomCredit = tvRoomCredit;
    this.tvRoomFacility = tvRoomFacility;
    this.tvRoomFloor = tvRoomFloor;
    this.tvRoomName = tvRoomName;
    this.tvRoomSeat = tvRoomSeat;
    this.vLineBottom = vLineBottom;
  }

  public abstract void setItem(@Nullable RoomItem item);

  @Nullable
  public RoomItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, which also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRoomItemBinding>inflateInternal(inflater, R.layout.adapter_room_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is not attached and gets no container layout params.
    return ViewDataBinding.<AdapterRoomItemBinding>inflateInternal(inflater, R.layout.adapter_room_item, null, false, component);
  }

  public static AdapterRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for the view, and the result is cast
    // to this type.
    return (AdapterRoomItemBinding)bind(component, view, R.layout.adapter_room_item);
  }
}
