/*
 * Declares the binding for the adapter_recommend_space_all layout, whose only exposed view is the
 * TextView field all; no model variable is declared. The inflate and bind factories mirror each
 * other. The overloads without a component supply DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding with this layout id and cast the result.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.R;

public abstract class AdapterRecommendSpaceAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  protected AdapterRecommendSpaceAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the view mapped into slot 1.
    this.all = all;
  }

  @NonNull
  public static AdapterRecommendSpaceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSpaceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterRecommendSpaceAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_recommend_space_all, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecommendSpaceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSpaceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller must add the root view itself.
    return (AdapterRecommendSpaceAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_recommend_space_all, null, false, component);
  }

  public static AdapterRecommendSpaceAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecommendSpaceAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecommendSpaceAllBinding)bind(component, view, R.layout.adapter_recommend_space_all);
  }
}
