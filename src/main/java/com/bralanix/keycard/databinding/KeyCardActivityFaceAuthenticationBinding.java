/*
 * Creates the view binding for key_card_activity_face_authentication. It inflates or wraps the
 * layout, finds the portrait and safety-hint images, the toolbar and the four text views by id,
 * and exposes them with the ConstraintLayout root. Every one of these views is required, and bind
 * stops at the first missing one. No model or observation is involved, and the instance only holds
 * view references.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;

public final class KeyCardActivityFaceAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSafeHint;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSafeHint;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private KeyCardActivityFaceAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivSafeHint, @NonNull MyToolBar toolBar,
      @NonNull TextView tvDesc, @NonNull TextView tvSafeHint, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivSafeHint = ivSafeHint;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvSafeHint = tvSafeHint;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyCardActivityFaceAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCardActivityFaceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation, and attaching is
    // done explicitly next.
    View root = inflater.inflate(R.layout.key_card_activity_face_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated and wrapped views are checked the same way.
    return bind(root);
  }

  @NonNull
  public static KeyCardActivityFaceAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each null breaks out with id holding the failing view.
    // Example: if ivPortrait and ivSafeHint are found but toolBar is not, the error names
    // R.id.toolBar and the later views are never searched.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivSafeHint;
      ImageView ivSafeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeHint == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSafeHint;
      TextView tvSafeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeHint == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root is cast to ConstraintLayout.
      return new KeyCardActivityFaceAuthenticationBinding((ConstraintLayout) rootView, ivPortrait,
          ivSafeHint, toolBar, tvDesc, tvSafeHint, tvStart, tvTitle);
    }
    // The message carries the resource name of the first missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
