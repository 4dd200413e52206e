/*
 * Abstract binding for the flow_layout layout, exposing its tvFlow TextView and a bindable
 * DefaultFlowModel. Each inflate and bind overload ends in ViewDataBinding with this layout's ID.
 * DataBindingUtil's default component is used when the caller gives none. FlowLayoutBindingImpl
 * implements setFlow and applies the model to tvFlow.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.serviceapi.bean.DefaultFlowModel;

public abstract class FlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlow;

  @Bindable
  protected DefaultFlowModel mFlow;

  protected FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlow = tvFlow;
  }

  public abstract void setFlow(@Nullable DefaultFlowModel flow);

  @Nullable
  public DefaultFlowModel getFlow() {
    return mFlow;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general ViewDataBinding for flow_layout, so the result is cast to this
    // type.
    return (FlowLayoutBinding)bind(component, view, R.layout.flow_layout);
  }
}
