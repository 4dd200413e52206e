/*
 * Declares the typed view holder for the adapter_recommend_space layout: three public views plus a
 * bindable BuildingItem, with static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, with the default component filled in when none
 * is given. The concrete subclass supplies setItemModel and the view updates.
 */
package com.bralanix.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.R;
import com.bralanix.serviceapi.bean.building.BuildingItem;

public abstract class AdapterRecommendSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vr;

  /**
   * Holds whatever was last passed to setItemModel and may be null; subclasses write it and read
   * it back when they rebind.
   */
  @Bindable
  protected BuildingItem mItemModel;

  protected AdapterRecommendSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, ImageView vr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.vr = vr;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than updating the
   * views on the spot.
   */
  public abstract void setItemModel(BuildingItem itemModel);

  public BuildingItem getItemModel() {
    return mItemModel;
  }

  /**
   * Delegates to the four-argument form with the default component, so root and attachToRoot keep
   * their usual LayoutInflater meaning.
   */
  @NonNull
  public static AdapterRecommendSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterRecommendSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSpaceBinding>inflateInternal(inflater, R.layout.adapter_recommend_space, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSpaceBinding>inflateInternal(inflater, R.layout.adapter_recommend_space, null, false, component);
  }

  /**
   * For a view already inflated from adapter_recommend_space, such as a recycled item view.
   */
  public static AdapterRecommendSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecommendSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecommendSpaceBinding)bind(component, view, R.layout.adapter_recommend_space);
  }
}
