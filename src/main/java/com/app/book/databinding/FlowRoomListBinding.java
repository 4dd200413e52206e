/*
 * Declares the view holder for layout R.layout.w, with one TextView and a RoomListFlowModel
 * variable kept in mFlow. setFlow is abstract, so storing the model and scheduling a rebind is
 * left to the concrete binding. getFlow only returns the stored value and gives null before the
 * first set. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * one to the deprecated overloads, which reach ViewDataBinding.inflateInternal or the layout-based
 * bind.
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
import com.app.book.model.RoomListFlowModel;

public abstract class FlowRoomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomListFlow;

  /**
   * Protected so the concrete binding can assign it in setFlow; a plain write to this field
   * schedules no rebind by itself.
   */
  protected RoomListFlowModel mFlow;

  protected FlowRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomListFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomListFlow = tvRoomListFlow;
  }

  public abstract void setFlow(@Nullable RoomListFlowModel flow);

  @Nullable
  public RoomListFlowModel getFlow() {
    return mFlow;
  }

  @NonNull
  public static FlowRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowRoomListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attach, so the returned root is detached and its layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<FlowRoomListBinding>inflateInternal(inflater, R.layout.w, null, false, component);
  }

  @NonNull
  public static FlowRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.w, attaches it when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.<FlowRoomListBinding>inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
  }

  public static FlowRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowRoomListBinding bind(@NonNull View view, Object component) {
    // The cast assumes the layout lookup for R.layout.w yields a FlowRoomListBinding subclass.
    return (FlowRoomListBinding)bind(component, view, R.layout.w);
  }
}
