/*
 * Gives typed access to the openable door list layout, which holds a NoPageRecyclerView and a
 * description TextView, plus the OpenableDoorListViewModel bound to it. The static inflate and
 * bind methods resolve to ViewDataBinding.inflateInternal or bind with
 * activity_openable_door_list. The subclass object made there passes the found views to the
 * protected constructor.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.R;
import com.bralanix.keycard.doorlist.OpenableDoorListViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

/**
 * Data binding of the openable door list layout.
 */
public abstract class ActivityOpenableDoorListBinding extends ViewDataBinding {
  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until a subclass stores a model through setModel; getModel returns it unchanged.
   */
  @Nullable
  protected OpenableDoorListViewModel mModel;

  /**
   * Both views are resolved before construction and stored once; _localFieldCount goes to
   * ViewDataBinding to size its observed fields.
   */
  protected ActivityOpenableDoorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView recyclerView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
  }

  @Nullable
  public OpenableDoorListViewModel getModel() {
    return mModel;
  }

  /**
   * Subclasses decide whether storing a model updates any view.
   */
  public abstract void setModel(@Nullable OpenableDoorListViewModel model);

  @NonNull
  public static ActivityOpenableDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenableDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenableDoorListBinding>inflateInternal(inflater, R.layout.activity_openable_door_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenableDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenableDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityOpenableDoorListBinding>inflateInternal(inflater, R.layout.activity_openable_door_list, null, false, component);
  }

  public static ActivityOpenableDoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenableDoorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_openable_door_list; a binding for another
    // layout would throw ClassCastException.
    return (ActivityOpenableDoorListBinding)bind(component, view, R.layout.activity_openable_door_list);
  }
}
