/*
 * Abstract binding for the facility filter chip: it holds the one TextView and the bindable item
 * that a subclass renders through setItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.flexbox_facility_filter. The bind overloads attach
 * to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.bralanix.bookroom.model.BookFacilityItem;

public abstract class FlexboxFacilityFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFacilityFilter;

  /**
   * Current item, written by the subclass's setItem and read back by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected BookFacilityItem mItem;

  protected FlexboxFacilityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFacilityFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFacilityFilter = tvFacilityFilter;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the chip's text and
   * colours follow it.
   */
  public abstract void setItem(@Nullable BookFacilityItem item);

  @Nullable
  public BookFacilityItem getItem() {
    return mItem;
  }

  @NonNull
  public static FlexboxFacilityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexboxFacilityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexboxFacilityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexboxFacilityFilterBinding>inflateInternal(inflater, R.layout.flexbox_facility_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlexboxFacilityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexboxFacilityFilterBinding>inflateInternal(inflater, R.layout.flexbox_facility_filter, null, false, component);
  }

  public static FlexboxFacilityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexboxFacilityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id is passed so the base
    // bind can create the matching binding for it.
    return (FlexboxFacilityFilterBinding)bind(component, view, R.layout.flexbox_facility_filter);
  }
}
