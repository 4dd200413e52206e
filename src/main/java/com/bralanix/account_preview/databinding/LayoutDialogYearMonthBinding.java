/*
 * Declares the year-month dialog binding: it exposes the confirm button, the cancel image button
 * and the two scroll pickers as public fields, and the implementing class defines setViewModel.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public abstract class LayoutDialogYearMonthBinding extends ViewDataBinding {
  public final Button btnFilterConfirm;

  public final ImageButton ibCancelFilter;

  public final ScrollPickerView pvLeft;

  public final ScrollPickerView pvRight;

  /**
   * Takes every view of the dialog in a fixed order that the implementation must match; the
   * container, guideline, hint and title views are passed in, but only the confirm button, the
   * cancel button and both pickers are kept.
   */
  protected LayoutDialogYearMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilterConfirm, ConstraintLayout clFilter, Guideline gl,
      ImageButton ibCancelFilter, ScrollPickerView pvLeft, ScrollPickerView pvRight,
      TextView tvHint6month, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterConfirm = btnFilterConfirm;
    this.ibCancelFilter = ibCancelFilter;
    this.pvLeft = pvLeft;
    this.pvRight = pvRight;
  }

  public abstract void setViewModel(MeetingRoomVM ViewModel);
}
