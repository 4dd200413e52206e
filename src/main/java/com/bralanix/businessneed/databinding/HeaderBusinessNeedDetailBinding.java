/*
 * Holds the detail header's views (the BusinessNeedItemView, the root LinearLayout and the
 * comment-count text), handed in by a subclass constructor, plus the BusinessNeedDetailViewModel
 * they show. The subclass implements setViewModel to store into mViewModel. getViewModel returns
 * that field, which is null until a model is set.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.businessneed.BusinessNeedItemView;
import com.bralanix.businessneed.detail.BusinessNeedDetailViewModel;

/** Binding of header_business_need_detail: the need on top of the detail's comment list. */
public abstract class HeaderBusinessNeedDetailBinding extends ViewDataBinding {
  public final BusinessNeedItemView businessNeedItemView;

  public final LinearLayout rootContainer;

  public final TextView tvCommentCount;

  @Bindable
  protected BusinessNeedDetailViewModel mViewModel;

  protected HeaderBusinessNeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessNeedItemView businessNeedItemView, LinearLayout rootContainer, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessNeedItemView = businessNeedItemView;
    this.rootContainer = rootContainer;
    this.tvCommentCount = tvCommentCount;
  }

  public abstract void setViewModel(@Nullable BusinessNeedDetailViewModel viewModel);

  @Nullable
  public BusinessNeedDetailViewModel getViewModel() {
    return mViewModel;
  }
}
