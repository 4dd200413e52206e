/*
 * Binds the time_cubic layout, keeping its FrameLayout root, one TextView and four plain Views as
 * final fields. inflate builds the tree and calls bind. bind fetches the five children in
 * declaration order and aborts at the first missing one with an exception naming that id, so a
 * constructed binding always has every view set.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class TimeCubicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView timeBlockDesc;

  @NonNull
  public final View timeBlockLeftCubic;

  @NonNull
  public final View timeBlockLeftLine;

  @NonNull
  public final View timeBlockMainLine;

  @NonNull
  public final View timeBlockRightCubic;

  private TimeCubicBinding(@NonNull FrameLayout rootView, @NonNull TextView timeBlockDesc,
      @NonNull View timeBlockLeftCubic, @NonNull View timeBlockLeftLine,
      @NonNull View timeBlockMainLine, @NonNull View timeBlockRightCubic) {
    this.rootView = rootView;
    this.timeBlockDesc = timeBlockDesc;
    this.timeBlockLeftCubic = timeBlockLeftCubic;
    this.timeBlockLeftLine = timeBlockLeftLine;
    this.timeBlockMainLine = timeBlockMainLine;
    this.timeBlockRightCubic = timeBlockRightCubic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCubicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCubicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself, and the root, not the parent, is
    // what bind must receive.
    View root = inflater.inflate(R.layout.time_cubic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCubicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.time_block_desc;
      TextView timeBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockDesc == null) {
        break missingId;
      }

      id = R.id.time_block_left_cubic;
      // Four of the five children are typed View, so their lookups accept any view class and only
      // check that the view is present.
      View timeBlockLeftCubic = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockLeftCubic == null) {
        break missingId;
      }

      id = R.id.time_block_left_line;
      View timeBlockLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockLeftLine == null) {
        break missingId;
      }

      id = R.id.time_block_main_line;
      View timeBlockMainLine = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockMainLine == null) {
        break missingId;
      }

      id = R.id.time_block_right_cubic;
      View timeBlockRightCubic = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockRightCubic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new TimeCubicBinding((FrameLayout) rootView, timeBlockDesc, timeBlockLeftCubic,
          timeBlockLeftLine, timeBlockMainLine, timeBlockRightCubic);
    }
    // Example: if time_block_main_line is missing, the three earlier lookups succeeded and the
    // message names time_block_main_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
