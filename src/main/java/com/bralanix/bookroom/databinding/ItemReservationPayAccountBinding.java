/*
 * Declares the binding for the pay-account row. It exposes the two text views and the divider as
 * final fields, keeps the bound PayAccountItem in mItem, and leaves setItem to the subclass that
 * pushes the item into the views. Callers get an instance by inflating
 * item_reservation_pay_account through an inflate overload, or by wrapping an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component and then follow the same path as the deprecated overloads.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.PayAccountItem;

public abstract class ItemReservationPayAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * The row's current data, null until setItem runs. The subclass's setItem writes it and getItem
   * returns it as is.
   */
  @Bindable
  protected PayAccountItem mItem;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable-field
   * slots the subclass will register for change callbacks.
   */
  protected ItemReservationPayAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCompanyName, AppCompatTextView tvShowTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyName = tvCompanyName;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable PayAccountItem item);

  @Nullable
  public PayAccountItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReservationPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemReservationPayAccountBinding>inflateInternal(inflater, R.layout.item_reservation_pay_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is neither attached to a container nor given layout
    // parameters from one.
    return ViewDataBinding.<ItemReservationPayAccountBinding>inflateInternal(inflater, R.layout.item_reservation_pay_account, null, false, component);
  }

  public static ItemReservationPayAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationPayAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // to this abstract type.
    return (ItemReservationPayAccountBinding)bind(component, view, R.layout.item_reservation_pay_account);
  }
}
