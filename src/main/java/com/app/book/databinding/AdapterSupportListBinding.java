/*
 * Abstract binding for the adapter_support_list layout. It holds a row container, a divider line
 * and a title text view, and keeps the bound SupportListItemModel. Its inflate and bind factories
 * use DataBindingUtil's default component or a supplied one, and they go through ViewDataBinding,
 * which returns the concrete subclass; setModel is left to that subclass.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.SupportListItemModel;

public abstract class AdapterSupportListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutReservationList;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setModel; getModel returns it unchanged, possibly null.
   */
  protected SupportListItemModel mModel;

  protected AdapterSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutReservationList, View line, TextView title) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReservationList = layoutReservationList;
    this.line = line;
    this.title = title;
  }

  public abstract void setModel(@Nullable SupportListItemModel model);

  @Nullable
  public SupportListItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row becomes a child of root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSupportListBinding>inflateInternal(inflater, R.layout.adapter_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<AdapterSupportListBinding>inflateInternal(inflater, R.layout.adapter_support_list, null, false, component);
  }

  public static AdapterSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the adapter_support_list layout id, so the view should be the
    // root of that layout.
    return (AdapterSupportListBinding)bind(component, view, R.layout.adapter_support_list);
  }
}
