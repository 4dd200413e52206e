/*
 * Declares the typed view holder for the fragment_homepage_main screen, exposing ten of its parts,
 * among them the app bar, the banner host, the scrolling content container and the nested
 * include_homepage_body binding, plus a bindable HomePageMainViewModel. Callers get an instance
 * from the static inflate or bind factories, which route to ViewDataBinding with layout
 * fragment_homepage_main and use the default component when none is given. Callers then call
 * setViewModel, and the concrete subclass passes that view model into the nested body binding and
 * wires the scan button.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.appkit.widget.UpdatableContainerView;
import com.bralanix.appkit.widget.UpdatableNestedScrollView;
import com.bralanix.homepage.R;
import com.bralanix.homepage.main.HomePageMainViewModel;

public abstract class FragmentHomepageMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerFragment;

  /**
   * This is a child binding rather than a view; its root sits inside this layout, and it keeps its
   * own variables and dirty state.
   */
  @NonNull
  public final IncludeHomepageBodyBinding body;

  @NonNull
  public final UpdatableContainerView homepageContentContainer;

  @NonNull
  public final ImageView ivScanQrCode;

  @NonNull
  public final ImageView ivWeworkLogo;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final UpdatableNestedScrollView nestedScrollContentContainer;

  @NonNull
  public final View vTopLine;

  /**
   * Holds the last view model passed to setViewModel and may be null; the subclass hands it to
   * body on rebind.
   */
  @Bindable
  protected HomePageMainViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the base class watches; body is passed in
   * already created.
   */
  protected FragmentHomepageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bannerFragment, IncludeHomepageBodyBinding body,
      UpdatableContainerView homepageContentContainer, ImageView ivScanQrCode,
      ImageView ivWeworkLogo, CoordinatorLayout layoutCoordinator, RelativeLayout layoutTopView,
      UpdatableNestedScrollView nestedScrollContentContainer, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerFragment = bannerFragment;
    this.body = body;
    this.homepageContentContainer = homepageContentContainer;
    this.ivScanQrCode = ivScanQrCode;
    this.ivWeworkLogo = ivWeworkLogo;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutTopView = layoutTopView;
    this.nestedScrollContentContainer = nestedScrollContentContainer;
    this.vTopLine = vTopLine;
  }

  /**
   * Implementations store the model and schedule a rebind, so the screen updates later in
   * executeBindings.
   */
  public abstract void setViewModel(HomePageMainViewModel viewModel);

  public HomePageMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; root only supplies layout
   * params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentHomepageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the screen's root gets no parent layout params.
   */
  @NonNull
  public static FragmentHomepageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageMainBinding>inflateInternal(inflater, R.layout.fragment_homepage_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageMainBinding>inflateInternal(inflater, R.layout.fragment_homepage_main, null, false, component);
  }

  /**
   * For a view already inflated from fragment_homepage_main; the result is cast to this type.
   */
  public static FragmentHomepageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageMainBinding)bind(component, view, R.layout.fragment_homepage_main);
  }
}
