/*
 * Binds the group-row layout of an expandable list: a RelativeLayout root with one required
 * TextView. Inflation creates the root without attaching it and attaches it only on request. bind
 * then either returns the binding or throws, naming the missing ID.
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

public final class LayoutExpandableListviewGroupviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The row's single text view, found by the group_line ID inside the root.
   */
  @NonNull
  public final TextView groupLine;

  private LayoutExpandableListviewGroupviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupLine) {
    this.rootView = rootView;
    this.groupLine = groupLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableListviewGroupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableListviewGroupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_expandable_listview_groupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableListviewGroupviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required child view if it is missing.
    int id;
    // Holds one lookup only, so falling out of it always means group_line was not found.
    missingId: {
      id = R.id.group_line;
      TextView groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root class throws ClassCastException
      // before the binding is built.
      return new LayoutExpandableListviewGroupviewBinding((RelativeLayout) rootView, groupLine);
    }
    // Converts group_line's numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
