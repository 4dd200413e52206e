/*
 * Holds the two text views of one reservation row and the HotDeskReservation it shows; a subclass
 * stores the model and writes it to the views.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.model.HotDeskReservation;

public abstract class DlgAdapterHotDeskReservationBinding extends ViewDataBinding {
  public final android.widget.TextView nameView;

  public final android.widget.TextView countView;

  protected HotDeskReservation mModel;

  /**
   * vLine is accepted but not stored. _localFieldCount is the number of observed fields, which is
   * zero in the subclass.
   */
  protected DlgAdapterHotDeskReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView nameView, android.widget.TextView countView,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.countView = countView;
  }

}
