/*
 * This is the base data binding for the book_room_main screen. It holds the screen's view
 * references and the bindable BookRoomViewModel, and leaves setViewModel to a concrete subclass.
 * Every inflate overload ends in inflateInternal with the book_room_main layout, and bind casts
 * the framework's binding for an already inflated view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomlist.BookRoomViewModel;
import com.bralanix.widgets.numberpicker.WeekDatePicker;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class BookRoomMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flRoomFilter;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final WeekDatePicker roomListDatepicker;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvRoomFilter;

  @NonNull
  public final View vMiddleLineFilter;

  /**
   * getViewModel returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected BookRoomViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots are tracked. Each view
   * argument is stored as given, with no null check.
   */
  protected BookRoomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flRoomFilter, RelativeLayout layoutTopView,
      PageRecyclerView recyclerView, WeekDatePicker roomListDatepicker, TextView tvFilterReset,
      TextView tvRoomFilter, View vMiddleLineFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flRoomFilter = flRoomFilter;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.roomListDatepicker = roomListDatepicker;
    this.tvFilterReset = tvFilterReset;
    this.tvRoomFilter = tvRoomFilter;
    this.vMiddleLineFilter = vMiddleLineFilter;
  }

  /**
   * This is abstract: the concrete binding decides how a new model is stored and when the views
   * rebind.
   */
  public abstract void setViewModel(@Nullable BookRoomViewModel viewModel);

  @Nullable
  public BookRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Both component-free inflate overloads delegate to the deprecated ones with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching only when attachToParent is true,
    // and returns the binding for its root.
    return ViewDataBinding.<BookRoomMainBinding>inflateInternal(inflater, R.layout.book_room_main, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BookRoomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached; the caller must add the root view itself.
    return ViewDataBinding.<BookRoomMainBinding>inflateInternal(inflater, R.layout.book_room_main, null, false, component);
  }

  public static BookRoomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookRoomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from book_room_main, since the lookup is keyed by
    // that layout id.
    return (BookRoomMainBinding)bind(component, view, R.layout.book_room_main);
  }
}
