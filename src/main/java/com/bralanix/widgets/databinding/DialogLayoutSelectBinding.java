/*
 * Binds the views of dialog_layout_select. inflate builds the tree from that layout, and bind
 * finds five required children by id, throwing on the first one that is absent. bind then wraps
 * the found children with the LinearLayout root. The fields are final, so a holder always refers
 * to the views found at bind time.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class DialogLayoutSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMessage;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public final TextView tvTitle;

  /**
   * Kept as a plain View, so a view of any class with id v_line satisfies bind.
   */
  public final View vLine;

  private DialogLayoutSelectBinding(LinearLayout rootView, TextView tvMessage, TextView tvNegative,
      TextView tvPositive, TextView tvTitle, View vLine) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLayoutSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLayoutSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLayoutSelectBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The check order is message, negative, positive, title, then line. If both tv_title and
      // v_line are absent, the exception names tv_title.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or a ClassCastException is thrown after all five
      // lookups.
      return new DialogLayoutSelectBinding((LinearLayout) rootView, tvMessage, tvNegative,
          tvPositive, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
