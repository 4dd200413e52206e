/*
 * Abstract data-binding type for the portrait-selection layout: it keeps final references to ten
 * views of that layout and a bindable LoginPortraitViewModel field, and provides static factories
 * that create an instance either by inflating R.layout.activity_login_portrait or by binding a
 * view already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated ones that take it explicitly, so every path
 * ends in the same base-class call. Storing and applying a model is left to a subclass through the
 * abstract setModel.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.login.portrait.LoginPortraitViewModel;

public abstract class ActivityLoginPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout layoutLoginPortrait;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvLoginPortraitTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLineNext;

  /**
   * Set by the subclass's setModel; getModel returns it as it stands, null until a model has been
   * given.
   */
  @Bindable
  protected LoginPortraitViewModel mModel;

  /**
   * Invoked by the generated subclass after it has found each view; _localFieldCount is the number
   * of observable slots the base class must track for this layout.
   */
  protected ActivityLoginPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBg, ImageView ivPortrait, RelativeLayout layoutLoginPortrait,
      RelativeLayout rlPortrait, TextView tvDefault, TextView tvDescr,
      TextView tvLoginPortraitTitle, TextView tvNext, View vLineNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivPortrait = ivPortrait;
    this.layoutLoginPortrait = layoutLoginPortrait;
    this.rlPortrait = rlPortrait;
    this.tvDefault = tvDefault;
    this.tvDescr = tvDescr;
    this.tvLoginPortraitTitle = tvLoginPortraitTitle;
    this.tvNext = tvNext;
    this.vLineNext = vLineNext;
  }

  public abstract void setModel(@Nullable LoginPortraitViewModel model);

  @Nullable
  public LoginPortraitViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPortraitBinding>inflateInternal(inflater, R.layout.activity_login_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityLoginPortraitBinding>inflateInternal(inflater, R.layout.activity_login_portrait, null, false, component);
  }

  public static ActivityLoginPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the layout id, so the result is
    // cast; unlike the inflate factories this method carries no @NonNull.
    return (ActivityLoginPortraitBinding)bind(component, view, R.layout.activity_login_portrait);
  }
}
