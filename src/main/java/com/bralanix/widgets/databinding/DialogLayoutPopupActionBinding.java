/*
 * Declares the data-binding holder for the dialog_layout_popup_action layout: eight final view
 * fields filled by a subclass constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and a binding component. Each bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, every instance they return
 * is a concrete subclass.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;

public abstract class DialogLayoutPopupActionBinding extends ViewDataBinding {
  public final NestedScrollView flPopupContent;

  public final ImageView ivClose;

  public final RelativeLayout llActionBar;

  public final RelativeLayout llActionContainer;

  public final LinearLayout llPopupContainer;

  public final LinearLayout rlDialogRoot;

  public final RecyclerView rvActions;

  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and DialogLayoutPopupActionBindingImpl
   * passes 0. The fields are assigned only here, so they hold whatever views the subclass
   * supplies.
   */
  protected DialogLayoutPopupActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView flPopupContent, ImageView ivClose, RelativeLayout llActionBar,
      RelativeLayout llActionContainer, LinearLayout llPopupContainer, LinearLayout rlDialogRoot,
      RecyclerView rvActions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopupContent = flPopupContent;
    this.ivClose = ivClose;
    this.llActionBar = llActionBar;
    this.llActionContainer = llActionContainer;
    this.llPopupContainer = llPopupContainer;
    this.rlDialogRoot = rlDialogRoot;
    this.rvActions = rvActions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLayoutPopupActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed on to inflateInternal rather than handled with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutPopupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPopupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate R.layout.dialog_layout_popup_action, and component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_popup_action, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is never attached.
   */
  @Deprecated
  @NonNull
  public static DialogLayoutPopupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_popup_action, null, false, component);
  }

  public static DialogLayoutPopupActionBinding bind(@NonNull View view) {
    // Uses the default component, which can be null when none has been set; the component overload
    // accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutPopupActionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from R.layout.dialog_layout_popup_action. The result is cast to this type.
    return (DialogLayoutPopupActionBinding)bind(component, view, R.layout.dialog_layout_popup_action);
  }
}
