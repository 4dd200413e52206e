/*
 * Holds typed references to the views of layout activity_user_followed_list: an indicator strip, a
 * toolbar and a ViewPager. A concrete subclass locates these views and passes them to the
 * constructor once, and the fields never change after that. Callers get an instance through the
 * static bind or inflate factories. The short forms pass DataBindingUtil's default component to
 * the deprecated overloads, which ask ViewDataBinding to bind or inflate this layout id and cast
 * the result to this type.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.user.R;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.magicindicator.MagicIndicator;

public abstract class ActivityUserFollowedListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that the concrete subclass has already found in the inflated tree.
   * _localFieldCount is the number of observable slots the binding tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected ActivityUserFollowedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, MyToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserFollowedListBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_user_followed_list, since the overload below binds
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFollowedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFollowedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserFollowedListBinding)bind(component, view, R.layout.activity_user_followed_list);
  }

  @Deprecated
  @NonNull
  public static ActivityUserFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, LayoutInflater
    // has no parent against which to resolve the top view's layout params.
    return (ActivityUserFollowedListBinding)inflateInternal(inflater, R.layout.activity_user_followed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFollowedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and no attachment, so the caller must add getRoot() to a
    // view hierarchy itself.
    return (ActivityUserFollowedListBinding)inflateInternal(inflater, R.layout.activity_user_followed_list, null, false, component);
  }
}
