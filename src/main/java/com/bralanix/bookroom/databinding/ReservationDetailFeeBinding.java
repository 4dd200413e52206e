/*
 * Holds the fee row layout's text views and divider as final fields, together with the FeeListItem
 * shown in them. The concrete subclass implements setItem and writes the values into the views.
 * All static inflate and bind methods end in the data binding library with
 * R.layout.reservation_detail_fee. The overloads without a component pass DataBindingUtil's
 * default component, so both kinds of call return an object already tied to its views.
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
import com.bralanix.bookroom.model.FeeListItem;

public abstract class ReservationDetailFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowAccountName;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final TextView tvShowPaymentMethod;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected FeeListItem mItem;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields to watch, and the row implementation passes 0.
   */
  protected ReservationDetailFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowAccountName, TextView tvShowAmount, TextView tvShowPaymentMethod,
      TextView tvShowTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowAccountName = tvShowAccountName;
    this.tvShowAmount = tvShowAmount;
    this.tvShowPaymentMethod = tvShowPaymentMethod;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item and schedule a new binding pass rather than touching the views
   * at once.
   */
  public abstract void setItem(@Nullable FeeListItem item);

  @Nullable
  public FeeListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root is used only to
    // size the row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object that matches it, cast to
    // this type.
    return ViewDataBinding.<ReservationDetailFeeBinding>inflateInternal(inflater, R.layout.reservation_detail_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached and the caller must place it in a
    // container.
    return ViewDataBinding.<ReservationDetailFeeBinding>inflateInternal(inflater, R.layout.reservation_detail_fee, null, false, component);
  }

  public static ReservationDetailFeeBinding bind(@NonNull View view) {
    // Same as the deprecated two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it wraps a view that was already inflated from reservation_detail_fee and
    // fails for a view from another layout.
    return ViewDataBinding.<ReservationDetailFeeBinding>bind(component, view, R.layout.reservation_detail_fee);
  }
}
