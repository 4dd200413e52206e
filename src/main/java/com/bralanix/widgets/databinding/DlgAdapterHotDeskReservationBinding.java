/*
 * Abstract data-binding holder for one row of the hot desk reservation list: it exposes a
 * description text, a title text and a divider view, and keeps the bound HotDeskReservation in
 * mItem. setItem is left to the subclass, which stores the item and schedules the rebind that
 * fills the texts. getItem returns whatever was last set, or null before any set. The static
 * factories inflate or bind the dlg_adapter_hot_desk_reservation layout through DataBindingUtil's
 * default component.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.dialog.hotdeskDialog.HotDeskReservation;

public abstract class DlgAdapterHotDeskReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setItem and read during executeBindings; null until an item is set.
   */
  protected HotDeskReservation mItem;

  protected DlgAdapterHotDeskReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations must store the item and mark the binding dirty; otherwise the row keeps
   * showing the previous values.
   */
  public abstract void setItem(@Nullable HotDeskReservation item);

  @Nullable
  public HotDeskReservation getItem() {
    return mItem;
  }

  /**
   * root may be null; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static DlgAdapterHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgAdapterHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_hot_desk_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DlgAdapterHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgAdapterHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_hot_desk_reservation, null, false, component);
  }

  public static DlgAdapterHotDeskReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgAdapterHotDeskReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DlgAdapterHotDeskReservationBinding)bind(component, view, R.layout.dlg_adapter_hot_desk_reservation);
  }
}
