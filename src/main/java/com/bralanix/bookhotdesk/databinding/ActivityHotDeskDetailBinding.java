/*
 * Declares the typed handle for the desk detail layout. It keeps final references to four of the
 * layout's views and a bindable view model slot. Static factories either inflate the layout or
 * attach to a view already inflated from it. The factories without a component argument fetch the
 * default binding component and hand off to the overloads that take one, so every route ends in
 * the base inflate or bind call with the same layout resource. A subclass implements setViewModel
 * to store the model and refresh the views.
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

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityHotDeskDetailBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvConfirmReservation;

  @NonNull
  public final View vLine;

  /**
   * Stays null until setViewModel runs in the subclass. getViewModel only returns whatever was
   * last stored here.
   */
  @Bindable
  protected HotDeskDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch. The
   * views arrive already looked up from the inflated tree.
   */
  protected ActivityHotDeskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, MyToolBar toolBar, TextView tvConfirmReservation, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvConfirmReservation = tvConfirmReservation;
    this.vLine = vLine;
  }

  /**
   * Null is accepted. Implementations store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable HotDeskDetailViewModel viewModel);

  @Nullable
  public HotDeskDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The component is passed on so
    // binding adapters can come from it instead of the default.
    return ViewDataBinding.<ActivityHotDeskDetailBinding>inflateInternal(inflater, R.layout.activity_hot_desk_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ActivityHotDeskDetailBinding>inflateInternal(inflater, R.layout.activity_hot_desk_detail, null, false, component);
  }

  public static ActivityHotDeskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotDeskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the desk detail layout.
    return (ActivityHotDeskDetailBinding)bind(component, view, R.layout.activity_hot_desk_detail);
  }
}
