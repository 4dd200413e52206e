/*
 * Typed data binding for the proxy door helper layout, exposing its title and content text views
 * and declaring no variables. Every inflate and bind overload delegates to ViewDataBinding with
 * the door_activity_proxy_door_helper layout id, supplying DataBindingUtil's default component
 * when none is passed. The runtime then reaches the door mapper, which checks the root tag and
 * builds DoorActivityProxyDoorHelperBindingImpl.
 */
package com.bralanix.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.door.R;

public abstract class DoorActivityProxyDoorHelperBinding extends ViewDataBinding {
  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Argument order is content then title; the subclass passes bindings[2] then bindings[1] to
   * match.
   */
  protected DoorActivityProxyDoorHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DoorActivityProxyDoorHelperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DoorActivityProxyDoorHelperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorActivityProxyDoorHelperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.door_activity_proxy_door_helper, root, attachToRoot, component);
  }

  @Deprecated
  public static DoorActivityProxyDoorHelperBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach false, the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.door_activity_proxy_door_helper, null, false, component);
  }

  public static DoorActivityProxyDoorHelperBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorActivityProxyDoorHelperBinding bind(View view,
      Object component) {
    // The mapper's tag check runs first, so a view from another layout throws
    // IllegalArgumentException before this cast.
    return (DoorActivityProxyDoorHelperBinding)bind(component, view, R.layout.door_activity_proxy_door_helper);
  }
}
