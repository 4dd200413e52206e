/*
 * Declares the binding for recycler_upcoming_footer, which exposes no view fields and carries a
 * single String, mItemModel. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id, and storing the item
 * model is left to the subclass through setItemModel.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.R;

public abstract class RecyclerUpcomingFooterBinding extends ViewDataBinding {
  /**
   * Null until setItemModel stores a value; getItemModel returns it unchanged.
   */
  @Bindable
  protected String mItemModel;

  protected RecyclerUpcomingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable String itemModel);

  @Nullable
  public String getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static RecyclerUpcomingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the hierarchy is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerUpcomingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerUpcomingFooterBinding>inflateInternal(inflater, R.layout.recycler_upcoming_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerUpcomingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerUpcomingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the footer is created detached, as a list row would be
    // before it is added to a container.
    return ViewDataBinding.<RecyclerUpcomingFooterBinding>inflateInternal(inflater, R.layout.recycler_upcoming_footer, null, false, component);
  }

  public static RecyclerUpcomingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerUpcomingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from recycler_upcoming_footer and casts the result to this
    // type.
    return (RecyclerUpcomingFooterBinding)bind(component, view, R.layout.recycler_upcoming_footer);
  }
}
