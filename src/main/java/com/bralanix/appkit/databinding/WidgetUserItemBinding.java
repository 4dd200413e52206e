/*
 * Binds widget_user_item, whose whole layout is a single ImageView, so the root and ivHead are one
 * object. inflate builds it detached, optionally adds it to a parent, and passes it to bind. bind
 * makes no lookups, so it can fail only on a null or non-ImageView root.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralanix.appkit.R;

/**
 * A view binding for the layout '{@code widget_user_item}'.
 * 
 * To use, call {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
@SuppressWarnings("unused")
public final class WidgetUserItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as the private root.
   */
  @NonNull
  public final ImageView ivHead;

  private WidgetUserItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check reports the parameter by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is made, because the root itself is the head image. A root that is not an
    // ImageView fails with ClassCastException.
    ImageView ivHead = (ImageView) rootView;

    return new WidgetUserItemBinding((ImageView) rootView, ivHead);
  }
}
