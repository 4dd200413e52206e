/*
 * Wraps a time picker layout: a LinearLayout root with day, hour and minute UnitNumberPickers plus
 * confirm and selected TextViews. The inflate overloads load the layout unattached, optionally add
 * it to parent, and pass the root to bind. bind searches for the five views in the order confirm,
 * day, hour, minute, selected. It stops at the first one missing, so the thrown
 * NullPointerException names only that id.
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
import com.bralanix.widgets.numberpicker.UnitNumberPicker;

/**
 * Holds the views of R.layout.picker_time_picker. The root must be a LinearLayout containing all five views, or
 * bind throws.
 */
public final class PickerTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final UnitNumberPicker day;

  @NonNull
  public final UnitNumberPicker hour;

  @NonNull
  public final UnitNumberPicker minute;

  @NonNull
  public final TextView selected;

  private PickerTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull UnitNumberPicker day, @NonNull UnitNumberPicker hour,
      @NonNull UnitNumberPicker minute, @NonNull TextView selected) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root that bind casts. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.picker_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTimePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      UnitNumberPicker day = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.day);
      if (day == null) {
        break missingId;
      }

      // Each cast throws ClassCastException if a view with this id exists but is not a
      // UnitNumberPicker; that error is separate from the missing-id path.
      UnitNumberPicker hour = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.hour);
      if (hour == null) {
        break missingId;
      }

      UnitNumberPicker minute = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.minute);
      if (minute == null) {
        break missingId;
      }

      TextView selected = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.selected);
      if (selected == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new PickerTimePickerBinding((LinearLayout) rootView, confirm, day, hour, minute,
          selected);
    }
    // Example: with only minute absent, the fourth check breaks and selected is never searched. id
    // holds R.id.minute, so the message names minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
