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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;

/**
 * Data-binding base for R.layout.dialog_layout_action_list. The concrete subclass supplies the views through the protected
 * constructor, and the static methods go through ViewDataBinding to create that subclass.
 */
public abstract class DialogLayoutActionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final LinearLayout llPopupContainer;

  @NonNull
  public final LinearLayout rlDialogRoot;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvTitle;

  protected DialogLayoutActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout llActionBar, LinearLayout llPopupContainer,
      LinearLayout rlDialogRoot, RecyclerView rvActions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llActionBar = llActionBar;
    this.llPopupContainer = llPopupContainer;
    this.rlDialogRoot = rlDialogRoot;
    this.rvActions = rvActions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLayoutActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while ViewDataBinding maps R.layout.dialog_layout_action_list to a subclass of this type.
    // component is passed through unchanged.
    return (DialogLayoutActionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_action_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLayoutActionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_action_list, null, false, component);
  }

  public static DialogLayoutActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be an R.layout.dialog_layout_action_list root for the cast to hold.
    return (DialogLayoutActionListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_layout_action_list);
  }
}
