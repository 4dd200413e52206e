/*
 * Declares the public surface of the business-need detail screen's binding: the views of
 * activity_business_need_detail as final fields, plus a BusinessNeedDetailViewModel slot that a
 * concrete subclass fills. The static inflate and bind helpers all pass this one layout id to
 * ViewDataBinding, using the default binding component unless one is given.
 */
package com.bralanix.businessneed.databinding;

import com.bralanix.businessneed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.edittext.MentionEditText;
import com.bralanix.businessneed.detail.BusinessNeedDetailViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityBusinessNeedDetailBinding extends ViewDataBinding {
  public final ImageView btSend;

  public final MentionEditText edComment;

  public final LinearLayout llSend;

  public final PageRecyclerView recyclerView;

  public final RelativeLayout rootContainer;

  public final View vLine;

  /**
   * Written by the subclass in setViewModel; getViewModel returns whatever was set last, and null
   * before any set.
   */
  protected BusinessNeedDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes in
   * the views after it maps the inflated hierarchy.
   */
  protected ActivityBusinessNeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btSend, MentionEditText edComment, LinearLayout llSend,
      PageRecyclerView recyclerView, RelativeLayout rootContainer, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.edComment = edComment;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.vLine = vLine;
  }

  public abstract void setViewModel(BusinessNeedDetailViewModel viewModel);

  public BusinessNeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  public static ActivityBusinessNeedDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessNeedDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_need_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  public static ActivityBusinessNeedDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessNeedDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBusinessNeedDetailBinding>inflateInternal(inflater, R.layout.activity_business_need_detail, null, false, component);
  }

  /**
   * For a view that is already inflated; the cast below assumes the returned binding belongs to
   * activity_business_need_detail.
   */
  public static ActivityBusinessNeedDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessNeedDetailBinding bind(View view,
      Object component) {
    return (ActivityBusinessNeedDetailBinding)bind(component, view, R.layout.activity_business_need_detail);
  }
}
