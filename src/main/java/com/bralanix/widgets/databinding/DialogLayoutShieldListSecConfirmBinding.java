/*
 * Binds the views of dialog_layout_shield_list_sec_confirm. inflate builds the tree and calls
 * bind, which looks up six required children in a fixed order and takes the root itself as
 * reLayout. bind throws a NullPointerException naming the first child it cannot find. The holder
 * then exposes each view through a final public field, and getRoot and reLayout return the same
 * RelativeLayout.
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

public final class DialogLayoutShieldListSecConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView bline;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView line;

  /**
   * Held as a plain View, unlike line, so bind accepts a view of any class for line1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutShieldListSecConfirmBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLayoutShieldListSecConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShieldListSecConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only lends layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_layout_shield_list_sec_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutShieldListSecConfirmBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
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

      // reLayout needs no lookup and cannot be reported missing. A root that is not a
      // RelativeLayout throws ClassCastException here, after five lookups have succeeded and
      // before tv_title is checked.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLayoutShieldListSecConfirmBinding((RelativeLayout) rootView, black, bline,
          cancelButton, line, line1, reLayout, tvTitle);
    }
    // If black and tv_title are both missing, the block exits at black, so the message names
    // black.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
