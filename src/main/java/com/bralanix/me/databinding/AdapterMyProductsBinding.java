/*
 * Declares the typed holder for a product row. It holds one TextView field named product, the
 * bindable Membership in mItem, and static factories. The inflate overloads inflate
 * R.layout.adapter_my_products through inflateInternal, and bind wraps a view already inflated
 * from that layout. The concrete subclass returned is supplied by the binding mapper and renders
 * the Membership passed to setItem.
 */
package com.bralanix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.R;
import com.bralanix.serviceapi.bean.Membership;

public abstract class AdapterMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextView product;

  /**
   * Null until setItem assigns it; getItem returns it as is.
   */
  @Bindable
  protected Membership mItem;

  protected AdapterMyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView product) {
    super(_bindingComponent, _root, _localFieldCount);
    this.product = product;
  }

  public abstract void setItem(@Nullable Membership item);

  @Nullable
  public Membership getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row, while attachToRoot controls whether
    // the row is also added to root.
    return ViewDataBinding.<AdapterMyProductsBinding>inflateInternal(inflater, R.layout.adapter_my_products, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row is returned detached.
    return ViewDataBinding.<AdapterMyProductsBinding>inflateInternal(inflater, R.layout.adapter_my_products, null, false, component);
  }

  public static AdapterMyProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the mapper accepts the view's tag as adapter_my_products; any
    // other tag throws.
    return (AdapterMyProductsBinding)bind(component, view, R.layout.adapter_my_products);
  }
}
