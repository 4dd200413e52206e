/*
 * Declares the typed holder for the Me list item. It holds six view fields (texts, an icon, a tag
 * image and the RelativeLayout named layoutMore), the bindable MeItemModel in mItemModel, and
 * static factories. Every inflate overload inflates R.layout.adapter_me_item through
 * inflateInternal, while bind wraps a view already inflated from that layout. Callers assign the
 * model through setItemModel, which the subclass implements to store it and schedule a rebind.
 */
package com.bralanix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.R;
import com.bralanix.me.model.MeItemModel;

public abstract class AdapterMeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivItemDescription;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  /**
   * Null until setItemModel assigns it; getItemModel returns it as is.
   */
  @Bindable
  protected MeItemModel mItemModel;

  /**
   * The subclass passes views already pulled out of the inflated layout, in the order of these
   * parameters.
   */
  protected AdapterMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivItemDescription, ImageView ivItemIcon, ImageView ivTag,
      RelativeLayout layoutMore, TextView tvItemContent, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDescription = ivItemDescription;
    this.ivItemIcon = ivItemIcon;
    this.ivTag = ivTag;
    this.layoutMore = layoutMore;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
  }

  public abstract void setItemModel(@Nullable MeItemModel itemModel);

  @Nullable
  public MeItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row, while attachToRoot decides whether the
    // row is also added to root.
    return ViewDataBinding.<AdapterMeItemBinding>inflateInternal(inflater, R.layout.adapter_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row is returned detached.
    return ViewDataBinding.<AdapterMeItemBinding>inflateInternal(inflater, R.layout.adapter_me_item, null, false, component);
  }

  public static AdapterMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper checking that the view's tag names adapter_me_item; a
    // mismatched tag throws IllegalArgumentException instead.
    return (AdapterMeItemBinding)bind(component, view, R.layout.adapter_me_item);
  }
}
