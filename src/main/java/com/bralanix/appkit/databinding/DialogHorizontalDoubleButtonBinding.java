/*
 * Data-binding base type for the dialog_horizontal_double_button layout, exposing a
 * ConstraintLayout container, title and content text views, and left and right MaterialButtons.
 * The static inflate overloads resolve the layout through inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Both use the library default component when the caller
 * supplies none. The general binding the library returns is cast to this type.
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

public abstract class DialogHorizontalDoubleButtonBinding extends ViewDataBinding {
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
   * Subclasses pass the views already typed, in the order clroot, content, left, right, title, and
   * the parent keeps _root as the binding's root.
   */
  protected DialogHorizontalDoubleButtonBinding(Object _bindingComponent, View _root,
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
  public static DialogHorizontalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only fills in the default component before calling the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHorizontalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form delegates to the two-argument form, which inflates with a null parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHorizontalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_horizontal_double_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHorizontalDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_horizontal_double_button, null, false, component);
  }

  public static DialogHorizontalDoubleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHorizontalDoubleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding by the dialog_horizontal_double_button id, and the cast
    // narrows its general result to this type.
    return (DialogHorizontalDoubleButtonBinding)bind(component, view, R.layout.dialog_horizontal_double_button);
  }
}
