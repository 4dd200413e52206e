/*
 * Abstract data-binding class for the live layout: it exposes the RelativeLayout root view and
 * holds a LifeViewModel variable whose setter a subclass supplies. Every static factory hands off
 * to ViewDataBinding with this layout's resource ID. The non-deprecated factories fill in the
 * default binding component from DataBindingUtil, and the returned object is created by that
 * machinery, not by a constructor call here.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.layout.LifeViewModel;

public abstract class LayoutLiveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutLive;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  protected LifeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected LayoutLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLive = layoutLive;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, so that the view
   * picks up the new model.
   */
  public abstract void setViewModel(@Nullable LifeViewModel viewModel);

  @Nullable
  public LifeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated component overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_live and returns the binding object that the data-binding
    // machinery built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveBinding>inflateInternal(inflater, R.layout.layout_live, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the binding registered for layout_live is a LayoutLiveBinding.
    return (LayoutLiveBinding)bind(component, view, R.layout.layout_live);
  }
}
