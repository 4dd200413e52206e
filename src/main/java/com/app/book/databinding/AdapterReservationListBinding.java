/*
 * Abstract binding for the adapter_reservation_list layout. It holds the five view references
 * (logo image, row container and three text views) and the bound ReservationItemModel. Its inflate
 * and bind factories use either DataBindingUtil's default component or a supplied one, and they go
 * through ViewDataBinding, which returns the concrete subclass that writes the values; setItem is
 * left to that subclass.
 */
package com.app.book.databinding;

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

import com.app.book.R;
import com.app.book.model.ReservationItemModel;

public abstract class AdapterReservationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutReservationList;

  @NonNull
  public final TextView tvDeskSeat;

  @NonNull
  public final TextView tvRoomAddress;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Written by the subclass's setItem; getItem returns the last value given, which may be null.
   */
  protected ReservationItemModel mItem;

  protected AdapterReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout layoutReservationList, TextView tvDeskSeat,
      TextView tvRoomAddress, TextView tvRoomName) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutReservationList = layoutReservationList;
    this.tvDeskSeat = tvDeskSeat;
    this.tvRoomAddress = tvRoomAddress;
    this.tvRoomName = tvRoomName;
  }

  public abstract void setItem(@Nullable ReservationItemModel item);

  @Nullable
  public ReservationItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReservationListBinding>inflateInternal(inflater, R.layout.adapter_reservation_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<AdapterReservationListBinding>inflateInternal(inflater, R.layout.adapter_reservation_list, null, false, component);
  }

  public static AdapterReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReservationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, so the view is expected to be the root of an
    // adapter_reservation_list layout.
    return (AdapterReservationListBinding)bind(component, view, R.layout.adapter_reservation_list);
  }
}
