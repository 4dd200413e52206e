/*
 * Base type for the data-binding class of R.layout.magic_layout_wework_tab, exposing its
 * MagicIndicator and ViewPager as final fields. Every static factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * overloads fill the component argument from DataBindingUtil.getDefaultComponent(). Each generic
 * result is cast to this type, so the binding the data-binding library creates for this layout id
 * must be a subclass of it, such as MagicLayoutWeworkTabBindingImpl.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bralanix.widgets.R;
import com.bralanix.widgets.magicindicator.MagicIndicator;

/**
 * Abstract base holding magicIndicator and viewPager for R.layout.magic_layout_wework_tab. Instances come from
 * ViewDataBinding inflation or bind, never from a direct constructor call.
 */
public abstract class MagicLayoutWeworkTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged. The two view fields are
   * supplied by the subclass, which reads them out of the mapped views.
   */
  protected MagicLayoutWeworkTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MagicLayoutWeworkTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the value of DataBindingUtil.getDefaultComponent() as component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicLayoutWeworkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach yields an unattached root with no parent layout
    // params.
    return (MagicLayoutWeworkTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_layout_wework_tab, null, false, component);
  }

  @NonNull
  public static MagicLayoutWeworkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicLayoutWeworkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root, but the
    // return value is still the binding for the inflated layout.
    return (MagicLayoutWeworkTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_layout_wework_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MagicLayoutWeworkTabBinding bind(@NonNull View view) {
    // The lookup is keyed by layout id, so view must be the root of an inflated
    // R.layout.magic_layout_wework_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicLayoutWeworkTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.magic_layout_wework_tab is a MagicLayoutWeworkTabBinding.
    return (MagicLayoutWeworkTabBinding) ViewDataBinding.bind(component, view, R.layout.magic_layout_wework_tab);
  }
}
