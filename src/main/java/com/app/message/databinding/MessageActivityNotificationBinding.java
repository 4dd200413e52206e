/*
 * Gives typed access to the views of the message_activity_notification layout: its pageable
 * recycler view, its toolbar and its empty-hint text. Both inflate overloads inflate that layout
 * and pass the result to bind. bind can also wrap a view that was inflated elsewhere. It looks up
 * each required child by id, checking them in order, and builds the instance only when all three
 * are found.
 */
package com.app.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.message.R;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageableRecyclerView;

public final class MessageActivityNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageableRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvEmptyHint;

  private MessageActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageableRecyclerView recyclerView, @NonNull MyToolBar toolBar,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root itself and not
    // the parent. That keeps bind working on the right view, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_activity_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, even though the parameter allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. If a lookup fails, the break leaves id
    // naming that view for the message below. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.recyclerView;
      PageableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new MessageActivityNotificationBinding((ConstraintLayout) rootView, recyclerView,
          toolBar, tvEmptyHint);
    }
    // The full resource name, such as com.app.message:id/toolBar, names the exact view that is
    // missing from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
