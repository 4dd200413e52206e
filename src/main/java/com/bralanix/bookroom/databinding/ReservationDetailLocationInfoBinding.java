/*
 * Holds the views and the bindable LocationInfoListItem for a location row: the container
 * llLocationDesc, the TextViews tvShowTitle, tvShowContent, tvShowDescName and tvShowDescContent,
 * and the divider vLine, all final and set once by the constructor. Subclasses implement setItem,
 * getItem returns the stored item, and the static inflate and bind methods create instances for
 * R.layout.reservation_detail_location_info. The shorter overloads fill in the default
 * DataBindingComponent.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.LocationInfoListItem;

public abstract class ReservationDetailLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocationDesc;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvShowDescContent;

  @NonNull
  public final TextView tvShowDescName;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected LocationInfoListItem mItem;

  protected ReservationDetailLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLocationDesc, TextView tvShowContent,
      TextView tvShowDescContent, TextView tvShowDescName, TextView tvShowTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocationDesc = llLocationDesc;
    this.tvShowContent = tvShowContent;
    this.tvShowDescContent = tvShowDescContent;
    this.tvShowDescName = tvShowDescName;
    this.tvShowTitle = tvShowTitle;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable LocationInfoListItem item);

  @Nullable
  public LocationInfoListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReservationDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_detail_location_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reservation_detail_location_info, null, false, component);
  }

  public static ReservationDetailLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to come from
    // R.layout.reservation_detail_location_info.
    return (ReservationDetailLocationInfoBinding)bind(component, view, R.layout.reservation_detail_location_info);
  }
}
