/*
 * Declares the views and the bindable InputListItem for an input row: an editable message field
 * etMsg, the title TextView tvShowTitle and the divider vLine, all final and set once by the
 * constructor. Subclasses supply setItem, and the static inflate and bind methods produce an
 * instance for R.layout.reservation_detail_input. The overloads without a component pass the
 * default DataBindingComponent on to the ones that take one.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.InputListItem;

public abstract class ReservationDetailInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected InputListItem mItem;

  protected ReservationDetailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, TextView tvShowTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable InputListItem item);

  @Nullable
  public InputListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only to give the inflated view
    // its layout params; the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_detail_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_detail_input, null, false, component);
  }

  public static ReservationDetailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to come from
    // R.layout.reservation_detail_input.
    return (ReservationDetailInputBinding)bind(component, view, R.layout.reservation_detail_input);
  }
}
