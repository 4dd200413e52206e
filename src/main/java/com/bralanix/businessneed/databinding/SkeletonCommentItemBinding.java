/*
 * Holds the views of the skeleton_comment_item layout: a RelativeLayout root and four placeholder
 * child views. inflate builds the layout and passes it to bind. bind finds each child by id and
 * fails with a NullPointerException naming the first missing id.
 */
package com.bralanix.businessneed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.businessneed.R;

public final class SkeletonCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vSkeletonImg;

  @NonNull
  public final View vSkeletonLine1;

  @NonNull
  public final View vSkeletonLine2;

  @NonNull
  public final View vSkeletonName;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private SkeletonCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View vSkeletonImg, @NonNull View vSkeletonLine1, @NonNull View vSkeletonLine2,
      @NonNull View vSkeletonName) {
    this.rootView = rootView;
    this.vSkeletonImg = vSkeletonImg;
    this.vSkeletonLine1 = vSkeletonLine1;
    this.vSkeletonLine2 = vSkeletonLine2;
    this.vSkeletonName = vSkeletonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException when the root is added.
    View root = inflater.inflate(R.layout.skeleton_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly which view is
    // missing. The order is img, line1, line2, name.
    missingId: {
      id = R.id.v_skeleton_img;
      View vSkeletonImg = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonImg == null) {
        break missingId;
      }

      id = R.id.v_skeleton_line1;
      View vSkeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonLine1 == null) {
        break missingId;
      }

      id = R.id.v_skeleton_line2;
      View vSkeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonLine2 == null) {
        break missingId;
      }

      id = R.id.v_skeleton_name;
      View vSkeletonName = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SkeletonCommentItemBinding((RelativeLayout) rootView, vSkeletonImg,
          vSkeletonLine1, vSkeletonLine2, vSkeletonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
