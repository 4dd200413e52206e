/*
 * Declares the public view references and the view-model slot for the announcement detail screen,
 * leaving the binding logic and setViewModel to a subclass.
 */
package com.bralanix.announcement.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bralanix.announcement.detail.AnnouncementDetailViewModel;

public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
  public final NestedScrollView contentLayout;

  public final TextView timeView;

  public final TextView descView;

  public final TextView locationView;

  public final TextView titleView;

  /**
   * The subclass reads this when it rebinds the views.
   */
  protected AnnouncementDetailViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
   * subclass passes 1, for its LiveData.
   */
  protected ActivityAnnouncementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentMask, NestedScrollView contentLayout,
      TextView timeView, TextView descView, TextView locationView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.timeView = timeView;
    this.descView = descView;
    this.locationView = locationView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(AnnouncementDetailViewModel viewModel);

}
