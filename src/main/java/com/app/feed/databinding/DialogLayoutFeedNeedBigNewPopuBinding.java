/*
 * Wraps a dialog layout whose root is a RelativeLayout and finds three of its children by id when
 * bound. The private rootView_ field holds that root and getRoot returns it, while the public
 * rootView field is the FrameLayout child with id R.id.Q; reLayout is the root again under another
 * name.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class DialogLayoutFeedNeedBigNewPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View bgView;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final FrameLayout rootView;

  private DialogLayoutFeedNeedBigNewPopuBinding(@NonNull RelativeLayout rootView_,
      @NonNull View bgView, @NonNull RelativeLayout layout2, @NonNull RelativeLayout reLayout,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.bgView = bgView;
    this.layout2 = layout2;
    this.reLayout = reLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLayoutFeedNeedBigNewPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation; attaching happens afterwards
   * through addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogLayoutFeedNeedBigNewPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required view up in order and breaks out of the labelled block at the first one
   * missing, leaving its id in id for the error message. A root that is not a RelativeLayout fails
   * the cast with a ClassCastException.
   */
  @NonNull
  public static DialogLayoutFeedNeedBigNewPopuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.A;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as reLayout.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.Q;
      // This local FrameLayout is passed as the constructor's last argument and so becomes the
      // public rootView field.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new DialogLayoutFeedNeedBigNewPopuBinding((RelativeLayout) rootView, bgView, layout2,
          reLayout, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
