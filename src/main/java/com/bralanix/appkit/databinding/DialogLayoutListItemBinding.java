/*
 * Gives typed access to the views of the dialog_layout_list_item layout: an inner ConstraintLayout
 * and title and description texts. Both inflate overloads inflate that layout and pass the root to
 * bind. bind resolves each child by id and wraps them with the root. The first missing child stops
 * binding with an exception naming its id.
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

public final class DialogLayoutListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listItemMainLayout;

  @NonNull
  public final TextView listItemTxtDesc;

  @NonNull
  public final TextView listItemTxtTitle;

  private DialogLayoutListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemMainLayout, @NonNull TextView listItemTxtDesc,
      @NonNull TextView listItemTxtTitle) {
    this.rootView = rootView;
    this.listItemMainLayout = listItemMainLayout;
    this.listItemTxtDesc = listItemTxtDesc;
    this.listItemTxtTitle = listItemTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself. Attaching to parent, when asked,
    // happens afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The inner layout has its own id and is looked up as a child, so it is a separate view from
      // the root returned by getRoot.
      id = R.id.list_item_main_layout;
      ConstraintLayout listItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemMainLayout == null) {
        break missingId;
      }

      id = R.id.list_item_txt_desc;
      TextView listItemTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxtDesc == null) {
        break missingId;
      }

      // The title is checked last, so it is named in the error only when the inner layout and the
      // description were both found.
      id = R.id.list_item_txt_title;
      TextView listItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxtTitle == null) {
        break missingId;
      }

      // The root and the inner layout are both ConstraintLayouts, and the cast needs the root to
      // be one.
      return new DialogLayoutListItemBinding((ConstraintLayout) rootView, listItemMainLayout,
          listItemTxtDesc, listItemTxtTitle);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into text such as
    // com.bralanix.appkit:id/list_item_txt_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
