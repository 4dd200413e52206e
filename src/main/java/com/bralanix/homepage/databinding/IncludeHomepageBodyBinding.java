/*
 * Declares the typed view holder for include_homepage_body. It has eleven public final view fields
 * resolved at inflation or bind time, plus mViewModel, the HomePageMainViewModel that the
 * enclosing fragment binding also holds. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this same layout id, so each returns
 * the concrete subclass registered for that layout. The enclosing binding reaches this one through
 * its body field and passes its view model in through setViewModel, which subclasses implement to
 * schedule a rebind.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.homepage.R;
import com.bralanix.homepage.main.HomePageMainViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class IncludeHomepageBodyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout eventFragment;

  @NonNull
  public final CustomFlexboxLayout flexboxFunctions;

  @NonNull
  public final ConstraintLayout recommendSpaceFragment;

  @NonNull
  public final RecyclerView recommendSpaceRecyclerView;

  @NonNull
  public final TextView tvAllBooking;

  @NonNull
  public final TextView tvAllRecommendSpace;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvRecommendSpaceTitle;

  @NonNull
  public final TextView tvUpcomingTitle;

  @NonNull
  public final RelativeLayout upcomingFragment;

  /**
   * A NoPageRecyclerView rather than a plain RecyclerView; the subclass hands it the upcoming list
   * directly through setItems.
   */
  @NonNull
  public final NoPageRecyclerView upcomingRecyclerView;

  /**
   * Null until setViewModel runs; subclasses read it while binding and when handling clicks.
   */
  @Bindable
  protected HomePageMainViewModel mViewModel;

  /**
   * Only subclasses call this; the subclass passes the first of its root views as _root, and
   * _localFieldCount sets how many observed fields the base class tracks.
   */
  protected IncludeHomepageBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventFragment, CustomFlexboxLayout flexboxFunctions,
      ConstraintLayout recommendSpaceFragment, RecyclerView recommendSpaceRecyclerView,
      TextView tvAllBooking, TextView tvAllRecommendSpace, TextView tvFooter,
      TextView tvRecommendSpaceTitle, TextView tvUpcomingTitle, RelativeLayout upcomingFragment,
      NoPageRecyclerView upcomingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventFragment = eventFragment;
    this.flexboxFunctions = flexboxFunctions;
    this.recommendSpaceFragment = recommendSpaceFragment;
    this.recommendSpaceRecyclerView = recommendSpaceRecyclerView;
    this.tvAllBooking = tvAllBooking;
    this.tvAllRecommendSpace = tvAllRecommendSpace;
    this.tvFooter = tvFooter;
    this.tvRecommendSpaceTitle = tvRecommendSpaceTitle;
    this.tvUpcomingTitle = tvUpcomingTitle;
    this.upcomingFragment = upcomingFragment;
    this.upcomingRecyclerView = upcomingRecyclerView;
  }

  public abstract void setViewModel(@Nullable HomePageMainViewModel viewModel);

  @Nullable
  public HomePageMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomepageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the hierarchy is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomepageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomepageBodyBinding>inflateInternal(inflater, R.layout.include_homepage_body, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomepageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomepageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is created detached from any container.
    return ViewDataBinding.<IncludeHomepageBodyBinding>inflateInternal(inflater, R.layout.include_homepage_body, null, false, component);
  }

  public static IncludeHomepageBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomepageBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from include_homepage_body; the result is cast to this type.
    return (IncludeHomepageBodyBinding)bind(component, view, R.layout.include_homepage_body);
  }
}
