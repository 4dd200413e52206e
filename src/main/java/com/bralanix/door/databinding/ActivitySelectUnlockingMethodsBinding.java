/*
 * Abstract binding for the unlocking-method picker, holding the touch, QR-code and scroll views
 * the screen works with. Several fields are stored under names that differ from their constructor
 * parameters. emptyView becomes leftView, qrCodeLayout becomes codeLayout, qr1 becomes
 * qrUnlockLayout, secondView becomes rightView, touchRemind becomes touchRemindText, touchUnlock
 * becomes touchUnlockLayout and view becomes dividerView. Other parameters such as contentLayout,
 * nfc, qr, codeErrorImage, qrTitle, touchImage and touchTitle are received but not stored.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bralanix.door.select.SelectUnlockingMethodsViewModel;
import com.bralanix.widgets.shadow.ShadowView;

public abstract class ActivitySelectUnlockingMethodsBinding extends ViewDataBinding {

  public final View bottomView;

  public final View leftView;

  public final ProgressBar codeProgressBar;

  public final TextView codeErrorText;

  public final RelativeLayout codeErrorLayout;

  public final ImageView codeImage;

  public final RelativeLayout codeLayout;

  public final TextView reloadButton;

  public final TextView remindText;

  public final ImageView qrImage;

  public final RelativeLayout qrUnlockLayout;

  public final View rightView;

  public final NestedScrollView contentScrollView;

  public final TextView touchRemindText;

  public final RelativeLayout touchUnlockLayout;

  public final View dividerView;

  /**
   * Each argument is matched by position to a cast in the implementing constructor, so reordering
   * parameters here swaps views silently unless both sides change together.
   */
  protected ActivitySelectUnlockingMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, RelativeLayout contentLayout, View emptyView,
      ShadowView nfc, ShadowView qr, ProgressBar codeProgressBar, TextView codeErrorText,
      ImageView codeErrorImage, RelativeLayout codeErrorLayout, ImageView codeImage,
      RelativeLayout qrCodeLayout, TextView reloadButton, TextView remindText, ImageView qrImage,
      TextView qrTitle, RelativeLayout qr1, View secondView, NestedScrollView contentScrollView,
      ImageView touchImage, TextView touchRemind, TextView touchTitle, RelativeLayout touchUnlock,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.leftView = emptyView;
    this.codeProgressBar = codeProgressBar;
    this.codeErrorText = codeErrorText;
    this.codeErrorLayout = codeErrorLayout;
    this.codeImage = codeImage;
    this.codeLayout = qrCodeLayout;
    this.reloadButton = reloadButton;
    this.remindText = remindText;
    this.qrImage = qrImage;
    this.qrUnlockLayout = qr1;
    this.rightView = secondView;
    this.contentScrollView = contentScrollView;
    this.touchRemindText = touchRemind;
    this.touchUnlockLayout = touchUnlock;
    this.dividerView = view;
  }

  /**
   * Implemented by the subclass; this class declares only view fields and no model field.
   */
  public abstract void setViewModel(SelectUnlockingMethodsViewModel viewModel);
}
