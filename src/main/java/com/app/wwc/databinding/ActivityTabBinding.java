/*
 * Typed handle for the activity_tab layout: a system-message container, a Material TabLayout, a
 * view pager and the binding of the included view_system_message layout. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_tab. The bind methods hand an already
 * inflated view to ViewDataBinding.bind, which reaches DataBinderMapperImpl.getDataBinder and
 * requires the "layout/activity_tab_0" tag on the root.
 */
package com.app.wwc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peldevio.hubapp.R;

/**
 * Binding of layout/activity_tab (written in the form the data binding compiler emits).
 */
public abstract class ActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutSystemMessage;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.bralanix.appkit.widget.viewpager.HackyViewPager viewPager;

  /**
   * This field is a child binding rather than a view. Its own fields reach the message text, the
   * go button and the close area, and ActivityTabBindingImpl refreshes it together with this
   * binding.
   */
  @NonNull
  public final ViewSystemMessageBinding viewSystemMessage;

  /**
   * All four references come from ActivityTabBindingImpl, which casts them out of the array from
   * mapBindings, and the final fields keep them from being swapped later.
   */
  protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutSystemMessage, com.google.android.material.tabs.TabLayout tabLayout, com.bralanix.appkit.widget.viewpager.HackyViewPager viewPager, ViewSystemMessageBinding viewSystemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSystemMessage = layoutSystemMessage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewSystemMessage = viewSystemMessage;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }

  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }
}
