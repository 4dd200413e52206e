/*
 * Declares the binding type for R.layout.activity_city_select: it holds that layout's
 * ExpandableListView and a CitySelectViewModel. Its static inflate and bind methods all route
 * through ViewDataBinding with this layout id, and the concrete subclass supplies setViewModel.
 */
package com.bralanix.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.location.R;
import com.bralanix.location.city.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableLvCity;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a view model has
   * been set.
   */
  @Bindable
  protected CitySelectViewModel mViewModel;

  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableLvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLvCity = expandableLvCity;
  }

  public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

  @Nullable
  public CitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what this module's mapper turns into index 1, so the inflated
    // root must carry the tag layout/activity_city_select_0.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached to any
    // parent.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag names activity_city_select, since the mapper throws
    // for any other tag.
    return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
  }
}
