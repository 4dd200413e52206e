/*
 * Declares the typed handle for the desk order layout. It holds three views (a paging list, a
 * title text and a divider) and a bindable order view model slot. Static factories inflate the
 * layout or attach to a view already inflated from it. Those without a component argument fall
 * back to the default binding component. A subclass implements setViewModel to store the model and
 * bind the views.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityHotDeskOrderBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the subclass assigns it in setViewModel. getViewModel returns the last stored
   * value.
   */
  @Bindable
  protected HotDeskOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches. The
   * three views are passed in already resolved.
   */
  protected ActivityHotDeskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Null is accepted. Implementations must store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable HotDeskOrderViewModel viewModel);

  @Nullable
  public HotDeskOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in the base inflation with the desk order layout resource and the
    // given component.
    return ViewDataBinding.<ActivityHotDeskOrderBinding>inflateInternal(inflater, R.layout.activity_hot_desk_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityHotDeskOrderBinding>inflateInternal(inflater, R.layout.activity_hot_desk_order, null, false, component);
  }

  public static ActivityHotDeskOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotDeskOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the desk order layout.
    return (ActivityHotDeskOrderBinding)bind(component, view, R.layout.activity_hot_desk_order);
  }
}
