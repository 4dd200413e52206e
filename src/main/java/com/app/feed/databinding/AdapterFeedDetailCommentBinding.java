/*
 * Holds typed references to the views of one feed detail comment row and the bindable
 * FeedCommentAdapterViewModel behind them. The constructor only stores the views it receives.
 * setData is abstract, and getData returns the stored mData. The static inflate and bind overloads
 * all resolve to the adapter_feed_detail_comment layout, with the shorter forms supplying the
 * default binding component.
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
import com.app.feed.detail.FeedCommentAdapterViewModel;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.widgets.likebutton.LikeButton;

public abstract class AdapterFeedDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final LikeButton likeButton;

  /**
   * line2 and viewLine are typed as plain View, so only generic view calls apply without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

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
   * Protected and bindable so a concrete setter can assign it and notify observers; getData
   * returns it as stored.
   */
  @Bindable
  protected FeedCommentAdapterViewModel mData;

  /**
   * Receives the views already found in the inflated layout, in this fixed order, and stores each
   * one. _localFieldCount tells the base class how many observable fields to track.
   */
  protected AdapterFeedDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, RelativeLayout contentLayout,
      ExpandableTextView etvContent, FrameLayout imgLayout, ImageView ivImg, TextView ivMore,
      LikeButton likeButton, View line2, LinearLayout translateLayout, TextView tvComment,
      TextView tvDesc, TextView tvDetail, TextView tvLanguageSelect, TextView tvName, TextView tvNum,
      TextView tvTranslateContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.etvContent = etvContent;
    this.imgLayout = imgLayout;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.likeButton = likeButton;
    this.line2 = line2;
    this.translateLayout = translateLayout;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLanguageSelect = tvLanguageSelect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTranslateContent = tvTranslateContent;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable FeedCommentAdapterViewModel data);

  @Nullable
  public FeedCommentAdapterViewModel getData() {
    return mData;
  }

  @NonNull
  public static AdapterFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which ties this class to the adapter_feed_detail_comment
    // layout.
    return ViewDataBinding.<AdapterFeedDetailCommentBinding>inflateInternal(inflater, R.layout.adapter_feed_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied to
    // the root.
    return ViewDataBinding.<AdapterFeedDetailCommentBinding>inflateInternal(inflater, R.layout.adapter_feed_detail_comment, null, false, component);
  }

  public static AdapterFeedDetailCommentBinding bind(@NonNull View view) {
    // Binds a row view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (AdapterFeedDetailCommentBinding)bind(component, view, R.layout.adapter_feed_detail_comment);
  }
}
