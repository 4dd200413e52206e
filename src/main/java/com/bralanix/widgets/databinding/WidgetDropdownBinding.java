/*
 * Binds the widget_dropdown layout to its LinearLayout root and one ListView. inflate builds the
 * tree and passes it to bind. bind either finds the ListView under the root or throws naming the
 * missing id.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class WidgetDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView rightLv;

  private WidgetDropdownBinding(@NonNull LinearLayout rootView, @NonNull ListView rightLv) {
    this.rootView = rootView;
    this.rightLv = rightLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.widget_dropdown, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.right_lv;
      ListView rightLv = ViewBindings.findChildViewById(rootView, id);
      if (rightLv == null) {
        break missingId;
      }

      return new WidgetDropdownBinding((LinearLayout) rootView, rightLv);
    }
    // right_lv is the only lookup, so the message always ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
