/*
 * Binds the share_channel_item layout, a LinearLayout root with one icon and one label, through
 * the same inflate-then-bind path. bind looks up the icon before the text and throws with the name
 * of the first view it cannot find. Otherwise it wraps all three views.
 */
package com.bralanix.sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.sharing.R;

public final class ShareChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareItemIcon;

  @NonNull
  public final TextView shareItemText;

  private ShareChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareItemIcon, @NonNull TextView shareItemText) {
    this.rootView = rootView;
    this.shareItemIcon = shareItemIcon;
    this.shareItemText = shareItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the return value is the item root. attachToParent then adds
    // it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.share_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChannelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_item_icon;
      ImageView shareItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareItemIcon == null) {
        break missingId;
      }

      id = R.id.share_item_text;
      TextView shareItemText = ViewBindings.findChildViewById(rootView, id);
      if (shareItemText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ShareChannelItemBinding((LinearLayout) rootView, shareItemIcon, shareItemText);
    }
    // If only share_item_text is absent, the icon lookup succeeded and id holds the text's id when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
