/*
 * Binds the placeholder row layout event_skeleton_item to typed fields without any data binding.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and either builds the binding or throws for the first child that is missing.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.app.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.event.R;

/**
 * Every field refers to a view inside the inflated layout; the class adds no state or behaviour of
 * its own.
 */
public final class EventSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivPhotoSkeletion;

  @NonNull
  public final RelativeLayout layoutEventItemSkeletion;

  @NonNull
  public final View tvAddressSkeletion;

  @NonNull
  public final TextView tvAttendSkeletion;

  @NonNull
  public final View tvDaySkeletion;

  @NonNull
  public final View tvTimeSkeletion;

  @NonNull
  public final View tvTitleSkeletion;

  private EventSkeletonItemBinding(@NonNull RelativeLayout rootView, @NonNull View ivPhotoSkeletion,
      @NonNull RelativeLayout layoutEventItemSkeletion, @NonNull View tvAddressSkeletion,
      @NonNull TextView tvAttendSkeletion, @NonNull View tvDaySkeletion,
      @NonNull View tvTimeSkeletion, @NonNull View tvTitleSkeletion) {
    this.rootView = rootView;
    this.ivPhotoSkeletion = ivPhotoSkeletion;
    this.layoutEventItemSkeletion = layoutEventItemSkeletion;
    this.tvAddressSkeletion = tvAddressSkeletion;
    this.tvAttendSkeletion = tvAttendSkeletion;
    this.tvDaySkeletion = tvDaySkeletion;
    this.tvTimeSkeletion = tvTimeSkeletion;
    this.tvTitleSkeletion = tvTitleSkeletion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root rather
    // than the parent. The addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSkeletonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The checks run in field order, so when several views are missing, the reported id is the
    // first one missing in this order.
    missingId: {
      id = R.id.iv_photo_skeletion;
      View ivPhotoSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSkeletion == null) {
        break missingId;
      }

      id = R.id.layout_event_item_skeletion;
      RelativeLayout layoutEventItemSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventItemSkeletion == null) {
        break missingId;
      }

      id = R.id.tv_address_skeletion;
      View tvAddressSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSkeletion == null) {
        break missingId;
      }

      id = R.id.tv_attend_skeletion;
      TextView tvAttendSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendSkeletion == null) {
        break missingId;
      }

      id = R.id.tv_day_skeletion;
      View tvDaySkeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySkeletion == null) {
        break missingId;
      }

      id = R.id.tv_time_skeletion;
      View tvTimeSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSkeletion == null) {
        break missingId;
      }

      id = R.id.tv_title_skeletion;
      View tvTitleSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSkeletion == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a RelativeLayout.
      return new EventSkeletonItemBinding((RelativeLayout) rootView, ivPhotoSkeletion,
          layoutEventItemSkeletion, tvAddressSkeletion, tvAttendSkeletion, tvDaySkeletion,
          tvTimeSkeletion, tvTitleSkeletion);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
