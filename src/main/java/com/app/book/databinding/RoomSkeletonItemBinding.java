/*
 * Wraps the room_skeleton_item layout, a RelativeLayout root with four required children all typed
 * only as View, for direct field access. bind looks each one up by id and fails fast with the
 * missing id's resource name; inflate builds the tree first and optionally attaches it.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.book.R;

public final class RoomSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final RelativeLayout layoutBookRoomList;

  @NonNull
  public final View tvRoomFacility;

  @NonNull
  public final View tvRoomName;

  @NonNull
  public final View tvRoomSeat;

  private RoomSkeletonItemBinding(@NonNull RelativeLayout rootView, @NonNull View ivLogo,
      @NonNull RelativeLayout layoutBookRoomList, @NonNull View tvRoomFacility,
      @NonNull View tvRoomName, @NonNull View tvRoomSeat) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutBookRoomList = layoutBookRoomList;
    this.tvRoomFacility = tvRoomFacility;
    this.tvRoomName = tvRoomName;
    this.tvRoomSeat = tvRoomSeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the addView below performs the attach
    // after parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.room_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it names the view that was not found.
    missingId: {
      id = R.id.iv_logo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This is the root itself; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout layoutBookRoomList = (RelativeLayout) rootView;

      id = R.id.tv_room_facility;
      View tvRoomFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFacility == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      View tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_seat;
      View tvRoomSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSeat == null) {
        break missingId;
      }

      return new RoomSkeletonItemBinding((RelativeLayout) rootView, ivLogo, layoutBookRoomList,
          tvRoomFacility, tvRoomName, tvRoomSeat);
    }
    // Example: if iv_logo is found but tv_room_facility is not, the block exits at that check and
    // the message reports tv_room_facility's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
