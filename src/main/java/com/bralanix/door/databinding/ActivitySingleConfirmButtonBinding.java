/*
 * Abstract binding for a single confirm-button screen. It exposes the button layout and its
 * primary and secondary texts. It also declares a protected mViewModel field for the implementing
 * class to fill through setViewModel.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.door.single.SingleConfirmButtonViewModel;

public abstract class ActivitySingleConfirmButtonBinding extends ViewDataBinding {

  public final LinearLayout buttonLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected SingleConfirmButtonViewModel mViewModel;

  protected ActivitySingleConfirmButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(SingleConfirmButtonViewModel viewModel);
}
