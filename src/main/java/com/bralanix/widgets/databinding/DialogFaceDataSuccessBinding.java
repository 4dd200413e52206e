/*
 * Wraps the face-data success dialog layout, whose only required child is a confirm TextView.
 * inflate builds the tree and passes its root to bind, which returns a binding only when that
 * child is found.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * Binding for R.layout.dialog_face_data_success: a single required TextView under a LinearLayout root.
 */
public final class DialogFaceDataSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keycardFaceDataSuccessConfirm;

  /**
   * Private; bind supplies the root already cast to LinearLayout and the resolved TextView.
   */
  private DialogFaceDataSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keycardFaceDataSuccessConfirm) {
    this.rootView = rootView;
    this.keycardFaceDataSuccessConfirm = keycardFaceDataSuccessConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceDataSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_face_data_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the throw is reached only when R.id.keycard_face_data_success_confirm yields null. A root of another type
   * fails at the LinearLayout cast instead.
   */
  @NonNull
  public static DialogFaceDataSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keycard_face_data_success_confirm;
      TextView keycardFaceDataSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (keycardFaceDataSuccessConfirm == null) {
        break missingId;
      }

      return new DialogFaceDataSuccessBinding((LinearLayout) rootView, keycardFaceDataSuccessConfirm);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
