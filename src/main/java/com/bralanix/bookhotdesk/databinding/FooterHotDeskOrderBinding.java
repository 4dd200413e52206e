/*
 * Holds the footer's three views, handed in by a concrete subclass's constructor, and the
 * HotDeskOrderViewModel the layout binds to. The subclass implements setViewModel and stores the
 * model into mViewModel. getViewModel only returns that field, so it is null until a model is set.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel;

/**
 * Binding for the footer_hot_desk_order layout: the cancel row under the order details.
 */
public abstract class FooterHotDeskOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutHeaderReservationDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected HotDeskOrderViewModel mViewModel;

  protected FooterHotDeskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutHeaderReservationDetail, TextView tvCancel, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderReservationDetail = layoutHeaderReservationDetail;
    this.tvCancel = tvCancel;
    this.footerDivider = footerDivider;
  }

  public abstract void setViewModel(@Nullable HotDeskOrderViewModel viewModel);

  @Nullable
  public HotDeskOrderViewModel getViewModel() {
    return mViewModel;
  }
}
