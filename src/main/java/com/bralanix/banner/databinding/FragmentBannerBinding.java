/*
 * Abstract data-binding holder for the banner fragment layout. It exposes the layout's BannerView
 * and the bound view model, and offers static inflate and bind factories. The non-deprecated
 * overloads fill in DataBindingUtil's default binding component and delegate to the deprecated
 * ones. Those hand the layout id from R$layout to ViewDataBinding's inflateInternal or bind.
 * Subclasses implement setViewModel and store the value in mViewModel, which getViewModel reads
 * back.
 */
package com.bralanix.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.banner.BannerViewModel;
import com.bralanix.banner.R$layout;
import com.bralanix.banner.widget.BannerView;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  protected BannerViewModel mViewModel;

  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R$layout.fragmentBannerLayoutId, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is returned unattached, with
    // no parent layout params applied.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R$layout.fragmentBannerLayoutId, null, false, component);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentBannerBinding subclass through the
    // registered mappers.
    return (FragmentBannerBinding)bind(component, view, R$layout.fragmentBannerLayoutId);
  }
}
