/*
 * Binds the like layout, which is inflated straight into a parent the caller supplies, so that
 * parent serves as the root view. inflate requires the parent, inflates the layout into it, and
 * then calls bind on the parent. bind searches the parent for the circle, dots and icon views and
 * fails on the first one missing.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.likebutton.CircleView;
import com.bralanix.widgets.likebutton.DotsView;

public final class LikeviewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final ImageView icon;

  private LikeviewBinding(@NonNull View rootView, @NonNull CircleView circle,
      @NonNull DotsView dots, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.circle = circle;
    this.dots = dots;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory: this layout can only be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(R.layout.likeview, parent);
    // bind receives the parent, not the return value of inflate, so the parent becomes the
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static LikeviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups go circle, dots, icon; if several are missing, the first in that order is named.
    missingId: {
      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No cast is needed, since any View may serve as the root.
      return new LikeviewBinding(rootView, circle, dots, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
