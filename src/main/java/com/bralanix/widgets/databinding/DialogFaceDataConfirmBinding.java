/*
 * Binds the face-data confirmation dialog layout to typed fields. inflate creates the view tree
 * and delegates to bind, which resolves the cancel, confirm, icon and message views under the
 * root. The binding is built only after all four are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * Typed view references for R.layout.dialog_face_data_confirm with a LinearLayout root. bind checks four ids in a fixed
 * order and fails on the first missing one.
 */
public final class DialogFaceDataConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keycardFaceDataCancel;

  @NonNull
  public final TextView keycardFaceDataConfirm;

  @NonNull
  public final ImageView keycardFaceDataIcon;

  @NonNull
  public final TextView keycardTvMessage;

  /**
   * Reached only from bind, which passes the root cast to LinearLayout plus the four resolved
   * children.
   */
  private DialogFaceDataConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keycardFaceDataCancel, @NonNull TextView keycardFaceDataConfirm,
      @NonNull ImageView keycardFaceDataIcon, @NonNull TextView keycardTvMessage) {
    this.rootView = rootView;
    this.keycardFaceDataCancel = keycardFaceDataCancel;
    this.keycardFaceDataConfirm = keycardFaceDataConfirm;
    this.keycardFaceDataIcon = keycardFaceDataIcon;
    this.keycardTvMessage = keycardTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceDataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as calling the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceDataConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_face_data_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceDataConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path can report which id was being searched.
    int id;
    missingId: {
      id = R.id.keycard_face_data_cancel;
      TextView keycardFaceDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (keycardFaceDataCancel == null) {
        break missingId;
      }

      id = R.id.keycard_face_data_confirm;
      TextView keycardFaceDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (keycardFaceDataConfirm == null) {
        break missingId;
      }

      id = R.id.keycard_face_data_icon;
      // Typed as ImageView unlike the other three; a view under this id of an incompatible type
      // fails with ClassCastException rather than the missing-view exception.
      ImageView keycardFaceDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (keycardFaceDataIcon == null) {
        break missingId;
      }

      id = R.id.keycard_tv_message;
      TextView keycardTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (keycardTvMessage == null) {
        break missingId;
      }

      return new DialogFaceDataConfirmBinding((LinearLayout) rootView, keycardFaceDataCancel,
          keycardFaceDataConfirm, keycardFaceDataIcon, keycardTvMessage);
    }
    // If the first lookup fails, for instance, id is still R.id.keycard_face_data_cancel, so the
    // later views are never searched and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
