/*
 * Provides the typed holder for the adapter_event layout used for one event item. It keeps final
 * references to six views and the Event shown in them. Its static inflate and bind methods create
 * an instance from the layout resource or from an existing view. setModel is abstract, so a
 * subclass decides how the Event reaches the views and stores it in mModel. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which end in
 * inflateInternal or in the inherited bind.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.event.R;
import com.bralanix.appkit.model.Event;

public abstract class AdapterEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutEventItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout tvAttendContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Event last handed to setModel, null before the first call. getModel returns it unchanged.
   */
  protected Event mModel;

  /**
   * _localFieldCount counts the observable fields the subclass tracks. Each view is stored exactly
   * as passed.
   */
  protected AdapterEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ConstraintLayout layoutEventItem, TextView tvAddress,
      LinearLayout tvAttendContainer, TextView tvDay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.layoutEventItem = layoutEventItem;
    this.tvAddress = tvAddress;
    this.tvAttendContainer = tvAttendContainer;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable Event model);

  @Nullable
  public Event getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.adapter_event; root and attachToRoot are passed through to inflateInternal
    // unchanged.
    return ViewDataBinding.<AdapterEventBinding>inflateInternal(inflater, R.layout.adapter_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEventBinding>inflateInternal(inflater, R.layout.adapter_event, null, false, component);
  }

  @Deprecated
  public static AdapterEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the inherited bind returns for a view already inflated from
    // adapter_event.
    return (AdapterEventBinding)bind(component, view, R.layout.adapter_event);
  }
}
