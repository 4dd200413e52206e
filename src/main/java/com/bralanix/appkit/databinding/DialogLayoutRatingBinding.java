/*
 * Declares the data-binding holder for the rating dialog: eight view fields, including a positive
 * button, a rating bar and a success panel, plus one bindable String, btnStr. The static inflate
 * and bind methods go through ViewDataBinding using the default DataBindingComponent, and return
 * the binding for this layout id. Subclasses must implement setBtnStr; getBtnStr only reads the
 * stored field.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.wewidgets.rating.RatingBarLayout;

public abstract class DialogLayoutRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivSuccessLogo;

  @NonNull
  public final RatingBarLayout layoutRatingBar;

  @NonNull
  public final LinearLayout ratingLlyMain;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setBtnStr, and read both by getBtnStr and when the bindings execute.
   */
  @Bindable
  protected String mBtnStr;

  protected DialogLayoutRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, ImageView ivSuccessLogo, RatingBarLayout layoutRatingBar,
      LinearLayout ratingLlyMain, RelativeLayout rlSuccess, TextView tvSuccessDesc,
      TextView tvSuccessTitle, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivSuccessLogo = ivSuccessLogo;
    this.layoutRatingBar = layoutRatingBar;
    this.ratingLlyMain = ratingLlyMain;
    this.rlSuccess = rlSuccess;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind.
   */
  public abstract void setBtnStr(@Nullable String btnStr);

  @Nullable
  public String getBtnStr() {
    // Returns the stored value even if the pending bindings have not yet pushed it to the views.
    return mBtnStr;
  }

  @NonNull
  public static DialogLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutRatingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; the result type is inferred
    // from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_rating, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast fails if the view was
    // inflated from a different layout.
    return (DialogLayoutRatingBinding)bind(component, view, R.layout.dialog_layout_rating);
  }
}
