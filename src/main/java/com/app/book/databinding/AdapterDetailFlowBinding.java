/*
 * Abstract binding for the adapter_detail_flow layout: exposes its flexbox container, title and
 * divider as fields, holds the bound DetailItemModel, and offers static factories that inflate the
 * layout or attach to an existing view. Each factory without a component argument forwards to its
 * overload with DataBindingUtil's default component, and that overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass supplies
 * setItem.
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
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;

public abstract class AdapterDetailFlowBinding extends ViewDataBinding {
  public final CustomFlexboxLayout flexboxFacilities;

  public final TextView tvTitle;

  public final View vLine;

  /**
   * Set only through setItem and read by the subclass while binding views.
   */
  protected DetailItemModel mItem;

  protected AdapterDetailFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFlexboxLayout flexboxFacilities, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxFacilities = flexboxFacilities;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item and schedule a rebind of the views.
   */
  public abstract void setItem(DetailItemModel Item);

  public DetailItemModel getItem() {
    return mItem;
  }

  public static AdapterDetailFlowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; passing a root with false still
    // lets it supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailFlowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is passed through to inflateInternal together with the layout id.
    return ViewDataBinding.<AdapterDetailFlowBinding>inflateInternal(inflater, R.layout.adapter_detail_flow, root, attachToRoot, component);
  }

  public static AdapterDetailFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailFlowBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a parent.
    return ViewDataBinding.<AdapterDetailFlowBinding>inflateInternal(inflater, R.layout.adapter_detail_flow, null, false, component);
  }

  public static AdapterDetailFlowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailFlowBinding bind(View view, Object component) {
    // Binds a view already inflated from adapter_detail_flow instead of inflating a new one.
    return (AdapterDetailFlowBinding)bind(component, view, R.layout.adapter_detail_flow);
  }
}
