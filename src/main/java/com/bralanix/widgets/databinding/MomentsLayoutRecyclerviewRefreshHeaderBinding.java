/*
 * Wraps the views of a refresh-header layout: a LinearLayout root containing a RelativeLayout
 * content area and two LottieAnimationViews. The inflate overloads load the layout unattached,
 * optionally add it to parent, and pass the root to bind. bind looks up the three children in a
 * fixed order: content area, first animation, second animation. It stops at the first one that is
 * absent and throws NullPointerException with that id's resource name, so the binding is built
 * only when all three are found.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.widgets.R;

/**
 * Holds the views of R.layout.moments_layout_recyclerview_refresh_header. The root must be a LinearLayout containing all three views, or
 * bind throws.
 */
public final class MomentsLayoutRecyclerviewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationSecond;

  private MomentsLayoutRecyclerviewRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listviewHeaderContent,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull LottieAnimationView lottieAnimationSecond) {
    this.rootView = rootView;
    this.listviewHeaderContent = listviewHeaderContent;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationSecond = lottieAnimationSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsLayoutRecyclerviewRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsLayoutRecyclerviewRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, and that root is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.moments_layout_recyclerview_refresh_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsLayoutRecyclerviewRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      // Each assignment to id happens before its null check, so on break id names the view that
      // was not found.
      RelativeLayout listviewHeaderContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.listview_header_content);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id = R.id.lottie_animation);
      if (lottieAnimation == null) {
        break missingId;
      }

      // lottieAnimation and lottieAnimationSecond differ only by id (R.id.lottie_animation versus R.id.lottie_animation_second).
      // Swapping the ids would swap the fields without any error.
      LottieAnimationView lottieAnimationSecond = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id = R.id.lottie_animation_second);
      if (lottieAnimationSecond == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type surfaces as
      // ClassCastException only after all three ids were found.
      return new MomentsLayoutRecyclerviewRefreshHeaderBinding((LinearLayout) rootView,
          listviewHeaderContent, lottieAnimation, lottieAnimationSecond);
    }
    // Example: with listview_header_content and lottie_animation present but
    // lottie_animation_second absent, the third check breaks and id is
    // R.id.lottie_animation_second. The message then ends with its
    // package:id/lottie_animation_second resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
