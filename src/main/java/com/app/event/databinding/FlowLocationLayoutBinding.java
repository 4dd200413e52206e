/*
 * Holds the single text view of the flow_location_layout layout together with a bindable
 * DefaultFlowModel, and gives static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.flow_location_layout. The
 * overloads without a component use the default component from DataBindingUtil. A subclass
 * implements setFlow to store the model and schedule a rebind.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.event.R;
import com.bralanix.serviceapi.bean.DefaultFlowModel;

public abstract class FlowLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlow;

  /**
   * Stored by the subclass setFlow; getFlow returns it, or null if none was set.
   */
  @Bindable
  protected DefaultFlowModel mFlow;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected FlowLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlow = tvFlow;
  }

  public abstract void setFlow(@Nullable DefaultFlowModel flow);

  @Nullable
  public DefaultFlowModel getFlow() {
    return mFlow;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static FlowLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FlowLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_location_layout, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FlowLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_location_layout, null, false, component);
  }

  /**
   * Binds an already-inflated flow_location_layout view instead of inflating a new one.
   */
  public static FlowLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowLocationLayoutBinding)bind(component, view, R.layout.flow_location_layout);
  }
}
