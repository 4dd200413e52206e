/*
 * Abstract data-binding base that exposes a title, content text and two MaterialButtons under a
 * ConstraintLayout. Its static factories either inflate R.layout.dialog_vertical_double_button or
 * bind an existing view. They go through inflateInternal or ViewDataBinding.bind, which return the
 * concrete DialogVerticalDoubleButtonBindingImpl. Callers receive the base type and reach the
 * views only through its public final fields.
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

import com.google.android.material.button.MaterialButton;
import com.bralanix.appkit.R;

/**
 * Abstract base for layout R.layout.dialog_vertical_double_button with a content area and two buttons. The fields are set once
 * in the constructor.
 */
public abstract class DialogVerticalDoubleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clroot;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton left;

  @NonNull
  public final MaterialButton right;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical order: clroot, content, left, right, title. The Impl maps
   * right to slot 4 and left to slot 5, so swapping two arguments there would silently exchange
   * the buttons, since both have the same type.
   */
  protected DialogVerticalDoubleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clroot, TextView content, MaterialButton left,
      MaterialButton right, TextView title) {
    // Must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.content = content;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @NonNull
  public static DialogVerticalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component these use DataBindingUtil.getDefaultComponent(). The deprecated overloads take it from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerticalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument overload, so the tree is inflated with no parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerticalDoubleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerticalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for the inflated view, and the view is added to it only when
    // attachToRoot is true.
    return (DialogVerticalDoubleButtonBinding)inflateInternal(inflater, R.layout.dialog_vertical_double_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVerticalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the result is never attached.
    return (DialogVerticalDoubleButtonBinding)inflateInternal(inflater, R.layout.dialog_vertical_double_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVerticalDoubleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_vertical_double_button.
    return (DialogVerticalDoubleButtonBinding)bind(component, view, R.layout.dialog_vertical_double_button);
  }
}
