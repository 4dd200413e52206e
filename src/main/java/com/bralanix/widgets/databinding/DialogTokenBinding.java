/*
 * Plain view binding for dialog_token: inflate loads the layout, and bind checks that the yd_token
 * text view exists under the root and wraps both in an immutable holder. No data binding variables
 * are involved.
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

public final class DialogTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ydToken;

  private DialogTokenBinding(@NonNull LinearLayout rootView, @NonNull TextView ydToken) {
    this.rootView = rootView;
    this.ydToken = ydToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params. The view is
    // added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the error path below, where id still holds the
    // id that was not found.
    missingId: {
      id = R.id.yd_token;
      TextView ydToken = ViewBindings.findChildViewById(rootView, id);
      if (ydToken == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTokenBinding((LinearLayout) rootView, ydToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
