/*
 * Declares the binding type for R.layout.activity_location_select: a paged recycler view, three
 * text views, a divider view and a NewLocationSelectViewModel. The static inflate and bind methods
 * all pass this layout id to ViewDataBinding. The concrete subclass implements setViewModel and
 * writes the views from the view model's data.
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
import com.bralanix.location.location.NewLocationSelectViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerViewLocation;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Filled from the view with R.id.v_line_top_location. No expression writes to it.
   */
  @NonNull
  public final View vLineTopLocation;

  /**
   * The subclass's setViewModel writes it and marks the binding dirty. It is read both by
   * executeBindings and by the click callbacks at tap time.
   */
  @Bindable
  protected NewLocationSelectViewModel mViewModel;

  /**
   * The subclass passes bindings[3], [1], [2], [4] and [5] in this order. Reordering the
   * parameters would hand the wrong views to these fields, and two TextViews could swap without
   * any cast failing.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerViewLocation, TextView tvCityName, TextView tvCitySelect,
      TextView tvSelectLocation, View vLineTopLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLocation = recyclerViewLocation;
    this.tvCityName = tvCityName;
    this.tvCitySelect = tvCitySelect;
    this.tvSelectLocation = tvSelectLocation;
    this.vLineTopLocation = vLineTopLocation;
  }

  public abstract void setViewModel(@Nullable NewLocationSelectViewModel viewModel);

  @Nullable
  public NewLocationSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper resolves this layout to local index 2 and requires the root tag
    // layout/activity_location_select_0.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated root unattached.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tagged layout/activity_location_select_0. Any other tag makes
    // the mapper throw.
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
