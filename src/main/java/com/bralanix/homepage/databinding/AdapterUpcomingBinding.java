/*
 * Declares the typed view holder for the adapter_upcoming layout, exposing eight views of the
 * upcoming-booking card and a bindable UpcomingItem. Callers get an instance from the static
 * inflate or bind factories, which route to ViewDataBinding with layout adapter_upcoming and use
 * the default component when none is supplied. Callers then call setItemModel, and the concrete
 * subclass turns that into view updates on the next binding pass.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.R;
import com.bralanix.homepage.model.UpcomingItem;

public abstract class AdapterUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout layoutBookRecord;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Holds the last item handed to setItemModel and may be null; the subclass reads it during
   * executeBindings.
   */
  @Bindable
  protected UpcomingItem mItemModel;

  /**
   * The views arrive already resolved from the mapped binding array; _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected AdapterUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageView ivImg, RelativeLayout layoutBookRecord, View line,
      LinearLayout topLayout, TextView tvEndTime, TextView tvRoomName, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.layoutBookRecord = layoutBookRecord;
    this.line = line;
    this.topLayout = topLayout;
    this.tvEndTime = tvEndTime;
    this.tvRoomName = tvRoomName;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind rather than touching the
   * views directly.
   */
  public abstract void setItemModel(UpcomingItem itemModel);

  public UpcomingItem getItemModel() {
    return mItemModel;
  }

  /**
   * Pass false for attachToRoot when the result goes to a RecyclerView, which adds item views
   * itself; root still supplies the layout params.
   */
  @NonNull
  public static AdapterUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the card's root gets no layout params from one.
   */
  @NonNull
  public static AdapterUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUpcomingBinding>inflateInternal(inflater, R.layout.adapter_upcoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUpcomingBinding>inflateInternal(inflater, R.layout.adapter_upcoming, null, false, component);
  }

  /**
   * For a view already inflated from adapter_upcoming; the result is cast to this type.
   */
  public static AdapterUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterUpcomingBinding)bind(component, view, R.layout.adapter_upcoming);
  }
}
