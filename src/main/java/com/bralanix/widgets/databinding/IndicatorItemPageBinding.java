/*
 * Wraps the indicator_item_page layout, whose root is itself an ImageView with no child lookups.
 * bind casts the given view directly and stores it twice, as the root and as image.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralanix.widgets.R;

public final class IndicatorItemPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private IndicatorItemPageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemPageBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: image is the root view itself, so image and getRoot return the same
    // object, and a root that is not an ImageView throws ClassCastException.
    ImageView image = (ImageView) rootView;

    return new IndicatorItemPageBinding((ImageView) rootView, image);
  }
}
