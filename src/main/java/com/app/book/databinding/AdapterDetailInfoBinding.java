/*
 * Abstract binding for the adapter_detail_info layout: exposes its content, time, tip and title
 * text views and the divider as fields, holds the bound DetailItemModel, and offers static
 * factories that inflate the layout or attach to an existing view. Overloads without a component
 * forward to the ones taking DataBindingUtil's default component, which call inflateInternal or
 * bind with the layout id. The subclass implements setItem.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.model.DetailItemModel;

public abstract class AdapterDetailInfoBinding extends ViewDataBinding {
  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final View vLine;

  /**
   * Set only through setItem; the subclass reads it when it updates the views.
   */
  protected DetailItemModel mItem;

  protected AdapterDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTip, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(DetailItemModel Item);

  public DetailItemModel getItem() {
    return mItem;
  }

  public static AdapterDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterDetailInfoBinding>inflateInternal(inflater, R.layout.adapter_detail_info, root, attachToRoot, component);
  }

  public static AdapterDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<AdapterDetailInfoBinding>inflateInternal(inflater, R.layout.adapter_detail_info, null, false, component);
  }

  public static AdapterDetailInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInfoBinding bind(View view, Object component) {
    // Binds a view already inflated from adapter_detail_info instead of inflating a new one.
    return (AdapterDetailInfoBinding)bind(component, view, R.layout.adapter_detail_info);
  }
}
