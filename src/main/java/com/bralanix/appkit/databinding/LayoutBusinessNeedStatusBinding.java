/*
 * Declares the icon and text views and the single data variable of the business-need status
 * layout. The data variable is a BusinessNeedItemViewModel.BusineesNeedStatus.
 * LayoutBusinessNeedStatusBindingImpl extends this type and writes the status text, icon, text
 * colour and background into these views. All inflate and bind overloads resolve
 * R.layout.layout_business_need_status through ViewDataBinding, with DataBindingUtil's default
 * component when none is given.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;

public abstract class LayoutBusinessNeedStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imStatusIcon;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set by setData in the subclass and returned by getData. When it is null, the next bind leaves
   * the views empty.
   */
  protected BusinessNeedItemViewModel.BusineesNeedStatus mData;

  protected LayoutBusinessNeedStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imStatusIcon, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imStatusIcon = imStatusIcon;
    this.tvStatus = tvStatus;
  }

  /**
   * In LayoutBusinessNeedStatusBindingImpl this stores the value, marks it dirty and requests a
   * rebind. The views therefore change later, not during the call.
   */
  public abstract void setData(
      @Nullable BusinessNeedItemViewModel.BusineesNeedStatus data);

  @Nullable
  public BusinessNeedItemViewModel.BusineesNeedStatus getData() {
    return mData;
  }

  @NonNull
  public static LayoutBusinessNeedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBusinessNeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessNeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_need_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessNeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_need_status, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component rather than inflating a new one.
   */
  public static LayoutBusinessNeedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessNeedStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.layout_business_need_status.
    return (LayoutBusinessNeedStatusBinding)bind(component, view, R.layout.layout_business_need_status);
  }
}
