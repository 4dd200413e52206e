/*
 * Declares the binding for the activity_register_guest_history layout, exposing its recycler view,
 * toolbar, title and vLine view and holding a RegisterGuestHistoryViewModel in mModel. A subclass
 * supplies setModel and getModel reads the field back. Static inflate and bind factories default
 * the component to DataBindingUtil.getDefaultComponent() and pass this layout's id to
 * ViewDataBinding; this layout is in DataBinderMapperImpl's table, which builds
 * ActivityRegisterGuestHistoryBindingImpl for it.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.RegisterGuestHistoryViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityRegisterGuestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until a subclass's setModel assigns it, so getModel can return null.
   */
  @Nullable
  protected RegisterGuestHistoryViewModel mModel;

  /**
   * The subclass locates the views and passes them in; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected ActivityRegisterGuestHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRecyclerView recyclerView, MyToolBar toolBar, TextView tvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setModel(@Nullable RegisterGuestHistoryViewModel model);

  @Nullable
  public RegisterGuestHistoryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_guest_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_guest_history, null, false, component);
  }

  public static ActivityRegisterGuestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterGuestHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the mapper table: a view whose tag is not
    // "layout/activity_register_guest_history_0" makes DataBinderMapperImpl throw
    // IllegalArgumentException rather than return a binding.
    return (ActivityRegisterGuestHistoryBinding)bind(component, view, R.layout.activity_register_guest_history);
  }
}
