/*
 * Wraps a smaller popup layout: a RelativeLayout root with two ImageViews, a FrameLayout and a
 * title TextView found by id. inflate builds R.layout.n and passes it to bind, which resolves all
 * four children before creating the object. getRoot returns the private rootView_, which is the
 * RelativeLayout; the public rootView is the FrameLayout child with id R.id.Q.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class DialogLayoutFeedNeedSmallPopuBinding implements ViewBinding {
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

  @NonNull
  public final TextView title;

  private DialogLayoutFeedNeedSmallPopuBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView imageDown, @NonNull ImageView imageTop, @NonNull RelativeLayout reLayout,
      @NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.imageDown = imageDown;
    this.imageTop = imageTop;
    this.reLayout = reLayout;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLayoutFeedNeedSmallPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout parameters; attachToParent true with a null parent makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static DialogLayoutFeedNeedSmallPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent child ends the labelled block with its id
   * kept for the exception text.
   */
  @NonNull
  public static DialogLayoutFeedNeedSmallPopuBinding bind(@NonNull View rootView) {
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
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The title shares R.id.S with the title in DialogLayoutFeedNeedSmallPopuLayoutBinding.
      id = R.id.S;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLayoutFeedNeedSmallPopuBinding((RelativeLayout) rootView, imageDown, imageTop,
          reLayout, rootView_, title);
    }
    // Reached only when a lookup returned null; id still holds the id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
