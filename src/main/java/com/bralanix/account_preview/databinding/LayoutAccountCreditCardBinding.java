/*
 * Declares the credit-card layout binding: it exposes the four credit and status text views as
 * public fields and holds an OverviewVM that the implementing class sets through setVm.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.viewModels.OverviewVM;

public abstract class LayoutAccountCreditCardBinding extends ViewDataBinding {
  public final TextView tvOverageCredit;

  public final TextView tvOfficeCredit;

  public final TextView tvStatus;

  public final TextView tvMeetingCredit;

  protected OverviewVM mVm;

  /**
   * Receives every view of the layout in a fixed order that the implementing class must match;
   * only the last four text views are stored, while the guidelines, images, lines and other texts
   * are passed in but not kept.
   */
  protected LayoutAccountCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2,
      ImageView imageView4, View line, View line1, TextView textView, TextView textView6,
      TextView textView7, TextView textView8, TextView tvOverageCredit, TextView tvOfficeCredit,
      TextView tvStatus, TextView tvMeetingCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOverageCredit = tvOverageCredit;
    this.tvOfficeCredit = tvOfficeCredit;
    this.tvStatus = tvStatus;
    this.tvMeetingCredit = tvMeetingCredit;
  }

  public abstract void setVm(OverviewVM Vm);
}
