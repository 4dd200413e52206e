/*
 * Data-binding base for the adapter_comment layout, exposing its single CommentItemView and one
 * bindable variable, item. The static inflate and bind helpers all route through ViewDataBinding
 * with R.layout.adapter_comment, using the default DataBindingComponent unless a component is
 * passed. AdapterCommentBindingImpl implements setItem and the binding work.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.comment.CommentItem;
import com.bralanix.appkit.widget.comment.CommentItemView;

public abstract class AdapterCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommentItemView commentItemView;

  /**
   * Holds the last value passed to setItem; getItem returns it, and the subclass reads it when
   * bindings run.
   */
  @Bindable
  protected CommentItem mItem;

  protected AdapterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentItemView commentItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemView = commentItemView;
  }

  public abstract void setItem(@Nullable CommentItem item);

  @Nullable
  public CommentItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying
    // DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The instance comes from the data binder mapper for R.layout.adapter_comment, which in this
    // module constructs AdapterCommentBindingImpl.
    return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the root tag layout/adapter_comment_0. A missing tag throws
    // RuntimeException, and a different tag throws IllegalArgumentException from the mapper.
    return (AdapterCommentBinding)bind(component, view, R.layout.adapter_comment);
  }
}
