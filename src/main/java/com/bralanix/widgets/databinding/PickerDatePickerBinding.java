/*
 * Wraps a date picker layout: a LinearLayout root holding year, month and day UnitNumberPickers
 * plus confirm and selected TextViews. The inflate overloads load the layout unattached,
 * optionally add it to parent, and pass the root to bind. bind looks up the five views in a fixed
 * order: confirm, day, month, selected, year. It stops at the first missing one, so the exception
 * names only that id even when several are absent.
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
 * Holds the views of R.layout.picker_date_picker. The root must be a LinearLayout containing all five views, or
 * bind throws.
 */
public final class PickerDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final UnitNumberPicker day;

  @NonNull
  public final UnitNumberPicker month;

  @NonNull
  public final TextView selected;

  @NonNull
  public final UnitNumberPicker year;

  private PickerDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull UnitNumberPicker day, @NonNull UnitNumberPicker month, @NonNull TextView selected,
      @NonNull UnitNumberPicker year) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.day = day;
    this.month = month;
    this.selected = selected;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root, which bind casts. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDatePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      // confirm, day and selected use the same ids here as in PickerTimePickerBinding (R.id.confirm,
      // R.id.day, R.id.selected).
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // Each cast assumes the found view has the field's type. A view with a matching id but
      // another type throws ClassCastException rather than the missing-id error.
      UnitNumberPicker day = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.day);
      if (day == null) {
        break missingId;
      }

      // month and year are the ids that distinguish this layout from the time picker, which looks
      // up hour and minute instead.
      UnitNumberPicker month = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.month);
      if (month == null) {
        break missingId;
      }

      TextView selected = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.selected);
      if (selected == null) {
        break missingId;
      }

      UnitNumberPicker year = (UnitNumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.year);
      if (year == null) {
        break missingId;
      }

      // All five views are non-null here. The LinearLayout cast is the last step, so a wrong root
      // type throws ClassCastException only after every lookup succeeded.
      return new PickerDatePickerBinding((LinearLayout) rootView, confirm, day, month, selected,
          year);
    }
    // Example: if month and year are both absent, the month check breaks first and id holds
    // R.id.month. The message therefore names month only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
