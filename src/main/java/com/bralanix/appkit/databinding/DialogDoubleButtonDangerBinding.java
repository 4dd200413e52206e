/*
 * Data-binding base type for the dialog_double_button_danger layout, exposing a ConstraintLayout
 * container, title and content text views, and left and right MaterialButtons. Instances come from
 * the static inflate and bind methods. These pass the layout id to the library and use the library
 * default component when none is given. The general binding the library returns is cast to this
 * type.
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
 * The constructor hands _root to the parent separately from clroot, so the binding's root and
 * clroot can be different views.
 */
public abstract class DialogDoubleButtonDangerBinding extends ViewDataBinding {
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

  protected DialogDoubleButtonDangerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clroot, TextView content, MaterialButton left,
      MaterialButton right, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.content = content;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @NonNull
  public static DialogDoubleButtonDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies the default component and then delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoubleButtonDangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoubleButtonDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_double_button_danger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDoubleButtonDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attachment, so the caller must place the returned
    // root in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_double_button_danger, null, false, component);
  }

  public static DialogDoubleButtonDangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoubleButtonDangerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the general
    // result to this type.
    return (DialogDoubleButtonDangerBinding)bind(component, view, R.layout.dialog_double_button_danger);
  }
}
