/*
 * Wraps a layout whose root is itself the only bound view, so bind does no id lookup and just
 * checks and casts the root.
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

/**
 * Layout R.layout.item_page is a lone ImageView, so image and the root are the same object.
 */
public final class ItemPageBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  private final ImageView rootView;

  private ItemPageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here. No child search is done,
    // so ids inside the layout play no part.
    ImageView image = (ImageView) rootView;

    return new ItemPageBinding((ImageView) rootView, image);
  }
}
