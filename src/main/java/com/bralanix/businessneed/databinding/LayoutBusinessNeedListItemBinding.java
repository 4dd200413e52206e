/*
 * Abstract base binding for a business-need row. It holds the layout's single item view and the
 * bindable view model. Subclasses store the model through setData, and getData returns whatever
 * was last stored, or null before any call.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.businessneed.BusinessNeedItemView;
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;

/** Binding of layout_business_need_list_item: one need on the board. */
public abstract class LayoutBusinessNeedListItemBinding extends ViewDataBinding {
  public final BusinessNeedItemView bnItemView;

  @Bindable
  protected BusinessNeedItemViewModel mData;

  protected LayoutBusinessNeedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessNeedItemView bnItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnItemView = bnItemView;
  }

  /**
   * Implementations store the argument in mData and schedule a rebind that passes it to
   * bnItemView.
   */
  public abstract void setData(@Nullable BusinessNeedItemViewModel data);

  @Nullable
  public BusinessNeedItemViewModel getData() {
    return mData;
  }
}
