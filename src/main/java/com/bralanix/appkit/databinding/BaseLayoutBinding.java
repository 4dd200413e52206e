/*
 * Exposes the coordinator root and the toolbar of the base_layout resource as a data-binding
 * object. Every inflate overload ends in inflateInternal with the base_layout id, and every bind
 * overload ends in the library bind with the same id. Callers that pass no component get the
 * library default component, which is looked up on each call.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.MyToolBar;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final MyToolBar toolBar;

  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layoutRoot, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point, and it only adds the default component before
    // delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is always inflated with a null parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout, null, false, component);
  }

  public static BaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by layout id and returns a general binding, and the cast
    // narrows it to this base type.
    return (BaseLayoutBinding)bind(component, view, R.layout.base_layout);
  }
}
