/*
 * Wraps the views of a footer layout whose LinearLayout root doubles as loadingView and contains a
 * LottieAnimationView. The inflate overloads load the layout and hand the root to bind. bind
 * requires the animation view below the root and otherwise throws NullPointerException naming the
 * missing id. rootView and loadingView always refer to the same object.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.widgets.R;

/**
 * Holds the views of R.layout.moments_layout_recyclerview_footer. The root is a LinearLayout and also serves as loadingView.
 */
public final class MomentsLayoutRecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private MomentsLayoutRecyclerviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsLayoutRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsLayoutRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is the view bind expects.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.moments_layout_recyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before any lookup, so a root of another type throws
   * ClassCastException even when lottie_animation is present.
   */
  @NonNull
  public static MomentsLayoutRecyclerviewFooterBinding bind(@NonNull View rootView) {
    // the root view itself is the loading view
    LinearLayout loadingView = (LinearLayout) rootView;

    int id;
    // id is set before the null check, so a break reports R.id.lottie_animation by resource name.
    missingId: {
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id = R.id.lottie_animation);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root and loadingView arguments are the same view, cast twice.
      return new MomentsLayoutRecyclerviewFooterBinding((LinearLayout) rootView, loadingView,
          lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
