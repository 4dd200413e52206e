/*
 * Declares the typed view holder for the dialog_more layout: three non-null references to a
 * constraint container, a title text and a recycler list, plus static factories that inflate or
 * bind that layout through the data binding library. Each inflate overload without a component
 * argument forwards to the variant that takes one and passes DataBindingUtil's default component.
 * That variant hands the layout id to inflateInternal, which builds the concrete subclass. bind
 * works the same way for a view that is already inflated and casts the result.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clroot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clroot, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clroot = clroot;
    this.list = list;
    this.title = title;
  }

  /**
   * root may be null; the new views are added to it only when attachToRoot is true and root is
   * present.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_more, because the lookup is keyed by that layout id.
   */
  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
