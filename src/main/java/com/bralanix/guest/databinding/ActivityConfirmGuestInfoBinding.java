/*
 * Holds typed references to the confirm-guest-info layout's views and a nullable
 * ConfirmGuestInfoViewModel, and gives callers static ways to inflate that layout or attach to an
 * already inflated view. Every shortcut overload fills in DataBindingUtil.getDefaultComponent()
 * and hands off to the overload that takes a component. Those overloads reach ViewDataBinding with
 * the R.layout.activity_confirm_guest_info id. Subclasses supply setModel, which must store the
 * model in mModel for getModel to see it.
 */
package com.bralanix.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.R;
import com.bralanix.guest.confirm.ConfirmGuestInfoViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityConfirmGuestInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final NoPageRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView tvAddGuest;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setModel can write it; getModel only reads it, so it is null until
   * a model is set.
   */
  @Bindable
  protected ConfirmGuestInfoViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * references are final and set only here.
   */
  protected ActivityConfirmGuestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationLayout, NoPageRecyclerView recyclerView, ScrollView scrollView,
      LinearLayout timeLayout, View timeLine, TextView tvAddGuest, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.timeLayout = timeLayout;
    this.timeLine = timeLine;
    this.tvAddGuest = tvAddGuest;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than at once.
   */
  public abstract void setModel(@Nullable ConfirmGuestInfoViewModel model);

  @Nullable
  public ConfirmGuestInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityConfirmGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller must
    // add or set it as content.
    return ViewDataBinding.<ActivityConfirmGuestInfoBinding>inflateInternal(inflater, R.layout.activity_confirm_guest_info,
      null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityConfirmGuestInfoBinding>inflateInternal(inflater, R.layout.activity_confirm_guest_info, root, attachToRoot, component);
  }

  public static ActivityConfirmGuestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ActivityConfirmGuestInfoBinding)bind(component, view, R.layout.activity_confirm_guest_info);
  }
}
