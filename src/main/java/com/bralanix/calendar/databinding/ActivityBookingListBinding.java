/*
 * Declares the typed view handles and the viewModel variable for the booking list screen, leaving
 * setViewModel to a subclass. Every inflate overload ends in inflateInternal with the booking list
 * layout. The overloads without a component supply DataBindingUtil's default component, and the
 * single-argument form inflates with no root and no attach. bind wraps a view that is already
 * inflated, going through the same layout id.
 */
package com.bralanix.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.calendar.R;
import com.bralanix.calendar.bookinglist.MyBookingListViewModel;
import com.bralanix.widgets.recyclerview.PageableRecyclerView;

public abstract class ActivityBookingListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctMyself;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final PageableRecyclerView recyclerBooking;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView tvMoreCalendar;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it, and it is null
   * until set.
   */
  @Bindable
  protected MyBookingListViewModel mViewModel;

  /**
   * Receives the views that the subclass has already found and stores them. _localFieldCount is
   * passed to the base class unchanged; the subclass passes 0.
   */
  protected ActivityBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctMyself, ImageView ivBackToTop, PageableRecyclerView recyclerBooking,
      RecyclerView recyclerTags, AppCompatTextView tvMoreCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctMyself = ctMyself;
    this.ivBackToTop = ivBackToTop;
    this.recyclerBooking = recyclerBooking;
    this.recyclerTags = recyclerTags;
    this.tvMoreCalendar = tvMoreCalendar;
  }

  public abstract void setViewModel(@Nullable MyBookingListViewModel viewModel);

  @Nullable
  public MyBookingListViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingListBinding>inflateInternal(inflater, R.layout.activity_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no container's layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityBookingListBinding>inflateInternal(inflater, R.layout.activity_booking_list, null, false, component);
  }

  public static ActivityBookingListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingListBinding bind(View view, Object component) {
    // The cast relies on the runtime returning this binding type for the booking list layout. A
    // view whose tag does not match makes DataBinderMapperImpl throw IllegalArgumentException.
    return (ActivityBookingListBinding)bind(component, view, R.layout.activity_booking_list);
  }
}
