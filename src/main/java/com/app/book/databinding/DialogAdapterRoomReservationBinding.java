/*
 * Declares the three views and the bindable MeetingReservationDialogModel shared by
 * dialog_adapter_room_reservation bindings, with static ways to create one. Each inflate overload
 * leads to ViewDataBinding.inflateInternal on this layout, and each bind variant to
 * ViewDataBinding.bind on an existing view, so the runtime picks the concrete subclass. After
 * creation, setModel supplies the data and getModel returns what was last stored.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.model.MeetingReservationDialogModel;

/**
 * Base for R.layout.dialog_adapter_room_reservation bindings. It holds tvDesc, tvTitle, vLine and a
 * MeetingReservationDialogModel.
 */
public abstract class DialogAdapterRoomReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected MeetingReservationDialogModel mModel;

  /**
   * The subclass passes tvDesc, tvTitle and vLine in this order, taken from bindings slots 2, 1
   * and 3.
   */
  protected DialogAdapterRoomReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable MeetingReservationDialogModel model);

  @Nullable
  public MeetingReservationDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdapterRoomReservationBinding>inflateInternal(inflater, R.layout.dialog_adapter_room_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<DialogAdapterRoomReservationBinding>inflateInternal(inflater, R.layout.dialog_adapter_room_reservation, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.dialog_adapter_room_reservation.
   */
  public static DialogAdapterRoomReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdapterRoomReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this base type; the runtime returns the binding registered for this layout.
    return (DialogAdapterRoomReservationBinding) ViewDataBinding.bind(component, view, R.layout.dialog_adapter_room_reservation);
  }
}
