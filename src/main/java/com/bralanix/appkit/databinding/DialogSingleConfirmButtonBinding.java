/*
 * Abstract data-binding base that holds four view references for a dialog with a title, content
 * text and one MaterialButton. Its static factories either inflate the layout or bind an existing
 * view. Every factory ends in inflateInternal or ViewDataBinding.bind with the layout id, which
 * yield the concrete DialogSingleConfirmButtonBindingImpl. The overloads differ only in where the
 * component and the parent come from.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

/**
 * Abstract base for layout R.layout.dialog_single_confirm_button. The subclass fills the four view fields, each set once in
 * the constructor.
 */
public abstract class DialogSingleConfirmButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clroot;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and
   * DialogSingleConfirmButtonBindingImpl passes 0. The views arrive in alphabetical name order,
   * which differs from the slot order the subclass reads them from.
   */
  protected DialogSingleConfirmButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clroot,
      com.google.android.material.button.MaterialButton confirm, TextView content, TextView title) {
    // Must come first; the final view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogSingleConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These three overloads pass the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads
    // below take the component from the caller instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSingleConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with a null
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSingleConfirmButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view. When root is null,
    // nothing is attached.
    return (DialogSingleConfirmButtonBinding)inflateInternal(inflater, R.layout.dialog_single_confirm_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSingleConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSingleConfirmButtonBinding)inflateInternal(inflater, R.layout.dialog_single_confirm_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSingleConfirmButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_single_confirm_button.
    return (DialogSingleConfirmButtonBinding)bind(component, view, R.layout.dialog_single_confirm_button);
  }
}
