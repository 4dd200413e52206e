/*
 * Typed holder for layout adapter_feed, which exposes no child views and one bindable String held
 * in mResult. The subclass implements setResult, and getResult reads the value back. The static
 * factories bind an existing view or inflate the layout, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;

public abstract class AdapterFeedBinding extends ViewDataBinding {
  /**
   * Null until setResult runs.
   */
  @Bindable
  protected String mResult;

  /**
   * Has no view fields; the layout is reachable only through getRoot().
   */
  protected AdapterFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFeedBinding bind(@NonNull View view) {
    // Expects a view inflated from adapter_feed, since the overload below binds against that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getResult() {
    return mResult;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting a value triggers a rebind.
   */
  public abstract void setResult(@Nullable String result);

  @Deprecated
  @NonNull
  public static AdapterFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedBinding)bind(component, view, R.layout.adapter_feed);
  }

  @Deprecated
  @NonNull
  public static AdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterFeedBinding)inflateInternal(inflater, R.layout.adapter_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller attaches getRoot().
    return (AdapterFeedBinding)inflateInternal(inflater, R.layout.adapter_feed, null, false, component);
  }
}
