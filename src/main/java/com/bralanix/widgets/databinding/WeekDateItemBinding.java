/*
 * Binds the week_date_item layout to a LinearLayout root, two TextViews and a plain View. The two
 * inflate overloads build the tree and pass its root to bind. bind looks up the three children in
 * order, leaves at the first absent id and throws naming it, so an instance exists only when all
 * views are present.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class WeekDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reserveListItemDate;

  @NonNull
  public final TextView reserveListItemWeekday;

  @NonNull
  public final View reserveListSelectIndicator;

  private WeekDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView reserveListItemDate,
      @NonNull TextView reserveListItemWeekday, @NonNull View reserveListSelectIndicator) {
    this.rootView = rootView;
    this.reserveListItemDate = reserveListItemDate;
    this.reserveListItemWeekday = reserveListItemWeekday;
    this.reserveListSelectIndicator = reserveListSelectIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the return value for bind, while the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.week_date_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.reserve_list_item_date;
      TextView reserveListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (reserveListItemDate == null) {
        break missingId;
      }

      id = R.id.reserve_list_item_weekday;
      TextView reserveListItemWeekday = ViewBindings.findChildViewById(rootView, id);
      if (reserveListItemWeekday == null) {
        break missingId;
      }

      id = R.id.reserve_list_select_indicator;
      // Typed View, so this lookup only checks that the view is present, never its class.
      View reserveListSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reserveListSelectIndicator == null) {
        break missingId;
      }

      return new WeekDateItemBinding((LinearLayout) rootView, reserveListItemDate,
          reserveListItemWeekday, reserveListSelectIndicator);
    }
    // Example: if only reserve_list_select_indicator is missing, the message names that id after
    // the two TextViews resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
