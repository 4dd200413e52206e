/*
 * Binds the views of the dialog_layout_message layout into a holder whose fields are final. An
 * inflate call builds the view tree from that layout and hands its root to bind. bind finds the
 * two required TextViews by id and wraps them with that root. getRoot returns the same
 * LinearLayout that bind received.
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

public final class DialogLayoutMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMessage;

  public final TextView tvPositive;

  private DialogLayoutMessageBinding(LinearLayout rootView, TextView tvMessage,
      TextView tvPositive) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  public static DialogLayoutMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLayoutMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLayoutMessageBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or a ClassCastException is thrown after both
      // lookups have succeeded.
      return new DialogLayoutMessageBinding((LinearLayout) rootView, tvMessage, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
