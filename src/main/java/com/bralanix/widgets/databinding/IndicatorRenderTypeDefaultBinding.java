/*
 * Wraps a view tree from R.layout.indicator_render_type_default in an object that holds typed
 * references to its progress bar and image view. Both inflate overloads end in bind, which looks
 * up each view once by id and fails fast, so a returned binding always has every field set.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * Holds the views of layout R.layout.indicator_render_type_default. The root must be a RelativeLayout, or bind fails with a
 * ClassCastException at the constructor call.
 */
public final class IndicatorRenderTypeDefaultBinding implements ViewBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sliderImage;

  private IndicatorRenderTypeDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.sliderImage = sliderImage;
  }

  @NonNull
  public static IndicatorRenderTypeDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the id that was not found. For example, a missing R.id.slider_image leaves id at that value,
    // and the message names it.
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      return new IndicatorRenderTypeDefaultBinding((RelativeLayout) rootView, loadingBar,
          sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IndicatorRenderTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorRenderTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit that parent. Attaching stays
    // false here and is done by addView below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.indicator_render_type_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
