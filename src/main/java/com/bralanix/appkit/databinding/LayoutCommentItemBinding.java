/*
 * Declares fourteen view fields and the item variable of the comment-item layout. A subclass
 * implements setItem to put a CommentItem into these views, and getItem returns the stored mItem.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.layout_comment_item. When none is passed,
 * DataBindingUtil's default component is used.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.comment.CommentItem;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.widgets.likebutton.LikeButton;

/**
 * Abstract, so callers get a concrete instance only through the inflate and bind factories below.
 */
public abstract class LayoutCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTop;

  /**
   * Backs getItem; it stays null until a subclass assigns it.
   */
  protected CommentItem mItem;

  protected LayoutCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LikeButton likeButton, LinearLayout llTranslate, RelativeLayout rlLayout,
      TextView tvComment, ExpandableTextView tvContent, TextView tvCreateTime, TextView tvLikeCount,
      TextView tvMore, TextView tvNickName, TextView tvSelectLanguage,
      TextView tvTranslateContent, View vLine, View vLineTop) {
    // The views arrive already located by the caller and are stored as they are; no lookup happens
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.likeButton = likeButton;
    this.llTranslate = llTranslate;
    this.rlLayout = rlLayout;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTranslateContent = tvTranslateContent;
    this.vLine = vLine;
    this.vLineTop = vLineTop;
  }

  /**
   * Left to the concrete binding, which decides how the CommentItem reaches the views.
   */
  public abstract void setItem(@Nullable CommentItem item);

  @Nullable
  public CommentItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component, so the root view gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_comment_item. The root gives layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_item, null, false, component);
  }

  public static LayoutCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_comment_item.
    return (LayoutCommentItemBinding)bind(component, view, R.layout.layout_comment_item);
  }
}
