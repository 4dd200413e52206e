/*
 * Gives typed access to the announcement container, its text view and the divider in the
 * header_feed_list layout, together with the FeedListViewModel variable. A concrete subclass
 * implements setViewModel and does the actual binding. The static factories inflate or bind
 * R.layout.header_feed_list, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.list.FeedListViewModel;

public abstract class HeaderFeedListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout announcementLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vLineBottom;

  /**
   * Read by getViewModel and by the concrete binding when it refreshes views; it is null until a
   * model is stored.
   */
  @Bindable
  protected FeedListViewModel mViewModel;

  /**
   * The value passed as _localFieldCount tells ViewDataBinding how many observable values the
   * subclass may register.
   */
  protected HeaderFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout announcementLayout, TextView tvDesc, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementLayout = announcementLayout;
    this.tvDesc = tvDesc;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Accepts null; with no model, the concrete binding hides the announcement.
   */
  public abstract void setViewModel(@Nullable FeedListViewModel viewModel);

  @Nullable
  public FeedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static HeaderFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFeedListBinding>inflateInternal(inflater, R.layout.header_feed_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFeedListBinding>inflateInternal(inflater, R.layout.header_feed_list, null, false, component);
  }

  @Deprecated
  public static HeaderFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderFeedListBinding)bind(component, view, R.layout.header_feed_list);
  }
}
