/*
 * Declares the typed handle for the fragment_community_main layout: its six views as final fields,
 * plus the bindable CommunityMainViewModel. The concrete work lives in a subclass, which the
 * static factories reach indirectly. inflate goes through ViewDataBinding.inflateInternal and bind
 * goes through ViewDataBinding.bind with the layout id, and the runtime then asks the registered
 * mapper for the class that matches the root view's tag. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.bralanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralanix.appkit.widget.viewpager.HackyViewPager;
import com.bralanix.community.R;
import com.bralanix.community.main.CommunityMainViewModel;

public abstract class FragmentCommunityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout communityCtl;

  @NonNull
  public final TabLayout communityTabLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final HackyViewPager feedViewPager;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CommunityMainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentCommunityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout communityCtl, TabLayout communityTabLayout,
      FloatingActionButton fab, HackyViewPager feedViewPager, CoordinatorLayout layoutCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.communityCtl = communityCtl;
    this.communityTabLayout = communityTabLayout;
    this.fab = fab;
    this.feedViewPager = feedViewPager;
    this.layoutCoordinator = layoutCoordinator;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CommunityMainViewModel viewModel);

  @Nullable
  public CommunityMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, R.layout.fragment_community_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, R.layout.fragment_community_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding class for a view tagged with
    // this layout.
    return (FragmentCommunityMainBinding)bind(component, view, R.layout.fragment_community_main);
  }
}
