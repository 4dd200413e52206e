/*
 * Declares the view holder for layout R.layout.v, exposing one TextView and a FlowModel variable.
 * setFlow is left to the concrete subclass, and getFlow only returns what mFlow holds. The inflate
 * and bind overloads that take no component use DataBindingUtil's default one. They end in
 * ViewDataBinding.inflateInternal or in the layout-based bind with a cast.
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
import com.app.book.model.FlowModel;

public abstract class FlowRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomDetailFlow;

  /**
   * Read by the subclass's executeBindings. Assign it through setFlow so the flags are set and a
   * rebind is scheduled; a direct write does neither.
   */
  protected FlowModel mFlow;

  protected FlowRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomDetailFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomDetailFlow = tvRoomDetailFlow;
  }

  /**
   * The implementation stores the value and marks it dirty. A null model renders no text, no click
   * handler and the unselected colour and background.
   */
  public abstract void setFlow(@Nullable FlowModel flow);

  @Nullable
  public FlowModel getFlow() {
    return mFlow;
  }

  @NonNull
  public static FlowRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowRoomDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FlowRoomDetailBinding>inflateInternal(inflater, R.layout.v, null, false, component);
  }

  @NonNull
  public static FlowRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FlowRoomDetailBinding>inflateInternal(inflater, R.layout.v, root, attachToRoot, component);
  }

  public static FlowRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowRoomDetailBinding bind(@NonNull View view, Object component) {
    // The cast assumes the layout lookup for R.layout.v yields a FlowRoomDetailBinding subclass.
    return (FlowRoomDetailBinding)bind(component, view, R.layout.v);
  }
}
