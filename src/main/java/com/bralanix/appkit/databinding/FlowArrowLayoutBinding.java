/*
 * Abstract binding for the flow_arrow_layout layout, exposing its tvDateSelect TextView and a
 * bindable DefaultFlowModel. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's ID. When no component is given, DataBindingUtil's default component is passed.
 * FlowArrowLayoutBindingImpl implements setFlow and applies the model to the view.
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

public abstract class FlowArrowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateSelect;

  @Bindable
  protected DefaultFlowModel mFlow;

  protected FlowArrowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateSelect = tvDateSelect;
  }

  public abstract void setFlow(@Nullable DefaultFlowModel flow);

  @Nullable
  public DefaultFlowModel getFlow() {
    return mFlow;
  }

  @NonNull
  public static FlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default binding component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowArrowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so root supplies layout parameters and also
    // receives the inflated view when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_arrow_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters until it
    // is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_arrow_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FlowArrowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for this layout ID, which the cast
    // narrows to this type.
    return (FlowArrowLayoutBinding)bind(component, view, R.layout.flow_arrow_layout);
  }
}
