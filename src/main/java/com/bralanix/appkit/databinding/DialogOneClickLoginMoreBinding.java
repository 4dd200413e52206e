/*
 * Declares the data-binding holder for the one-click-login more-options dialog: a
 * ConstraintLayout, two LinearLayout rows, a title and a label text for each row. It has no
 * bindable variables. The static inflate and bind methods defer to ViewDataBinding with the
 * default DataBindingComponent, which returns the binding for this layout id. The constructor only
 * stores the views it is given.
 */
package com.bralanix.appkit.databinding;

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

import com.bralanix.appkit.R;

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

  protected DialogOneClickLoginMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clroot, LinearLayout otherPhone, LinearLayout register,
      TextView title, TextView tvOtherPhone, TextView tvRegister) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.otherPhone = otherPhone;
    this.register = register;
    this.title = title;
    this.tvOtherPhone = tvOtherPhone;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOneClickLoginMoreBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; the result type is inferred
    // from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_one_click_login_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOneClickLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_one_click_login_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogOneClickLoginMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view bound to any other layout fails
    // here.
    return (DialogOneClickLoginMoreBinding)bind(component, view, R.layout.dialog_one_click_login_more);
  }
}
