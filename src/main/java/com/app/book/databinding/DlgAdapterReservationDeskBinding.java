/*
 * Abstract base for a reservation desk dialog row binding; stores the title and count TextViews
 * passed to its constructor as public fields and holds the MeetingReservationDialogModel that the
 * concrete binding reads.
 */
package com.app.book.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.book.model.MeetingReservationDialogModel;

public abstract class DlgAdapterReservationDeskBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView countView;
  protected MeetingReservationDialogModel dialogModel;

  protected DlgAdapterReservationDeskBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleView, TextView countView, View vLine) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
  }

}
