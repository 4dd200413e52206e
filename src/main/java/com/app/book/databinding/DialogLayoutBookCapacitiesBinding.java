/*
 * Each inflate overload that takes no component supplies DataBindingUtil's default one and
 * forwards to a deprecated overload. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.dialog_layout_book_capacities, while the bind pair goes through the layout-based
 * ViewDataBinding.bind and casts the result.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;

/**
 * Exposes the two views of R.layout.dialog_layout_book_capacities. The concrete subclass is picked by the layout lookup in
 * inflateInternal and bind.
 */
public abstract class DialogLayoutBookCapacitiesBinding extends ViewDataBinding {
  /**
   * Root container of the layout, filled from slot 0 of the mapped bindings; the implementation
   * clears its tag after mapping.
   */
  @NonNull
  public final RelativeLayout layoutBookCapacities;

  @NonNull
  public final ListView lv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0 because it observes nothing.
   */
  protected DialogLayoutBookCapacitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBookCapacities, ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBookCapacities = layoutBookCapacities;
    this.lv = lv;
  }

  @NonNull
  public static DialogLayoutBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so it behaves the same as passing
    // DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the returned binding's root is detached and its layout
    // attributes are not resolved against a container.
    return ViewDataBinding.<DialogLayoutBookCapacitiesBinding>inflateInternal(inflater, R.layout.dialog_layout_book_capacities, null, false, component);
  }

  @NonNull
  public static DialogLayoutBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller supply a parent for layout params and
    // decide whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true, and returns the
    // binding made for that layout ID.
    return ViewDataBinding.<DialogLayoutBookCapacitiesBinding>inflateInternal(inflater, R.layout.dialog_layout_book_capacities, root, attachToRoot, component);
  }

  public static DialogLayoutBookCapacitiesBinding bind(@NonNull View view) {
    // Uses the default component, matching the behaviour of the component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutBookCapacitiesBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an R.layout.dialog_layout_book_capacities inflation. The cast assumes the lookup returns
    // this type.
    return (DialogLayoutBookCapacitiesBinding)bind(component, view, R.layout.dialog_layout_book_capacities);
  }
}
