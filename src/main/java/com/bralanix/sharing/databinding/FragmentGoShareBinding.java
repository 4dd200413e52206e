/*
 * Gives typed access to the fragment_go_share layout: a LinearLayout root holding two TextViews
 * and a LinearLayout named shareTypeContent. inflate builds the tree and hands it to bind. bind
 * resolves the three children by id in the order subtitle, title, content, and stops at the first
 * one it cannot find.
 */
package com.bralanix.sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.sharing.R;

public final class FragmentGoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareDialogSubtitle;

  @NonNull
  public final TextView shareDialogTitle;

  @NonNull
  public final LinearLayout shareTypeContent;

  private FragmentGoShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareDialogSubtitle, @NonNull TextView shareDialogTitle,
      @NonNull LinearLayout shareTypeContent) {
    this.rootView = rootView;
    this.shareDialogSubtitle = shareDialogSubtitle;
    this.shareDialogTitle = shareDialogTitle;
    this.shareTypeContent = shareTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root, and parent is used only for
    // layout parameters. If attachToParent is true, the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_go_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_dialog_subtitle;
      TextView shareDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.share_dialog_title;
      TextView shareDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogTitle == null) {
        break missingId;
      }

      id = R.id.share_type_content;
      LinearLayout shareTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeContent == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; getRoot returns this same
      // view.
      return new FragmentGoShareBinding((LinearLayout) rootView, shareDialogSubtitle,
          shareDialogTitle, shareTypeContent);
    }
    // getResourceName gives the package-qualified name, so for a missing title the message shows
    // the full id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
