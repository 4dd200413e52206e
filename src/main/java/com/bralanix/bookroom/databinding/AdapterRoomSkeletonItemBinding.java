/*
 * This is the view binding for the skeleton row layout. inflate inflates
 * adapter_room_item_skeleton and hands the root to bind, which looks up four required children by
 * id and returns them together with the root. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;

public final class AdapterRoomSkeletonItemBinding implements ViewBinding {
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

  private AdapterRoomSkeletonItemBinding(@NonNull RelativeLayout rootView, @NonNull View ivLogo,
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
  public static AdapterRoomSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the row's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards when asked, so
    // bind sees the new root either way.
    View root = inflater.inflate(R.layout.adapter_room_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so breaking out of this labeled block
    // leaves the missing view's id for the error message.
    missingId: {
      id = R.id.iv_logo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself serves as the list layout. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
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

      return new AdapterRoomSkeletonItemBinding((RelativeLayout) rootView, ivLogo,
          layoutBookRoomList, tvRoomFacility, tvRoomName, tvRoomSeat);
    }
    // This is the resource name of the first missing id, in lookup order: iv_logo,
    // tv_room_facility, tv_room_name, tv_room_seat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
