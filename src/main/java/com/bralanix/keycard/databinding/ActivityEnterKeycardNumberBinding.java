/*
 * Holds typed references to the views of the keycard number entry screen and provides static entry
 * points that build them. The screen can be inflated from R.layout.activity_enter_keycard_number
 * or bound to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding with a binding component, which is the default one unless a component is passed.
 * The implementing class supplies the view instances and handles the model.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;
import com.bralanix.keycard.inputnumber.InputCardNumberViewModel;

/**
 * Holds the id-bearing views of R.layout.activity_enter_keycard_number and the
 * InputCardNumberViewModel the layout reads. The implementing class does the actual binding.
 */
public abstract class ActivityEnterKeycardNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKeycard;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ScrollView numberScrollview;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvLeftDemo;

  @NonNull
  public final TextView tvLoginInviteCodeTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRightDemo;

  @NonNull
  public final View vLineCode;

  /**
   * Written by the implementing setModel and read back by getModel. It stays null until a model is
   * supplied.
   */
  protected InputCardNumberViewModel mModel;

  protected ActivityEnterKeycardNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKeycard, LinearLayout layoutView, ScrollView numberScrollview,
      MyToolBar toolBar, TextView tvLeftDemo, TextView tvLoginInviteCodeTitle, TextView tvNext,
      TextView tvRightDemo, View vLineCode) {
    // Each final view field is filled once, here, from the views the implementing class located.
    // _localFieldCount sizes the table of observed fields that the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeycard = ivKeycard;
    this.layoutView = layoutView;
    this.numberScrollview = numberScrollview;
    this.toolBar = toolBar;
    this.tvLeftDemo = tvLeftDemo;
    this.tvLoginInviteCodeTitle = tvLoginInviteCodeTitle;
    this.tvNext = tvNext;
    this.tvRightDemo = tvRightDemo;
    this.vLineCode = vLineCode;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null makes the next binding
   * pass show empty values instead of the old model's.
   */
  public abstract void setModel(@Nullable InputCardNumberViewModel model);

  @Nullable
  public InputCardNumberViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEnterKeycardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component set as default through DataBindingUtil, so custom binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterKeycardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterKeycardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityEnterKeycardNumberBinding>inflateInternal(inflater, R.layout.activity_enter_keycard_number, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterKeycardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityEnterKeycardNumberBinding>inflateInternal(inflater, R.layout.activity_enter_keycard_number, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityEnterKeycardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterKeycardNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_enter_keycard_number, because bind maps it through
    // that layout id. The result is cast to this binding type.
    return (ActivityEnterKeycardNumberBinding)bind(component, view, R.layout.activity_enter_keycard_number);
  }
}
