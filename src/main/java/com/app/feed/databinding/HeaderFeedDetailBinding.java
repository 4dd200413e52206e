/*
 * Gives typed access to the views with ids in the header_feed_detail layout, plus the
 * FeedDetailViewModel variable that the layout reads. The abstract class only stores the views
 * handed to its constructor. It leaves setHandler to a concrete subclass, which binds the model to
 * those views. Callers get an instance through the static factories. The three-argument inflate,
 * the one-argument inflate and the one-argument bind each pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind R.layout.header_feed_detail through
 * ViewDataBinding.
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
import com.app.feed.detail.FeedDetailViewModel;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.widgets.likebutton.LikeButton;
import com.bralanix.widgets.photo.UserPhotosLayout;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

public abstract class HeaderFeedDetailBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned once in the constructor and never reassigned, so a
   * reference read from it stays valid for the life of the binding.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final GridRecyclerView mRecyclerView;

  @NonNull
  public final ImageView moreLayout;

  @NonNull
  public final UserPhotosLayout pleLayout;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLanguageSelect;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final View viewLine;

  @Bindable
  protected FeedDetailViewModel mHandler;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size its table of observed fields. Each view argument is then copied unchanged into the field
   * of the same name.
   */
  protected HeaderFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout content, ExpandableTextView etvContent,
      RelativeLayout feedLayout, RelativeLayout headLayout, RelativeLayout headerView,
      FrameLayout imgLayout, ImageView ivImg, LikeButton likeButton, View line1, View line2,
      View line3, GridRecyclerView mRecyclerView, ImageView moreLayout, UserPhotosLayout pleLayout,
      LinearLayout translateLayout, TextView tvComment, TextView tvCommentNum, TextView tvDemand,
      TextView tvDesc, TextView tvDetail, TextView tvLanguageSelect, TextView tvLikeNum,
      TextView tvName, TextView tvNum, TextView tvTranslateContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.etvContent = etvContent;
    this.feedLayout = feedLayout;
    this.headLayout = headLayout;
    this.headerView = headerView;
    this.imgLayout = imgLayout;
    this.ivImg = ivImg;
    this.likeButton = likeButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mRecyclerView = mRecyclerView;
    this.moreLayout = moreLayout;
    this.pleLayout = pleLayout;
    this.translateLayout = translateLayout;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDemand = tvDemand;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLanguageSelect = tvLanguageSelect;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTranslateContent = tvTranslateContent;
    this.viewLine = viewLine;
  }

  /**
   * Accepts null; only the concrete subclass knows which views depend on the model and how to
   * refresh them.
   */
  public abstract void setHandler(@Nullable FeedDetailViewModel handler);

  @Nullable
  public FeedDetailViewModel getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; LayoutInflater ignores
   * attachToRoot when root is null.
   */
  @NonNull
  public static HeaderFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static HeaderFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static HeaderFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFeedDetailBinding>inflateInternal(inflater, R.layout.header_feed_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFeedDetailBinding>inflateInternal(inflater, R.layout.header_feed_detail, null, false, component);
  }

  @Deprecated
  public static HeaderFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (HeaderFeedDetailBinding)bind(component, view, R.layout.header_feed_detail);
  }
}
