/*
 * Abstract binding for the QR-code unlocking screen. The constructor receives every view the
 * implementing class pulls from the layout. It keeps as public fields only the root, the progress
 * bar, the error text and layout, the code image, the reload button and the reminder text.
 * setViewModel is left to the implementing class.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.door.qrcodeunlock.QrCodeUnlockingViewModel;
import com.bralanix.widgets.shadow.ShadowView;

public abstract class ActivityQrcodeUnlockingBinding extends ViewDataBinding {

  public final RelativeLayout qrLayout;

  public final ProgressBar codeProgressBar;

  public final TextView codeErrorText;

  public final RelativeLayout codeErrorLayout;

  public final ImageView codeImage;

  public final TextView reloadButton;

  public final TextView remindText;

  /**
   * Arguments are taken purely by position from the casts in the implementing constructor, so the
   * parameter order here and the index order there must change together.
   */
  protected ActivityQrcodeUnlockingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout qrLayout, ShadowView nfc, ProgressBar codeProgressBar,
      TextView codeErrorText, ImageView codeErrorImage, RelativeLayout codeErrorLayout,
      ImageView codeImage, RelativeLayout qrCodeLayout, TextView reloadButton, TextView remindText,
      ImageView qrImage, TextView qrTitle, RelativeLayout qrUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrLayout = qrLayout;
    this.codeProgressBar = codeProgressBar;
    this.codeErrorText = codeErrorText;
    this.codeErrorLayout = codeErrorLayout;
    this.codeImage = codeImage;
    this.reloadButton = reloadButton;
    this.remindText = remindText;
  }

  public abstract void setViewModel(QrCodeUnlockingViewModel viewModel);
}
