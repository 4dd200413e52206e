/*
 * Declares the typed handle for the desk list layout. It exposes seven views (app bar, top area,
 * divider, tab indicator, address and title text, and a pager) and a bindable list view model
 * slot. Static factories inflate the layout or attach to a view already inflated from it. Those
 * without a component argument fetch the default binding component and hand off to the overloads
 * that accept one. A subclass stores the model and binds the views through setViewModel.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.desklist.HotDeskListViewModel;
import com.bralanix.widgets.magicindicator.MagicIndicator;

public abstract class ActivityHotDeskListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvReservationAddress;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel assigns it in the subclass. getViewModel returns the last stored
   * value.
   */
  @Bindable
  protected HotDeskListViewModel mViewModel;

  /**
   * The seven views come already resolved from the inflated tree. _localFieldCount is the number
   * of observable values the subclass watches.
   */
  protected ActivityHotDeskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout layoutTopView, View line, MagicIndicator magicIndicator,
      TextView tvReservationAddress, TextView tvReservationTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutTopView = layoutTopView;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationTitle = tvReservationTitle;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted. Implementations must store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HotDeskListViewModel viewModel);

  @Nullable
  public HotDeskListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotDeskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters. With attachToRoot true it also becomes the
    // parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotDeskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, both with the desk list
    // layout resource.
    return ViewDataBinding.<ActivityHotDeskListBinding>inflateInternal(inflater, R.layout.activity_hot_desk_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ActivityHotDeskListBinding>inflateInternal(inflater, R.layout.activity_hot_desk_list, null, false, component);
  }

  public static ActivityHotDeskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotDeskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the desk list layout.
    return (ActivityHotDeskListBinding)bind(component, view, R.layout.activity_hot_desk_list);
  }
}
