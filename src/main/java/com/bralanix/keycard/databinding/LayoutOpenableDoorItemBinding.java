/*
 * Declares the data-binding wrapper for the layout_openable_door_item layout. It has one ImageView
 * field plus a bindable item variable of type LocationDoorInfoBean. setItem is left to a subclass,
 * and getItem returns whatever was last stored in mItem. Every inflate and bind overload delegates
 * to ViewDataBinding with this layout's resource, passing DataBindingUtil's default component when
 * none is given.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.R;
import com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean;

public abstract class LayoutOpenableDoorItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; it stays null until set and may be set back to null.
   */
  @Bindable
  protected LocationDoorInfoBean mItem;

  @NonNull
  public final ImageView ivImg;

  protected LayoutOpenableDoorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * The subclass below stores the item, marks it dirty and requests a rebind so the views show it
   * on the next pass.
   */
  public abstract void setItem(@Nullable LocationDoorInfoBean item);

  @Nullable
  public LocationDoorInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOpenableDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenableDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOpenableDoorItemBinding>inflateInternal(inflater, R.layout.layout_openable_door_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOpenableDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenableDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<LayoutOpenableDoorItemBinding>inflateInternal(inflater, R.layout.layout_openable_door_item, null, false, component);
  }

  public static LayoutOpenableDoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOpenableDoorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID; the cast assumes the view came from
    // this layout.
    return (LayoutOpenableDoorItemBinding)bind(component, view, R.layout.layout_openable_door_item);
  }
}
