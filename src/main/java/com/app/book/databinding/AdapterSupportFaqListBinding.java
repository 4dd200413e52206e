/*
 * Abstract binding for the adapter_support_faq_list layout. It exposes the row container, a
 * divider line and a title text view, and keeps the bound SupportFAQListItemModel. Its inflate and
 * bind factories use DataBindingUtil's default component or a supplied one, and they go through
 * ViewDataBinding, which returns the concrete subclass that implements setModel.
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
import com.app.book.viewmodel.SupportFAQListItemModel;

public abstract class AdapterSupportFaqListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutReservationList;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setModel and returned as it is by getModel, null included.
   */
  protected SupportFAQListItemModel mModel;

  protected AdapterSupportFaqListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutReservationList, View line, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReservationList = layoutReservationList;
    this.line = line;
    this.title = title;
  }

  public abstract void setModel(@Nullable SupportFAQListItemModel model);

  @Nullable
  public SupportFAQListItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSupportFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSupportFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSupportFaqListBinding>inflateInternal(inflater, R.layout.adapter_support_faq_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSupportFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSupportFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<AdapterSupportFaqListBinding>inflateInternal(inflater, R.layout.adapter_support_faq_list, null, false, component);
  }

  public static AdapterSupportFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSupportFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view should be the root of an
    // adapter_support_faq_list layout.
    return (AdapterSupportFaqListBinding)bind(component, view, R.layout.adapter_support_faq_list);
  }
}
