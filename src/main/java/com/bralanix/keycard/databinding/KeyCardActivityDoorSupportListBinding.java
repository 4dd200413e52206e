/*
 * Creates the view binding for key_card_activity_door_support_list. It inflates or wraps the
 * layout, looks up the door list RecyclerView and the toolbar by id, and exposes them together
 * with the ConstraintLayout root. No model or observation is involved. bind throws a
 * NullPointerException naming the first required view it cannot find.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;

public final class KeyCardActivityDoorSupportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDoorList;

  @NonNull
  public final MyToolBar toolBar;

  private KeyCardActivityDoorSupportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDoorList, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.rvDoorList = rvDoorList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyCardActivityDoorSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCardActivityDoorSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given, so the parent only
    // supplies layout parameters; attaching happens next through addView.
    View root = inflater.inflate(R.layout.key_card_activity_door_support_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyCardActivityDoorSupportListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block on null with id still set to the view that failed. Example: if
    // rvDoorList is found but toolBar is not, id holds R.id.toolBar and the message names it.
    missingId: {
      id = R.id.rvDoorList;
      RecyclerView rvDoorList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoorList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new KeyCardActivityDoorSupportListBinding((ConstraintLayout) rootView, rvDoorList,
          toolBar);
    }
    // getResourceName turns the numeric id into its resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
