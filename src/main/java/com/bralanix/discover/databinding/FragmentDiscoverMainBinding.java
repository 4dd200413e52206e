/*
 * Declares the typed data binding for the discover main layout: final references to its root
 * ConstraintLayout, tab line view, TabLayout and DiscoverTabViewPager, plus the viewModel
 * variable. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with fragmentDiscoverMainLayout. When no component is given, DataBindingUtil's default one
 * is filled in. The runtime then reaches the module mapper, which creates the concrete subclass
 * that implements setViewModel.
 */
package com.bralanix.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bralanix.discover.DiscoverTabViewPager;
import com.bralanix.discover.R$layout;
import com.bralanix.discover.main.DiscoverMainViewModel;

public abstract class FragmentDiscoverMainBinding extends ViewDataBinding {
  public final ConstraintLayout layoutCoordinator;

  public final View discoverTabLine;

  public final TabLayout discoverTabMain;

  public final DiscoverTabViewPager discoverVpMain;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any.
   */
  protected DiscoverMainViewModel mViewModel;

  protected FragmentDiscoverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View discoverTabLine, TabLayout discoverTabMain, DiscoverTabViewPager discoverVpMain,
      ConstraintLayout layoutCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverTabLine = discoverTabLine;
    this.discoverTabMain = discoverTabMain;
    this.discoverVpMain = discoverVpMain;
    this.layoutCoordinator = layoutCoordinator;
  }

  public abstract void setViewModel(DiscoverMainViewModel viewModel);

  public DiscoverMainViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDiscoverMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // These overloads supply the default binding component, so callers pass one only when they
    // need custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscoverMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R$layout.fragmentDiscoverMainLayout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDiscoverMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attach false, the inflated root comes back detached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R$layout.fragmentDiscoverMainLayout, null, false, component);
  }

  public static FragmentDiscoverMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverMainBinding bind(View view, Object component) {
    // The mapper checks the view's root tag against this layout first, so a view from another
    // layout throws there before this cast is reached.
    return (FragmentDiscoverMainBinding)bind(component, view, R$layout.fragmentDiscoverMainLayout);
  }
}
