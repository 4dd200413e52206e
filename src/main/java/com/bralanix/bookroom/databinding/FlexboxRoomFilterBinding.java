/*
 * Abstract binding for the room filter chip: it holds the one TextView and the bindable
 * BookFilterItem that a subclass renders through setItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.flexbox_room_filter. The bind overloads wrap a
 * view that is already inflated. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.BookFilterItem;

public abstract class FlexboxRoomFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomFilter;

  /**
   * Current item, written by the subclass's setItem and returned by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected BookFilterItem mItem;

  protected FlexboxRoomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomFilter = tvRoomFilter;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind, so the name, colour,
   * background and arrow follow the new item.
   */
  public abstract void setItem(@Nullable BookFilterItem item);

  @Nullable
  public BookFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static FlexboxRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexboxRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexboxRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexboxRoomFilterBinding>inflateInternal(inflater, R.layout.flexbox_room_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlexboxRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexboxRoomFilterBinding>inflateInternal(inflater, R.layout.flexbox_room_filter, null, false, component);
  }

  public static FlexboxRoomFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexboxRoomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id is passed so the base bind
    // can create the matching binding.
    return (FlexboxRoomFilterBinding)bind(component, view, R.layout.flexbox_room_filter);
  }
}
