/*
 * Gives typed access to the views of the activity_building_detail layout and to the
 * BuildingDetailViewModel bound to it. The static inflate and bind factories create or attach an
 * instance, and a concrete subclass is what gets returned. Every factory ends in a ViewDataBinding
 * call that takes the layout id and a binding component. The default component is used when the
 * caller does not pass one. The subclass puts the views into the final fields through the
 * constructor, and it implements setViewModel to store the model and refresh the views.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.building.R;
import com.bralanix.building.detail.BuildingDetailViewModel;
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityBuildingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final InfiniteIndicatorLayout indicatorLayout;

  @NonNull
  public final RelativeLayout layoutBuildInfo;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlCompany;

  @NonNull
  public final TabLayout tabLayoutBuilding;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvBuildAddress;

  @NonNull
  public final TextView tvBuildChange;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvBuildNavigation;

  @NonNull
  public final TextView tvBuildTag;

  @NonNull
  public final TextView tvCompanyList;

  @NonNull
  public final TextView tvCompanyMore;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSwitchLocation;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineHeader;

  /**
   * Holds the current view model. It stays null until setViewModel stores one, and getViewModel
   * returns it without any other work.
   */
  protected BuildingDetailViewModel mViewModel;

  protected ActivityBuildingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView iconLocation, InfiniteIndicatorLayout indicatorLayout,
      RelativeLayout layoutBuildInfo, RelativeLayout layoutTopView, PageRecyclerView recyclerView,
      LinearLayout rlCompany, TabLayout tabLayoutBuilding, MyToolBar toolBar,
      TextView tvBuildAddress, TextView tvBuildChange, TextView tvBuildName,
      TextView tvBuildNavigation, TextView tvBuildTag, TextView tvCompanyList,
      TextView tvCompanyMore, TextView tvMask, TextView tvSwitchLocation, View vLineBottom,
      View vLineHeader) {
    // _localFieldCount sets how many observable slots the base class tracks. The detail
    // implementation passes 7, one slot for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconLocation = iconLocation;
    this.indicatorLayout = indicatorLayout;
    this.layoutBuildInfo = layoutBuildInfo;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.rlCompany = rlCompany;
    this.tabLayoutBuilding = tabLayoutBuilding;
    this.toolBar = toolBar;
    this.tvBuildAddress = tvBuildAddress;
    this.tvBuildChange = tvBuildChange;
    this.tvBuildName = tvBuildName;
    this.tvBuildNavigation = tvBuildNavigation;
    this.tvBuildTag = tvBuildTag;
    this.tvCompanyList = tvCompanyList;
    this.tvCompanyMore = tvCompanyMore;
    this.tvMask = tvMask;
    this.tvSwitchLocation = tvSwitchLocation;
    this.vLineBottom = vLineBottom;
    this.vLineHeader = vLineHeader;
  }

  /**
   * Implementations must assign mViewModel and schedule a rebind, because getViewModel and the
   * click handling read only that field. Null is allowed, and it empties the bound values.
   */
  public abstract void setViewModel(@Nullable BuildingDetailViewModel viewModel);

  @Nullable
  public BuildingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root is used only to build the layout params.
    return ViewDataBinding.<ActivityBuildingDetailBinding>inflateInternal(inflater, R.layout.activity_building_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the layout params that the root view declares for a parent
    // are not applied. The caller must add the view somewhere itself.
    return ViewDataBinding.<ActivityBuildingDetailBinding>inflateInternal(inflater, R.layout.activity_building_detail, null, false, component);
  }

  public static ActivityBuildingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The cast assumes that the base bind produces an
    // instance of this type for the layout id.
    return (ActivityBuildingDetailBinding)bind(component, view, R.layout.activity_building_detail);
  }
}
