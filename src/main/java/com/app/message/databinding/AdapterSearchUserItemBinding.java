/*
 * Declares the view model reference and the views a search-result layout exposes. The constructor
 * receives seven views but keeps five as public fields, and the subclass does all binding,
 * including the click handling on containerLayout.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.SearchItemViewModel;

public abstract class AdapterSearchUserItemBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setModel; read while binding and again when a click arrives.
   */
  protected SearchItemViewModel viewModel;

  public final ImageView statusIcon;

  public final ImageView avatarView;

  public final RelativeLayout containerLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  protected AdapterSearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ImageView avatarView, FrameLayout imgLayout, LinearLayout linearLayout,
      RelativeLayout containerLayout, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
