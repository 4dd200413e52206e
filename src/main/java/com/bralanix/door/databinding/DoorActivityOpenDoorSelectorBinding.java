/*
 * View binding for the open-door selector layout. It holds direct references to the root
 * ConstraintLayout, a bottom LinearLayout, a ViewPager and two AppCompatTextViews, with no
 * variables and no rebinding. Both inflate overloads end in bind, which looks up each required
 * child by id in declaration order. It either returns the binding or throws NullPointerException
 * naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.bralanix.door.R;

public final class DoorActivityOpenDoorSelectorBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomLayout;

  public final ViewPager doorViewPager;

  public final AppCompatTextView tvOneTouchDoor;

  public final AppCompatTextView tvScanQrCode;

  private DoorActivityOpenDoorSelectorBinding(ConstraintLayout rootView,
      LinearLayout bottomLayout, ViewPager doorViewPager,
      AppCompatTextView tvOneTouchDoor, AppCompatTextView tvScanQrCode) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.doorViewPager = doorViewPager;
    this.tvOneTouchDoor = tvOneTouchDoor;
    this.tvScanQrCode = tvScanQrCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DoorActivityOpenDoorSelectorBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static DoorActivityOpenDoorSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root rather than the parent,
    // which is what bind later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.door_activity_open_door_selector, parent, false);
    if (attachToParent) {
      // The root is added by hand only after inflation; a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoorActivityOpenDoorSelectorBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so if bottomLayout is found but doorViewPager is not, the error
    // names doorViewPager and the later ids are never checked.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.doorViewPager;
      ViewPager doorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (doorViewPager == null) {
        break missingId;
      }

      id = R.id.tvOneTouchDoor;
      AppCompatTextView tvOneTouchDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTouchDoor == null) {
        break missingId;
      }

      id = R.id.tvScanQrCode;
      AppCompatTextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DoorActivityOpenDoorSelectorBinding((ConstraintLayout) rootView, bottomLayout,
          doorViewPager, tvOneTouchDoor, tvScanQrCode);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
