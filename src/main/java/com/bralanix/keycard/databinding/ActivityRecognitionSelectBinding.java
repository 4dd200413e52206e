/*
 * Declares the binding type for the recognition select screen. It exposes seven views as non-null
 * fields, holds the bindable view model, and leaves setViewModel for the generated subclass to
 * implement. The subclass passes every mapped view to the constructor, which stores the card, the
 * face layout, the face title and description, the scroll view, the problem text and the switch.
 * The view model stays null until setViewModel assigns it.
 */
package com.bralanix.keycard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.recognition.RecognitionSelectViewModel;
import com.bralanix.widgets.switchbutton.SwitchButton;

public abstract class ActivityRecognitionSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout faceLayout;

  @NonNull
  public final TextView faceDescView;

  @NonNull
  public final TextView faceTitleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView problemView;

  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected RecognitionSelectViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 4, one for each LiveData it observes.
   */
  protected ActivityRecognitionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView doorCardView, CardView cardView, SwitchButton switchButton,
      TextView faceDescContentView, RelativeLayout faceRootLayout, ImageView doorImageView,
      ImageView imageView, FrameLayout faceLayout, TextView problemView, ScrollView scrollView,
      TextView faceTitleView, TextView doorTitleView, TextView faceDescView,
      TextView faceTitleContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.faceLayout = faceLayout;
    this.faceDescView = faceDescView;
    this.faceTitleView = faceTitleView;
    this.scrollView = scrollView;
    this.problemView = problemView;
    this.switchButton = switchButton;
  }

  public abstract void setViewModel(@Nullable RecognitionSelectViewModel viewModel);
}
