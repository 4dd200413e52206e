package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;

/**
 * Data-binding base for R.layout.dialog_layout_list. vLine and vLineBottom are TextViews here, and the subclass
 * must hand them over as such.
 */
public abstract class DialogLayoutListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutDialogList;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView vLine;

  @NonNull
  public final TextView vLineBottom;

  protected DialogLayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutDialogList, ListView lv, TextView tvCancel, TextView vLine,
      TextView vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogList = layoutDialogList;
    this.lv = lv;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  @NonNull
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLayoutListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The cast holds only while ViewDataBinding maps R.layout.dialog_layout_list
    // to a subclass of this type.
    return (DialogLayoutListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_list, null, false, component);
  }

  public static DialogLayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated R.layout.dialog_layout_list root.
    return (DialogLayoutListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_layout_list);
  }
}
