/*
 * View binding for the Yafu open-door fragment layout. It gives direct references to the root
 * ConstraintLayout, an empty-state LinearLayout, a PageableRecyclerView, a MyToolBar and three
 * AppCompatTextViews. inflate always inflates unattached, adds the root to the parent only on
 * request, and then calls bind. bind resolves each required child by id in declaration order,
 * returning the binding when all six are found. Otherwise it throws NullPointerException naming
 * the first id that was missing.
 */
package com.bralanix.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.door.R;
import com.bralanix.widgets.recyclerview.PageableRecyclerView;

public final class DoorFragmentYafuOpenDoorBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout emptyLayout;

  public final PageableRecyclerView rvDoors;

  public final MyToolBar toolBar;

  public final AppCompatTextView tvDoorHelp;

  public final AppCompatTextView tvRefresh;

  public final AppCompatTextView tvRefreshDesc;

  private DoorFragmentYafuOpenDoorBinding(ConstraintLayout rootView,
      LinearLayout emptyLayout, PageableRecyclerView rvDoors,
      MyToolBar toolBar, AppCompatTextView tvDoorHelp,
      AppCompatTextView tvRefresh, AppCompatTextView tvRefreshDesc) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvDoors = rvDoors;
    this.toolBar = toolBar;
    this.tvDoorHelp = tvDoorHelp;
    this.tvRefresh = tvRefresh;
    this.tvRefreshDesc = tvRefreshDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DoorFragmentYafuOpenDoorBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static DoorFragmentYafuOpenDoorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, not the parent, so bind
    // receives the view it will cast.
    View root = inflater.inflate(R.layout.door_fragment_yafu_open_door, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoorFragmentYafuOpenDoorBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order: if emptyLayout and rvDoors are found but toolBar is not, the
    // error names toolBar and the three text views are never looked up.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvDoors;
      PageableRecyclerView rvDoors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoors == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The found view is assigned to the MyToolBar type; a view of another class under this id
      // fails at this assignment rather than being reported as missing.
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDoorHelp;
      AppCompatTextView tvDoorHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorHelp == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshDesc;
      AppCompatTextView tvRefreshDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DoorFragmentYafuOpenDoorBinding((ConstraintLayout) rootView, emptyLayout, rvDoors,
          toolBar, tvDoorHelp, tvRefresh, tvRefreshDesc);
    }
    // getResourceName turns the id left in id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
