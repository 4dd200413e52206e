/*
 * Each inflate overload that takes no component supplies DataBindingUtil's default one and
 * forwards to a deprecated overload. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.dialog_layout_open_door, while the bind pair goes through the layout-based
 * ViewDataBinding.bind and casts the result. Both fields are set once, through the protected
 * constructor that the concrete subclass calls.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

/**
 * Exposes the recycler and title of R.layout.dialog_layout_open_door. The concrete class is resolved by the layout
 * lookup in inflateInternal and bind.
 */
public abstract class DialogLayoutOpenDoorBinding extends ViewDataBinding {
  /**
   * The implementation fills this from bindings[2] and tvTitle from bindings[1], so the
   * constructor's parameter order is not the index order.
   */
  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected DialogLayoutOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPageRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLayoutOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, the same value the other component-less overloads
    // pass.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the returned root is detached and its layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<DialogLayoutOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_layout_open_door, null, false, component);
  }

  @NonNull
  public static DialogLayoutOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass a parent for layout params and choose whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaches it when asked, and returns the binding made
    // for that layout ID.
    return ViewDataBinding.<DialogLayoutOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_layout_open_door, root, attachToRoot, component);
  }

  public static DialogLayoutOpenDoorBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutOpenDoorBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an R.layout.dialog_layout_open_door inflation. The cast assumes the lookup returns
    // this type.
    return (DialogLayoutOpenDoorBinding)bind(component, view, R.layout.dialog_layout_open_door);
  }
}
