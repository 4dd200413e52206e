/*
 * Holds the views of the event filter dialog layout and the bound EventFilterViewModel, and gives
 * static inflate and bind factories that tie a layout or an existing view to this type. All
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_event_filter. The
 * overloads without a component use the default component from DataBindingUtil. Subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.event.R;
import com.app.event.filter.EventFilterViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The six view fields are set once in the constructor and never reassigned.
 */
public abstract class DialogEventFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpandableListView expandableLv;

  @NonNull
  public final RelativeLayout rlyEventMain;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewEventLine;

  /**
   * Written by the subclass setter; getViewModel returns it, or null if nothing was set.
   */
  @Bindable
  protected EventFilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected DialogEventFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ExpandableListView expandableLv, RelativeLayout rlyEventMain,
      TextView tvNext, View vLine, View viewEventLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.expandableLv = expandableLv;
    this.rlyEventMain = rlyEventMain;
    this.tvNext = tvNext;
    this.vLine = vLine;
    this.viewEventLine = viewEventLine;
  }

  public abstract void setViewModel(@Nullable EventFilterViewModel viewModel);

  @Nullable
  public EventFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_event_filter, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached and the caller adds it
   * where needed.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_event_filter, null, false, component);
  }

  /**
   * Binds an already-inflated dialog_event_filter view rather than inflating a new one.
   */
  public static DialogEventFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEventFilterBinding)bind(component, view, R.layout.dialog_event_filter);
  }
}
