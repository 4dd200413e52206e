/*
 * Wraps a popup layout with a RelativeLayout root, two ImageViews and a FrameLayout child found by
 * id. inflate builds R.layout.m and passes it to bind, which checks every child before building
 * the object. The private rootView_ is the root returned by getRoot, while the public rootView is
 * the FrameLayout child with id R.id.Q.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class DialogLayoutFeedNeedPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final FrameLayout rootView;

  private DialogLayoutFeedNeedPopuBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView imageDown, @NonNull ImageView imageTop, @NonNull RelativeLayout reLayout,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imageDown = imageDown;
    this.imageTop = imageTop;
    this.reLayout = reLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLayoutFeedNeedPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout parameters; attachToParent true with a null parent makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static DialogLayoutFeedNeedPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child and throws a NullPointerException naming it, so a returned
   * binding has every field set.
   */
  @NonNull
  public static DialogLayoutFeedNeedPopuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The root doubles as reLayout; a root that is not a RelativeLayout fails this cast.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.Q;
      // This FrameLayout is passed last to the constructor and becomes the public rootView field,
      // not the root.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new DialogLayoutFeedNeedPopuBinding((RelativeLayout) rootView, imageDown, imageTop,
          reLayout, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
