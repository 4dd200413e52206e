/*
 * Gives typed access to the views of the generic confirm dialog layout. The inflate overloads
 * create the tree and pass the root to bind, which resolves the three TextViews and returns a
 * binding only when all are present, throwing a NullPointerException for the first missing id
 * otherwise.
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
 * View binding for R.layout.dialog_layout_confirm: three required TextViews under a LinearLayout root, looked up in
 * the order tvCancel, tvConfirm, tvMessage.
 */
public final class DialogLayoutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; only bind creates instances, passing the root cast to LinearLayout.
   */
  private DialogLayoutConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView does it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutConfirmBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DialogLayoutConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvMessage);
    }
    // If tv_cancel and tv_confirm resolve but tv_message does not, id is R.id.tv_message and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
