/*
 * Wraps a small LinearLayout layout that holds a title TextView. inflate builds R.layout.o and
 * passes it to bind, which requires the title child and reuses the root as helpLayout.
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

public final class DialogLayoutFeedNeedSmallPopuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextView title;

  private DialogLayoutFeedNeedSmallPopuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutFeedNeedSmallPopuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout parameters; attachToParent true with a null parent makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static DialogLayoutFeedNeedSmallPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup can fail here, so a thrown error always names the R.id.S title.
   */
  @NonNull
  public static DialogLayoutFeedNeedSmallPopuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is helpLayout; a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      LinearLayout helpLayout = (LinearLayout) rootView;

      id = R.id.S;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLayoutFeedNeedSmallPopuLayoutBinding((LinearLayout) rootView, helpLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
