/*
 * Declares the data-binding base for the loading placeholder viewlet layout, with one String
 * variable named item. The inflate and bind factories all go through ViewDataBinding, which builds
 * the generated subclass for the layout. Subclasses must implement setItem; getItem returns the
 * stored value.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

public abstract class LoadingPlaceHolderViewletBinding extends ViewDataBinding {
  /**
   * Stores the String set through setItem; it stays null until a caller sets it.
   */
  protected String mItem;

  @NonNull
  public static LoadingPlaceHolderViewletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPlaceHolderViewletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class generated for this layout id, so the result is the
    // concrete implementation cast to this base type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_place_holder_viewlet, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingPlaceHolderViewletBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variants pass a null root and no attachment, so the caller must add the
    // returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPlaceHolderViewletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_place_holder_viewlet, null, false, component);
  }

  @NonNull
  public static LoadingPlaceHolderViewletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPlaceHolderViewletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to an already inflated view; the cast assumes the view was inflated from
    // loading_place_holder_viewlet.
    return (LoadingPlaceHolderViewletBinding)bind(component, view, R.layout.loading_place_holder_viewlet);
  }

  protected LoadingPlaceHolderViewletBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Each generated implementation decides whether setting item triggers a rebind.
   */
  public abstract void setItem(@Nullable String Item);
}
