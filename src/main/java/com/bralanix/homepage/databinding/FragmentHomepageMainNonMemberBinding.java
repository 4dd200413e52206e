/*
 * Declares the typed view holder for the fragment_homepage_main_non_member layout. Each public
 * final field is a view, or the nested body binding, resolved once when the layout is inflated or
 * bound. mViewModel holds the HomePageMainViewModel that a subclass pushes into the views. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind
 * with this same layout id, so the returned object is the concrete subclass registered for that
 * layout. Callers supply the view model through the abstract setViewModel, which the subclass
 * implements to schedule a rebind.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralanix.homepage.R;
import com.bralanix.homepage.main.HomePageMainViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomepageMainNonMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final IncludeHomepageBodyBinding body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivScanQrCodeMember;

  @NonNull
  public final ImageView ivScanQrCodeMemberBg;

  @NonNull
  public final ImageView ivWeworkLogoMember;

  @NonNull
  public final ConstraintLayout layoutTopViewMember;

  @NonNull
  public final MotionLayout mlBannerContainer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until a subclass setViewModel stores a value; getViewModel returns it as is, and
   * subclasses read it during binding and click handling.
   */
  @Bindable
  protected HomePageMainViewModel mViewModel;

  /**
   * Only subclasses call this; the views arrive already resolved from the inflated hierarchy, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentHomepageMainNonMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerView, IncludeHomepageBodyBinding body,
      LinearLayout content, ImageView ivScanQrCodeMember, ImageView ivScanQrCodeMemberBg,
      ImageView ivWeworkLogoMember, ConstraintLayout layoutTopViewMember,
      MotionLayout mlBannerContainer, SmartRefreshLayout refresh, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.body = body;
    this.content = content;
    this.ivScanQrCodeMember = ivScanQrCodeMember;
    this.ivScanQrCodeMemberBg = ivScanQrCodeMemberBg;
    this.ivWeworkLogoMember = ivWeworkLogoMember;
    this.layoutTopViewMember = layoutTopViewMember;
    this.mlBannerContainer = mlBannerContainer;
    this.refresh = refresh;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable HomePageMainViewModel viewModel);

  @Nullable
  public HomePageMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomepageMainNonMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated hierarchy is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageMainNonMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageMainNonMemberBinding>inflateInternal(inflater, R.layout.fragment_homepage_main_non_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageMainNonMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageMainNonMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is created detached from any container.
    return ViewDataBinding.<FragmentHomepageMainNonMemberBinding>inflateInternal(inflater, R.layout.fragment_homepage_main_non_member, null, false, component);
  }

  public static FragmentHomepageMainNonMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageMainNonMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentHomepageMainNonMemberBinding)bind(component, view, R.layout.fragment_homepage_main_non_member);
  }
}
