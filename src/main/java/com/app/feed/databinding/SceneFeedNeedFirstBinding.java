/*
 * Wraps the scene_feed_need_first layout, a LinearLayout root holding two text views, with typed
 * references and no model. inflate creates the tree and hands its root to bind. bind fails with a
 * NullPointerException naming the first missing child id.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class SceneFeedNeedFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvFirstClose;

  @NonNull
  public final TextView tvFirstUnClose;

  private SceneFeedNeedFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvFirstClose, @NonNull TextView tvFirstUnClose) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvFirstClose = tvFirstClose;
    this.tvFirstUnClose = tvFirstUnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFeedNeedFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFeedNeedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_feed_need_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFeedNeedFirstBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and is reported below.
    int id;
    missingId: {
      // itemLayout is the root itself, cast rather than looked up. itemLayout and getRoot()
      // therefore return the same object, and a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvFirstClose;
      TextView tvFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstClose == null) {
        break missingId;
      }

      id = R.id.tvFirstUnClose;
      TextView tvFirstUnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUnClose == null) {
        break missingId;
      }

      return new SceneFeedNeedFirstBinding((LinearLayout) rootView, itemLayout, tvFirstClose,
          tvFirstUnClose);
    }
    // id is still the last one tried, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
