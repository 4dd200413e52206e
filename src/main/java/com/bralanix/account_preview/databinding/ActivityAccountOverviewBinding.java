/*
 * Abstract data-binding class for the account overview screen: it keeps final references to the
 * layout's views and to two included sub-bindings, and declares the OverviewVM setter that the
 * implementation uses to feed both its own views and the included ones.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.viewModels.OverviewVM;

public abstract class ActivityAccountOverviewBinding extends ViewDataBinding {
  public final ImageView ivBackground;

  public final LayoutAccountBalanceBinding balanceLayout;

  public final LayoutAccountCreditCardBinding layoutCredit;

  public final LinearLayout llFeatures;

  public final ScrollView svFeatures;

  public final TextView tvLocation;

  public final TextView tvUpdateAt;

  /**
   * Current view model; the implementation stores it in setVm and reads it once per binding pass.
   */
  protected OverviewVM mVm;

  protected ActivityAccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivBg2, LayoutAccountBalanceBinding balanceLayout,
      LayoutAccountCreditCardBinding layoutCredit, LinearLayout llFeatures, ScrollView svFeatures,
      TextView tvLocation, TextView tvUpdateAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.balanceLayout = balanceLayout;
    // Marking each included binding as contained ties its rebind requests to this parent binding.
    setContainedBinding(this.balanceLayout);
    this.layoutCredit = layoutCredit;
    setContainedBinding(this.layoutCredit);
    this.llFeatures = llFeatures;
    this.svFeatures = svFeatures;
    this.tvLocation = tvLocation;
    this.tvUpdateAt = tvUpdateAt;
  }

  /**
   * Abstract so the implementation can record a dirty bit alongside the stored value.
   */
  public abstract void setVm(OverviewVM vm);
}
