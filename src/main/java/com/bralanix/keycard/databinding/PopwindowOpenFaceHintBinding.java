/*
 * Wraps an inflated popup-hint layout: the inflate overloads build the view tree and pass it to
 * bind, which looks up the required face description text and popup frame by ID and keeps them
 * with the root for direct field access.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.keycard.R;

public final class PopwindowOpenFaceHintBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView faceDesc;

  public final FrameLayout popup;

  private PopwindowOpenFaceHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView faceDesc,
      @NonNull FrameLayout popup) {
    this.rootView = rootView;
    this.faceDesc = faceDesc;
    this.popup = popup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowOpenFaceHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowOpenFaceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view manually afterwards; passing true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.popwindow_open_face_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowOpenFaceHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so breaking out reports exactly the first view not
    // found.
    missingId: {
      id = R.id.faceDesc;
      TextView faceDesc = ViewBindings.findChildViewById(rootView, id);
      if (faceDesc == null) {
        break missingId;
      }

      id = R.id.popup;
      FrameLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new PopwindowOpenFaceHintBinding((RelativeLayout) rootView, faceDesc, popup);
    }
    // Converts the numeric ID into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
