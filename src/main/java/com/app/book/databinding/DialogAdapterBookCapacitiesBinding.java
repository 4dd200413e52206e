/*
 * Declares the view fields and the bindable item that every dialog_adapter_book_capacities binding
 * exposes, plus static factories. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated; the data-binding runtime chooses the concrete subclass returned. Callers then pass a
 * RoomCapacitiesModel to setItem, which the subclass implements.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.model.RoomCapacitiesModel;

/**
 * Base for R.layout.dialog_adapter_book_capacities bindings. It holds tvTitle, vLine and the RoomCapacitiesModel item, and the
 * Impl subclass fills the views.
 */
public abstract class DialogAdapterBookCapacitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected RoomCapacitiesModel mItem;

  /**
   * The subclass casts these views out of its bindings array; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected DialogAdapterBookCapacitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable RoomCapacitiesModel item);

  @Nullable
  public RoomCapacitiesModel getItem() {
    return mItem;
  }

  @NonNull
  public static DialogAdapterBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdapterBookCapacitiesBinding>inflateInternal(inflater, R.layout.dialog_adapter_book_capacities, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdapterBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterBookCapacitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no layout params come from a parent and the returned
    // view is not attached to any group.
    return ViewDataBinding.<DialogAdapterBookCapacitiesBinding>inflateInternal(inflater, R.layout.dialog_adapter_book_capacities, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.dialog_adapter_book_capacities.
   */
  public static DialogAdapterBookCapacitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdapterBookCapacitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAdapterBookCapacitiesBinding) ViewDataBinding.bind(component, view, R.layout.dialog_adapter_book_capacities);
  }
}
