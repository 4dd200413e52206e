/*
 * Binds the views of dialog_layout_update. inflate builds the tree from that layout, and bind
 * finds five required children by id before wrapping them with the LinearLayout root in a holder
 * whose fields are final. A missing child stops bind with a NullPointerException that names it.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class DialogLayoutUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A plain View, so bind accepts a view of any class with id line.
   */
  public final View line;

  public final TextView message;

  public final Button negativeButton;

  public final Button positiveButton;

  public final TextView title;

  private DialogLayoutUpdateBinding(LinearLayout rootView, View line, TextView message,
      Button negativeButton, Button positiveButton, TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLayoutUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLayoutUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches, and parent only provides layout params. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_layout_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLayoutUpdateBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      // The lookup casts negative_button and positive_button to Button. A view of another class
      // under either id throws ClassCastException instead of the missing-id exception.
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLayoutUpdateBinding((LinearLayout) rootView, line, message, negativeButton,
          positiveButton, title);
    }
    // For example, a layout that lacks only title passes the first four checks and leaves id at
    // R.id.title, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
