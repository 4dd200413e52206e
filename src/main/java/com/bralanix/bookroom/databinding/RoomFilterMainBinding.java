/*
 * Declares the view references for the room filter layout (a facility view, two filter pickers,
 * four title texts and two divider lines) and the filter view-model field, and offers static
 * factories that inflate or bind that layout. Overloads without a component use DataBindingUtil's
 * default component and hand the room_filter_main layout id to ViewDataBinding, which creates the
 * concrete binding. The view model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomfilter.RoomFilterViewModel;
import com.bralanix.bookroom.widget.BookFacilityView;
import com.bralanix.bookroom.widget.BookFilterPicker;

public abstract class RoomFilterMainBinding extends ViewDataBinding {
  @NonNull
  public final BookFacilityView bookFacility;

  @NonNull
  public final BookFilterPicker npDuration;

  @NonNull
  public final BookFilterPicker npTime;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View vLineTime;

  @NonNull
  public final View vMiddleLine;

  /**
   * getViewModel returns this field directly, so it is null until something assigns it.
   */
  protected RoomFilterViewModel mViewModel;

  protected RoomFilterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookFacilityView bookFacility, BookFilterPicker npDuration, BookFilterPicker npTime,
      TextView tvDurationTitle, TextView tvFilter, TextView tvStartTimeTitle, TextView tvTimeTitle,
      View vLineTime, View vMiddleLine) {
    // _localFieldCount tells the base class how many observable slots the concrete binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookFacility = bookFacility;
    this.npDuration = npDuration;
    this.npTime = npTime;
    this.tvDurationTitle = tvDurationTitle;
    this.tvFilter = tvFilter;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.vLineTime = vLineTime;
    this.vMiddleLine = vMiddleLine;
  }

  /**
   * Implementations store the view model so the layout's bound expressions can read it on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable RoomFilterViewModel viewModel);

  @Nullable
  public RoomFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoomFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFilterMainBinding>inflateInternal(inflater, R.layout.room_filter_main, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RoomFilterMainBinding>inflateInternal(inflater, R.layout.room_filter_main, null, false, component);
  }

  public static RoomFilterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFilterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from room_filter_main.
    return (RoomFilterMainBinding)bind(component, view, R.layout.room_filter_main);
  }
}
