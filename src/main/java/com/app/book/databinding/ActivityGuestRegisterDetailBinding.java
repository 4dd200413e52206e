/*
 * Declares the binding for the activity_guest_register_detail layout: six view fields filled once
 * by the constructor, plus static factories that either inflate the layout or bind an already
 * inflated view. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking ones, which pass this layout's id to ViewDataBinding.inflateInternal or
 * bind.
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
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityGuestRegisterDetailBinding extends ViewDataBinding {
  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvAddCalendar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so only a subclass can create it; the subclass locates each view and passes it in,
   * and _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ActivityGuestRegisterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPageRecyclerView recyclerView, MyToolBar toolBar, TextView tvAddCalendar, TextView tvLocation,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAddCalendar = tvAddCalendar;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGuestRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; a non-null root also supplies the
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_register_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuestRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_register_detail, null, false, component);
  }

  public static ActivityGuestRegisterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestRegisterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper registered for this layout id returning this binding type for
    // the view.
    return (ActivityGuestRegisterDetailBinding)bind(component, view, R.layout.activity_guest_register_detail);
  }
}
