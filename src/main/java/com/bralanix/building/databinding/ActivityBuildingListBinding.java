/*
 * Gives typed access to the flexbox and the paging recycler view of the activity_building_list
 * layout. It also holds a BuildingListViewModel under the variable name model. The static inflate
 * and bind factories pass the layout id and a binding component, the default one when none is
 * given, to ViewDataBinding. A subclass implements setModel, which must store the model and
 * refresh the views.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.building.R;
import com.bralanix.building.list.BuildingListViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityBuildingListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFlexboxLayout flexboxLocation;

  @NonNull
  public final PageRecyclerView recyclerView;

  /**
   * Stays null until setModel stores a model. getModel returns this field directly.
   */
  protected BuildingListViewModel mModel;

  protected ActivityBuildingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFlexboxLayout flexboxLocation, PageRecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots the implementing class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLocation = flexboxLocation;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BuildingListViewModel model);

  @Nullable
  public BuildingListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<ActivityBuildingListBinding>inflateInternal(inflater, R.layout.activity_building_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityBuildingListBinding>inflateInternal(inflater, R.layout.activity_building_list, null, false, component);
  }

  public static ActivityBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_building_list. The result is cast to this type.
    return (ActivityBuildingListBinding)bind(component, view, R.layout.activity_building_list);
  }
}
