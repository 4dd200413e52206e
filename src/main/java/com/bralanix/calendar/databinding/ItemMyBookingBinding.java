/*
 * Holds typed references to the eight children of the booking card row, rooted at a LinearLayout.
 * bind looks each child up in a fixed order and records the current id before each lookup, so the
 * first missing child can be named in the exception. The holder is built only when all eight are
 * found. inflate follows the same pattern as the other row bindings: inflate, then add to the
 * parent only when asked.
 */
package com.bralanix.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.calendar.R;

public final class ItemMyBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A constraint Barrier, which draws nothing itself, is found and kept just like the visible
   * children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvBookingContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Declared as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemMyBookingBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout cardView, @NonNull ImageView ivTypeIcon,
      @NonNull TextView tvBookingContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvEventTitle, @NonNull TextView tvStartTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvBookingContent = tvBookingContent;
    this.tvEndTime = tvEndTime;
    this.tvEventTitle = tvEventTitle;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent, while attaching
    // stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.item_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of the labeled block with id still naming the missing view. For
    // example, if tvEndTime is absent, id holds R.id.tvEndTime and the four views found before it
    // are discarded.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvBookingContent;
      TextView tvBookingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingContent == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The arguments must follow the
      // constructor's parameter order, because four of them are TextViews and a swap would still
      // compile.
      return new ItemMyBookingBinding((LinearLayout) rootView, barrier, cardView, ivTypeIcon,
          tvBookingContent, tvEndTime, tvEventTitle, tvStartTime, viewLine);
    }
    // The String reuses the label's name; Java keeps labels and variables in separate namespaces,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
