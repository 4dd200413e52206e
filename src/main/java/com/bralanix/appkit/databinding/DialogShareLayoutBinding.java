/*
 * Plain view binding for R.layout.dialog_share_layout. inflate builds the view tree, and bind
 * looks up the two required children by id and wraps them with the ConstraintLayout root. The
 * lookups stop at the first child not found, and that id is reported by resource name in a
 * NullPointerException.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.share.ShareView;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareDialogTitle;

  @NonNull
  public final ShareView shareDialogView;

  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareDialogTitle, @NonNull ShareView shareDialogView) {
    this.rootView = rootView;
    this.shareDialogTitle = shareDialogTitle;
    this.shareDialogView = shareDialogView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so bind receives the
    // inflated root rather than the parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if share_dialog_view is absent, id is left at R.id.share_dialog_view
    // and that name appears in the message.
    missingId: {
      id = R.id.share_dialog_title;
      TextView shareDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogTitle == null) {
        break missingId;
      }

      id = R.id.share_dialog_view;
      ShareView shareDialogView = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, shareDialogTitle,
          shareDialogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
