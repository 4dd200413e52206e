/*
 * Declares the chip's tvFlow text view and the DefaultFlowModel it shows. A subclass passes the
 * view in and implements setFlow. getFlow returns the stored mFlow, which is null until set.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.serviceapi.bean.DefaultFlowModel;

/** Binding of flow_building_layout.xml: one city chip above the building list. */
public abstract class FlowBuildingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFlow;

  @Bindable
  protected DefaultFlowModel mFlow;

  protected FlowBuildingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlow = tvFlow;
  }

  public abstract void setFlow(@Nullable DefaultFlowModel flow);

  @Nullable
  public DefaultFlowModel getFlow() {
    return mFlow;
  }
}
