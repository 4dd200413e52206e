/*
 * Declares the binding for the adapter_function layout. It exposes the layout's card frame, logo
 * image, root container and name text as final fields, and holds the FunctionTool item that the
 * generated subclass renders into them. The static inflate and bind factories differ only in
 * whether they take a parent and a component. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which call ViewDataBinding with the
 * layout id and cast the result.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.R;
import com.bralanix.homepage.model.FunctionTool;

public abstract class AdapterFunctionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlFunctionRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Current item, set through setItemModel; it is null until one is supplied and is read each time
   * the bindings execute.
   */
  protected FunctionTool mItemModel;

  protected AdapterFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageView ivLogo, RelativeLayout rlFunctionRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.rlFunctionRoot = rlFunctionRoot;
    this.tvName = tvName;
  }

  public abstract void setItemModel(FunctionTool itemModel);

  public FunctionTool getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static AdapterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_function, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return (AdapterFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_function, null, false, component);
  }

  public static AdapterFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFunctionBinding)bind(component, view, R.layout.adapter_function);
  }
}
