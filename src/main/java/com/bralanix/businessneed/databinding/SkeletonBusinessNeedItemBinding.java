/*
 * Holds the views of the skeleton_business_need_item layout: a RelativeLayout root and six
 * placeholder child views. inflate builds the layout and hands it to bind. bind looks up each
 * child by id and builds the holder, or fails with a NullPointerException naming the first id it
 * cannot find.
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

/**
 * All fields are final and set once in the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class SkeletonBusinessNeedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vSkeletonImg;

  @NonNull
  public final View vSkeletonLine1;

  @NonNull
  public final View vSkeletonLine2;

  @NonNull
  public final View vSkeletonLine3;

  @NonNull
  public final View vSkeletonLine4;

  @NonNull
  public final View vSkeletonName;

  private SkeletonBusinessNeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View vSkeletonImg, @NonNull View vSkeletonLine1, @NonNull View vSkeletonLine2,
      @NonNull View vSkeletonLine3, @NonNull View vSkeletonLine4, @NonNull View vSkeletonName) {
    this.rootView = rootView;
    this.vSkeletonImg = vSkeletonImg;
    this.vSkeletonLine1 = vSkeletonLine1;
    this.vSkeletonLine2 = vSkeletonLine2;
    this.vSkeletonLine3 = vSkeletonLine3;
    this.vSkeletonLine4 = vSkeletonLine4;
    this.vSkeletonName = vSkeletonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added afterwards,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_business_need_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBusinessNeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the labeled block leaves id naming
    // the view that was not found. Lookups run in a fixed order (img, line1 to line4, name), and
    // only the first missing one is reported.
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

      id = R.id.v_skeleton_line3;
      View vSkeletonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonLine3 == null) {
        break missingId;
      }

      id = R.id.v_skeleton_line4;
      View vSkeletonLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonLine4 == null) {
        break missingId;
      }

      id = R.id.v_skeleton_name;
      View vSkeletonName = ViewBindings.findChildViewById(rootView, id);
      if (vSkeletonName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new SkeletonBusinessNeedItemBinding((RelativeLayout) rootView, vSkeletonImg,
          vSkeletonLine1, vSkeletonLine2, vSkeletonLine3, vSkeletonLine4, vSkeletonName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
