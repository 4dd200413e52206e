/*
 * Binds the blacklist second-confirmation dialog layout to typed fields. inflate creates the tree
 * and calls bind, which looks up the child ids in a fixed order, takes the root itself as
 * reLayout, and constructs the binding only if nothing is missing. The first absent id ends the
 * lookups and becomes the subject of a NullPointerException.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * View binding for R.layout.dialog_layout_black_list_sec_confirm with a RelativeLayout root. bind checks five ids in order and throws
 * on the first missing one.
 */
public final class DialogLayoutBlackListSecConfirmBinding implements ViewBinding {
  /**
   * Same object as reLayout once bind succeeds, exposed here through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView bline;

  @NonNull
  public final TextView cancelButton;

  /**
   * Required to be a TextView, while line1 below is accepted as any View.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the root twice, once as rootView and once as reLayout.
   */
  private DialogLayoutBlackListSecConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView black, @NonNull TextView bline, @NonNull TextView cancelButton,
      @NonNull TextView line, @NonNull View line1, @NonNull RelativeLayout reLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.black = black;
    this.bline = bline;
    this.cancelButton = cancelButton;
    this.line = line;
    this.line1 = line1;
    this.reLayout = reLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBlackListSecConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBlackListSecConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the explicit addView attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_black_list_sec_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBlackListSecConfirmBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the throw can name it.
    int id;
    missingId: {
      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.bline;
      TextView bline = ViewBindings.findChildViewById(rootView, id);
      if (bline == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root view itself is the reLayout view.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      // This lookup comes after the root cast, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing tv_title can be reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLayoutBlackListSecConfirmBinding((RelativeLayout) rootView, black, bline,
          cancelButton, line, line1, reLayout, tvTitle);
    }
    // For example, if black, bline and cancel_button resolve but line does not, id is R.id.line
    // and line1 and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
