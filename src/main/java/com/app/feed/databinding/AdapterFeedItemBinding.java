/*
 * Declares the typed view fields and the inflate and bind entry points for an adapter_feed_item
 * row, and holds the bound FeedItemViewModel in mData. A concrete subclass supplies setData and
 * the binding pass. The overloads without a component pass DataBindingUtil's default component,
 * and all of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.adapter_feed_item, so the layout id is fixed here.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.list.FeedItemViewModel;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.widgets.likebutton.LikeButton;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

/**
 * Holds every view with an id in layout R.layout.adapter_feed_item plus the bound FeedItemViewModel. Subclasses
 * supply setData and the binding logic.
 */
public abstract class AdapterFeedItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final GridRecyclerView mRecyclerView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLanguageSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final View viewLine;

  /**
   * Only subclasses write this field, and getData returns whatever they last stored, which may be
   * null.
   */
  @Bindable
  protected FeedItemViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The constructor
   * only stores the views it is given and does not inflate or bind anything.
   */
  protected AdapterFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout content, RelativeLayout contentLayout,
      ExpandableTextView etvContent, RelativeLayout headerView, FrameLayout imgLayout,
      RelativeLayout item, ImageView ivImg, ImageView ivMore, LikeButton likeButton, View line1,
      View line2, GridRecyclerView mRecyclerView, ImageView more, LinearLayout translateLayout,
      TextView tvAddress, TextView tvComment, TextView tvDemand, TextView tvDesc,
      TextView tvLanguageSelect, TextView tvName, TextView tvNum, TextView tvTranslateContent,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.contentLayout = contentLayout;
    this.etvContent = etvContent;
    this.headerView = headerView;
    this.imgLayout = imgLayout;
    this.item = item;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.likeButton = likeButton;
    this.line1 = line1;
    this.line2 = line2;
    this.mRecyclerView = mRecyclerView;
    this.more = more;
    this.translateLayout = translateLayout;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDemand = tvDemand;
    this.tvDesc = tvDesc;
    this.tvLanguageSelect = tvLanguageSelect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTranslateContent = tvTranslateContent;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable FeedItemViewModel Data);

  @Nullable
  public FeedItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_feed_item and returns its binding. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<AdapterFeedItemBinding>inflateInternal(inflater, R.layout.adapter_feed_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new row is not added to any view group.
    return ViewDataBinding.<AdapterFeedItemBinding>inflateInternal(inflater, R.layout.adapter_feed_item, null, false, component);
  }

  /**
   * The view must be the root of an R.layout.adapter_feed_item layout.
   */
  public static AdapterFeedItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view through the layout id, then casts the result to this
    // type.
    return (AdapterFeedItemBinding)bind(component, view, R.layout.adapter_feed_item);
  }
}
