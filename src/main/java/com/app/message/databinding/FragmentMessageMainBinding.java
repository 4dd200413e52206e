/*
 * Inflates or wraps the notification-tab layout and holds typed references to its root
 * ConstraintLayout, paging list, toolbar and empty-state hint. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the holder only when all three are
 * found. A missing child stops the lookup at that id and raises a NullPointerException naming its
 * resource, so a layout change shows up on the first inflation rather than as a later null.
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

/**
 * View binding of fragment_message_main (what the view binding compiler generates): the notification tab.
 */
public final class FragmentMessageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageableRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentMessageMainBinding(@NonNull ConstraintLayout rootView, @NonNull PageableRecyclerView recyclerView, @NonNull MyToolBar toolBar, @NonNull TextView tvEmptyHint) {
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
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so layout params fit
    // that container; attaching happens only through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id for the message below.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageMainBinding((ConstraintLayout) rootView, recyclerView, toolBar, tvEmptyHint);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
