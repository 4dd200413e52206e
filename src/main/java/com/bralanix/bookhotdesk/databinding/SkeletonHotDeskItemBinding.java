/*
 * Holds typed references to the views of the skeleton_hot_desk_item layout, a RelativeLayout root
 * with four children looked up by id. Both inflate overloads inflate without attaching, add the
 * view to the parent only on request, then delegate to bind. bind resolves each id in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookhotdesk.R;

public final class SkeletonHotDeskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivSkeletonLogo;

  @NonNull
  public final View tvSkeletonDeskSeat;

  @NonNull
  public final TextView tvSkeletonRoomAddress;

  @NonNull
  public final View tvSkeletonRoomName;

  private SkeletonHotDeskItemBinding(@NonNull RelativeLayout rootView, @NonNull View ivSkeletonLogo,
      @NonNull View tvSkeletonDeskSeat, @NonNull TextView tvSkeletonRoomAddress,
      @NonNull View tvSkeletonRoomName) {
    this.rootView = rootView;
    this.ivSkeletonLogo = ivSkeletonLogo;
    this.tvSkeletonDeskSeat = tvSkeletonDeskSeat;
    this.tvSkeletonRoomAddress = tvSkeletonRoomAddress;
    this.tvSkeletonRoomName = tvSkeletonRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHotDeskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHotDeskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards. attachToParent may be true only
    // when parent is non-null, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.skeleton_hot_desk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHotDeskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the resource id that failed, so the code after the labelled
    // block can name it.
    missingId: {
      id = R.id.iv_skeleton_logo;
      View ivSkeletonLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeletonLogo == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_desk_seat;
      View tvSkeletonDeskSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonDeskSeat == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_room_address;
      // Only this child is typed as TextView; a view of another class under this id would throw
      // ClassCastException at the assignment.
      TextView tvSkeletonRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonRoomAddress == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_room_name;
      View tvSkeletonRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonRoomName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SkeletonHotDeskItemBinding((RelativeLayout) rootView, ivSkeletonLogo,
          tvSkeletonDeskSeat, tvSkeletonRoomAddress, tvSkeletonRoomName);
    }
    // getResourceName yields the full "package:type/entry" name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
