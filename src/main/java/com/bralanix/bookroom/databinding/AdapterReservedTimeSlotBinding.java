/*
 * Base type for the reserved time-slot row, holding the RelativeLayout root handle and a bindable
 * ReservedTimeSlot. Its static factories inflate or bind R.layout.adapter_reserved_time_slot.
 * Overloads without a component argument use DataBindingUtil's default one, and a subclass
 * implements setItem.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.ReservedTimeSlot;

@SuppressWarnings("unchecked")
public abstract class AdapterReservedTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBookRoomList;

  /**
   * Set by the subclass's setItem and returned as is by getItem; it is null until an item is set.
   */
  @Bindable
  protected ReservedTimeSlot mItem;

  protected AdapterReservedTimeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBookRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBookRoomList = layoutBookRoomList;
  }

  public abstract void setItem(@Nullable ReservedTimeSlot item);

  @Nullable
  public ReservedTimeSlot getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterReservedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, which also provides the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReservedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReservedTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_reserved_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReservedTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReservedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given a container's layout params.
    return ViewDataBinding.<AdapterReservedTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_reserved_time_slot, null, false, component);
  }

  public static AdapterReservedTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReservedTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (AdapterReservedTimeSlotBinding)bind(component, view, R.layout.adapter_reserved_time_slot);
  }
}
