/*
 * Typed view holder for the dialog_one_click_login_more layout. It exposes the container, the
 * title, two linear-layout rows (other_phone and register) and the text inside each row as
 * non-null fields. The static inflate and bind methods go through DataBindingUtil's default
 * component into inflateInternal or bind, keyed by the layout id, so callers get the concrete
 * subclass without naming it.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;

public abstract class DialogOneClickLoginMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clroot;

  @NonNull
  public final LinearLayout otherPhone;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Fields are assigned only here; the subclass supplies the views in this parameter order, which
   * differs from the slot order used when the layout is mapped.
   */
  protected DialogOneClickLoginMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clroot, LinearLayout otherPhone,
      LinearLayout register, TextView title, TextView tvOtherPhone, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.otherPhone = otherPhone;
    this.register = register;
    this.title = title;
    this.tvOtherPhone = tvOtherPhone;
    this.tvRegister = tvRegister;
  }

  /**
   * root may be null; the views are attached to it only when attachToRoot is true and root is
   * present.
   */
  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_one_click_login_more, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a container or dialog
   * itself.
   */
  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_one_click_login_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the lookup is
   * keyed by the layout id, so a view from another layout is not accepted.
   */
  public static DialogOneClickLoginMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneClickLoginMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOneClickLoginMoreBinding)bind(component, view, R.layout.dialog_one_click_login_more);
  }
}
