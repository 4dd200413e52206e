/*
 * Provides the typed view holder for the activity_event_detail layout. It keeps final references
 * to thirteen views and the current EventDetailViewModel, and its static inflate and bind methods
 * build an instance from the layout resource or from an existing view. The class is abstract, so
 * every instance is of a subclass, which must implement setViewModel. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Every path
 * therefore ends in inflateInternal or in the inherited bind.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.event.R;
import com.app.event.detail.EventDetailViewModel;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvAttendNum;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineCalendar;

  @NonNull
  public final View vLineInfo;

  /**
   * Last model handed to setViewModel by the subclass. It is null until then, and getViewModel
   * returns it unchanged.
   */
  protected EventDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the inflated hierarchy and are stored as passed.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBarContainer, ImageView ivAddress, ImageView ivPhoto, ImageView ivTime,
      TextView tvAddress, TextView tvAttend, TextView tvAttendNum, TextView tvCalendar,
      TextView tvDesc, TextView tvTime, TextView tvTitle, View vLineCalendar, View vLineInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarContainer = bottomBarContainer;
    this.ivAddress = ivAddress;
    this.ivPhoto = ivPhoto;
    this.ivTime = ivTime;
    this.tvAddress = tvAddress;
    this.tvAttend = tvAttend;
    this.tvAttendNum = tvAttendNum;
    this.tvCalendar = tvCalendar;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineCalendar = vLineCalendar;
    this.vLineInfo = vLineInfo;
  }

  /**
   * Implementations keep the model in mViewModel and mark the views for a rebind, so the new model
   * shows on the next binding pass.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the binding for a view already inflated from
    // activity_event_detail. The cast narrows that result to this type.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
