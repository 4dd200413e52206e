/*
 * Declares the binding type for R.layout.activity_location_single_select: a paged recycler view,
 * two text views, a divider view and a LocationSingleSelectViewModel. Its static inflate and bind
 * methods all pass this layout id to ViewDataBinding, and the concrete subclass supplies
 * setViewModel.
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
import com.bralanix.location.single.LocationSingleSelectViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityLocationSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerViewLocation;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final View vLineTopLocation;

  /**
   * Written only by the subclass. getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected LocationSingleSelectViewModel mViewModel;

  /**
   * The subclass must pass the views in this order. Swapping the two TextView arguments would
   * still compile and cast, but each field would point at the other view.
   */
  protected ActivityLocationSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRecyclerView recyclerViewLocation, TextView tvCityName,
      TextView tvCitySelect, View vLineTopLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLocation = recyclerViewLocation;
    this.tvCityName = tvCityName;
    this.tvCitySelect = tvCitySelect;
    this.vLineTopLocation = vLineTopLocation;
  }

  public abstract void setViewModel(@Nullable LocationSingleSelectViewModel viewModel);

  @Nullable
  public LocationSingleSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper turns R.layout.activity_location_single_select into local index 3, whose tag check decides whether a binding is
    // built.
    return ViewDataBinding.<ActivityLocationSingleSelectBinding>inflateInternal(inflater, R.layout.activity_location_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityLocationSingleSelectBinding>inflateInternal(inflater, R.layout.activity_location_single_select, null, false, component);
  }

  public static ActivityLocationSingleSelectBinding bind(@NonNull View view) {
    // Uses the default component, like the other non-deprecated entry points.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be layout/activity_location_single_select_0. Otherwise the mapper throws
    // IllegalArgumentException, and the cast is never reached.
    return (ActivityLocationSingleSelectBinding)bind(component, view, R.layout.activity_location_single_select);
  }
}
