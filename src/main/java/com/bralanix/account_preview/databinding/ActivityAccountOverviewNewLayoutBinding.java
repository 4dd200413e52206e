/*
 * Holds typed references to the views of the account overview screen layout and to the binding of
 * its included balance layout. It also holds the OverviewVM that the layout's expressions read.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_account_overview_new_layout, and bind wraps a view already inflated from that
 * layout. ActivityAccountOverviewNewLayoutBindingImpl fills the fields through the protected
 * constructor and implements setViewModel, which stores into mViewModel and schedules the views to
 * be refreshed. getViewModel only returns what was stored.
 */
package com.bralanix.account_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.R;
import com.bralanix.account_preview.viewModels.OverviewVM;

public abstract class ActivityAccountOverviewNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceTvCreditsRemain;

  @NonNull
  public final FrameLayout accountOverviewFlNewRules;

  @NonNull
  public final View accountOverviewRulesRedDot;

  @NonNull
  public final TextView accountOverviewTvBuyCredits;

  @NonNull
  public final ImageView imgAccountPreviewBack;

  /**
   * Nested binding of the included balance layout; its own views and view model are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutAccountBalanceBinding includeAccountBalance;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final ScrollView svFeatures;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected OverviewVM mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass can watch (4 in the shown
   * subclass); each view argument is kept unchanged in the matching final field.
   */
  protected ActivityAccountOverviewNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountBalanceTvCreditsRemain, FrameLayout accountOverviewFlNewRules,
      View accountOverviewRulesRedDot, TextView accountOverviewTvBuyCredits,
      ImageView imgAccountPreviewBack, LayoutAccountBalanceBinding includeAccountBalance,
      LinearLayout llFeatures, ScrollView svFeatures, TextView tvAddress, TextView tvUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceTvCreditsRemain = accountBalanceTvCreditsRemain;
    this.accountOverviewFlNewRules = accountOverviewFlNewRules;
    this.accountOverviewRulesRedDot = accountOverviewRulesRedDot;
    this.accountOverviewTvBuyCredits = accountOverviewTvBuyCredits;
    this.imgAccountPreviewBack = imgAccountPreviewBack;
    this.includeAccountBalance = includeAccountBalance;
    this.llFeatures = llFeatures;
    this.svFeatures = svFeatures;
    this.tvAddress = tvAddress;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  public abstract void setViewModel(@Nullable OverviewVM viewModel);

  @Nullable
  public OverviewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountOverviewNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same inflateInternal path as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOverviewNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountOverviewNewLayoutBinding>inflateInternal(inflater, R.layout.activity_account_overview_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountOverviewNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOverviewNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityAccountOverviewNewLayoutBinding>inflateInternal(inflater, R.layout.activity_account_overview_new_layout, null, false, component);
  }

  public static ActivityAccountOverviewNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountOverviewNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed on this layout id, and its result is cast to this type.
    return (ActivityAccountOverviewNewLayoutBinding)bind(component, view, R.layout.activity_account_overview_new_layout);
  }
}
