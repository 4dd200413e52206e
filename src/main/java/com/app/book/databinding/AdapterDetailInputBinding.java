/*
 * Abstract binding for the adapter_detail_input layout: exposes an EditText, a title and a divider
 * as fields, holds the bound DetailItemModel, and offers static factories that inflate the layout
 * or attach to an existing view. Factories without a component forward to overloads that pass
 * DataBindingUtil's default component to inflateInternal or bind along with the layout id. Storing
 * the item and updating the views is left to the concrete subclass through setItem.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.model.DetailItemModel;

public abstract class AdapterDetailInputBinding extends ViewDataBinding {
  public final EditText etMsg;

  public final TextView tvTitle;

  public final View vLine;

  /**
   * Set only through setItem; the subclass reads it when it refreshes the views.
   */
  protected DetailItemModel mItem;

  protected AdapterDetailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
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

  public static AdapterDetailInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterDetailInputBinding>inflateInternal(inflater, R.layout.adapter_detail_input, root, attachToRoot, component);
  }

  public static AdapterDetailInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInputBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<AdapterDetailInputBinding>inflateInternal(inflater, R.layout.adapter_detail_input, null, false, component);
  }

  public static AdapterDetailInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailInputBinding bind(View view, Object component) {
    // Binds a view already inflated from adapter_detail_input instead of inflating a new one.
    return (AdapterDetailInputBinding)bind(component, view, R.layout.adapter_detail_input);
  }
}
