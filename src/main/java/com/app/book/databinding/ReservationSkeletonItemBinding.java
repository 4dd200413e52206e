/*
 * Holds direct references to the views of the reservation_skeleton_item layout: a RelativeLayout
 * whose logo, room name and desk seat slots are typed as plain Views and whose address slot is a
 * TextView. inflate creates the tree, and bind finds the children by id, throwing an exception
 * that names the first required id that is absent.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.book.R;

public final class ReservationSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final RelativeLayout layoutReservationList;

  @NonNull
  public final View tvDeskSeat;

  @NonNull
  public final TextView tvRoomAddress;

  @NonNull
  public final View tvRoomName;

  private ReservationSkeletonItemBinding(@NonNull RelativeLayout rootView, @NonNull View ivLogo,
      @NonNull RelativeLayout layoutReservationList, @NonNull View tvDeskSeat,
      @NonNull TextView tvRoomAddress, @NonNull View tvRoomName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutReservationList = layoutReservationList;
    this.tvDeskSeat = tvDeskSeat;
    this.tvRoomAddress = tvRoomAddress;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at inflation; addView happens separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.reservation_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (iv_logo, tv_desk_seat, tv_room_address, tv_room_name), and the
    // first null result ends the block.
    missingId: {
      id = R.id.iv_logo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root doubles as layoutReservationList, so it is cast rather than looked up.
      RelativeLayout layoutReservationList = (RelativeLayout) rootView;

      id = R.id.tv_desk_seat;
      View tvDeskSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskSeat == null) {
        break missingId;
      }

      id = R.id.tv_room_address;
      TextView tvRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAddress == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      View tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ReservationSkeletonItemBinding((RelativeLayout) rootView, ivLogo,
          layoutReservationList, tvDeskSeat, tvRoomAddress, tvRoomName);
    }
    // Reached only through a break; for example, if just tv_room_address is missing, id equals
    // R.id.tv_room_address and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
