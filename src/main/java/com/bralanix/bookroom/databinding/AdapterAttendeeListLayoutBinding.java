/*
 * Base type for the attendee row layout, holding the four typed view handles and the bindable
 * AttendeeInfo item. Its static factories inflate or bind R.layout.adapter_attendee_list_layout
 * and return this type. Overloads without a component argument pass DataBindingUtil's default
 * component, and every path ends in inflateInternal or bind with the same layout id. A subclass
 * supplies setItem.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo;

@SuppressWarnings("unchecked")
public abstract class AdapterAttendeeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout llyAttendee;

  /**
   * Written by setItem in the subclass and returned as is by getItem; it is null until an item is
   * set.
   */
  @Bindable
  protected AttendeeInfo mItem;

  /**
   * The view arguments are stored one-to-one in name order, so callers must pass them in exactly
   * this order. Both pairs share a type, so swapping two of them would still compile.
   */
  protected AdapterAttendeeListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, ImageView imgMore, LinearLayout layoutMore,
      LinearLayout llyAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.layoutMore = layoutMore;
    this.llyAttendee = llyAttendee;
  }

  public abstract void setItem(@Nullable AttendeeInfo item);

  @Nullable
  public AttendeeInfo getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterAttendeeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root, and root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttendeeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAttendeeListLayoutBinding>inflateInternal(inflater, R.layout.adapter_attendee_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAttendeeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttendeeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is not attached and gets no layout params from a container.
    return ViewDataBinding.<AdapterAttendeeListLayoutBinding>inflateInternal(inflater, R.layout.adapter_attendee_list_layout, null, false, component);
  }

  public static AdapterAttendeeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttendeeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (AdapterAttendeeListLayoutBinding)bind(component, view, R.layout.adapter_attendee_list_layout);
  }
}
