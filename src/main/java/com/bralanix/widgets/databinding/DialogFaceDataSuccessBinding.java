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

import com.bralanix.widgets.R$id;
import com.bralanix.widgets.R$layout;

/**
 * Binding for R$layout.n: a single required TextView under a LinearLayout root.
 */
public final class DialogFaceDataSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keycardFaceDataSuccessConfirm;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the throw is reached only when R$id.Y yields null. A root of another type
   * fails at the LinearLayout cast instead.
   */
  @NonNull
  public static DialogFaceDataSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.Y;
      TextView keycardFaceDataSuccessConfirm = ViewBindings.a(rootView, id);
      if (keycardFaceDataSuccessConfirm == null) {
        break missingId;
      }

      return new DialogFaceDataSuccessBinding((LinearLayout) rootView, keycardFaceDataSuccessConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
