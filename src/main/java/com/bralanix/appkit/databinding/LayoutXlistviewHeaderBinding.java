/*
 * Wraps the list header layout: a LinearLayout root holding two Lottie animation views and a
 * content RelativeLayout. inflate builds the view tree and passes it to bind, which resolves each
 * child by id in a fixed order. bind then returns a binding of direct view references, or throws
 * naming the first id not found.
 */
package com.bralanix.appkit.databinding;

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
import com.bralanix.appkit.R;

public final class LayoutXlistviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationSecond;

  @NonNull
  public final RelativeLayout xlistviewHeaderContent;

  private LayoutXlistviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull LottieAnimationView lottieAnimation,
      @NonNull LottieAnimationView lottieAnimationSecond,
      @NonNull RelativeLayout xlistviewHeaderContent) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationSecond = lottieAnimationSecond;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflating it unattached, so bind always receives
    // the header root.
    View root = inflater.inflate(R.layout.layout_xlistview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXlistviewHeaderBinding bind(@NonNull View rootView) {
    // headLayout and rootView are the same object, exposed under two names.
    LinearLayout headLayout = (LinearLayout) rootView;

    int id;
    // The lookups run in a fixed order, and the first null breaks out with id still set to the id
    // that failed; for example, a missing second animation view is reported even if the content
    // layout is also absent.
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottie_animation_second;
      LottieAnimationView lottieAnimationSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationSecond == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      return new LayoutXlistviewHeaderBinding((LinearLayout) rootView, headLayout, lottieAnimation,
          lottieAnimationSecond, xlistviewHeaderContent);
    }
    // Reached only by a break; a successful lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
