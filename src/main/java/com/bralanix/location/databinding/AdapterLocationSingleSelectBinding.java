/*
 * Declares the typed view holder for the single-select location row. It holds four TextView fields
 * set by the subclass constructor, the bindable LocationItem in mItem, and static factories. Every
 * inflate overload inflates R.layout.adapter_location_single_select through inflateInternal, and
 * bind wraps a view already inflated from that layout. In both cases the concrete subclass
 * returned comes from the active binding mapper. Callers then pass a LocationItem to setItem,
 * which the subclass implements to store it and schedule a rebind.
 */
package com.bralanix.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.location.R;
import com.bralanix.location.location.LocationItem;

public abstract class AdapterLocationSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvLocationSubTitle;

  @NonNull
  public final TextView tvLocationTag;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Stays null until a subclass assigns it, normally in setItem; getItem returns it as is.
   */
  @Bindable
  protected LocationItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already pulled out of the inflated layout, in parameter order.
   */
  protected AdapterLocationSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLocationDistance, TextView tvLocationSubTitle,
      TextView tvLocationTag, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationSubTitle = tvLocationSubTitle;
    this.tvLocationTag = tvLocationTag;
    this.tvLocationTitle = tvLocationTitle;
  }

  public abstract void setItem(@Nullable LocationItem item);

  @Nullable
  public LocationItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row, while attachToRoot decides whether the
    // row is also added to root.
    return ViewDataBinding.<AdapterLocationSingleSelectBinding>inflateInternal(inflater, R.layout.adapter_location_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<AdapterLocationSingleSelectBinding>inflateInternal(inflater, R.layout.adapter_location_single_select, null, false, component);
  }

  public static AdapterLocationSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLocationSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_location_single_select, since the mapper
    // picks the binding class by that layout id.
    return (AdapterLocationSingleSelectBinding)bind(component, view, R.layout.adapter_location_single_select);
  }
}
