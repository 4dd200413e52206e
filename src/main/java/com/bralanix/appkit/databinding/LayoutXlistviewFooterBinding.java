/*
 * Wraps the list footer layout: a LinearLayout root holding a Lottie animation view and a content
 * RelativeLayout. inflate creates the view tree and hands it to bind, which looks up each required
 * child and returns a binding holding direct references to the views. If a child is missing, bind
 * throws with that view's resource name.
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

public final class LayoutXlistviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RelativeLayout xlistviewFooterContent;

  private LayoutXlistviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footLayout, @NonNull LottieAnimationView lottieAnimation,
      @NonNull RelativeLayout xlistviewFooterContent) {
    this.rootView = rootView;
    this.footLayout = footLayout;
    this.lottieAnimation = lottieAnimation;
    this.xlistviewFooterContent = xlistviewFooterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXlistviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXlistviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the root returned is
    // always the footer itself rather than the parent; attachToParent with a null parent would
    // throw.
    View root = inflater.inflate(R.layout.layout_xlistview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXlistviewFooterBinding bind(@NonNull View rootView) {
    // The root view doubles as footLayout; the cast fails with ClassCastException if the layout
    // root is not a LinearLayout.
    LinearLayout footLayout = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before it checks, so after a break, id names the first missing view.
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_content;
      RelativeLayout xlistviewFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterContent == null) {
        break missingId;
      }

      return new LayoutXlistviewFooterBinding((LinearLayout) rootView, footLayout, lottieAnimation,
          xlistviewFooterContent);
    }
    // Converts the numeric id into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
