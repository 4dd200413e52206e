/*
 * Holds typed references to the views of the meeting date-picker dialog layout, built in one step
 * by bind. Both inflate overloads inflate the layout unattached, optionally add the root to a
 * parent, and then hand it to bind. bind looks up eleven child ids in a fixed order and constructs
 * the binding only when every one is found. A missing id stops the lookups at once and surfaces as
 * a NullPointerException naming that id, so a caller gets either a complete binding or none.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.numberpicker.UnitNumberPicker;
import com.bralanix.widgets.rangeseekbar.RangeSeekBar;

/**
 * Typed view references for R.layout.dialog_date_picker_meeting, rooted in a NestedScrollView. Every field is non-null once
 * bind returns, because bind throws rather than build a partial binding.
 */
public final class DialogDatePickerMeetingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final UnitNumberPicker day;

  @NonNull
  public final UnitNumberPicker month;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPickerMeetingDate;

  @NonNull
  public final TextView tvPickerMeetingDateHit;

  @NonNull
  public final TextView tvPickerMeetingTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSeek;

  @NonNull
  public final UnitNumberPicker year;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments without checks.
   */
  private DialogDatePickerMeetingBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout date,
      @NonNull UnitNumberPicker day, @NonNull UnitNumberPicker month, @NonNull RangeSeekBar seekBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvPickerMeetingDate,
      @NonNull TextView tvPickerMeetingDateHit, @NonNull TextView tvPickerMeetingTime,
      @NonNull View vLine, @NonNull View vLineSeek, @NonNull UnitNumberPicker year) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.month = month;
    this.seekBar = seekBar;
    this.tvConfirm = tvConfirm;
    this.tvPickerMeetingDate = tvPickerMeetingDate;
    this.tvPickerMeetingDateHit = tvPickerMeetingDateHit;
    this.tvPickerMeetingTime = tvPickerMeetingTime;
    this.vLine = vLine;
    this.vLineSeek = vLineSeek;
    this.year = year;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent is given only so the root can receive
    // layout params from it, and the addView below does the attaching. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_date_picker_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerMeetingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return is
    // reached only when all eleven views are found.
    missingId: {
      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      UnitNumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      UnitNumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_picker_meeting_date;
      TextView tvPickerMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_picker_meeting_date_hit;
      TextView tvPickerMeetingDateHit = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingDateHit == null) {
        break missingId;
      }

      id = R.id.tv_picker_meeting_time;
      TextView tvPickerMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_seek;
      View vLineSeek = ViewBindings.findChildViewById(rootView, id);
      if (vLineSeek == null) {
        break missingId;
      }

      id = R.id.year;
      UnitNumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups, so a root of another type fails with
      // ClassCastException only when every child id is present.
      return new DialogDatePickerMeetingBinding((NestedScrollView) rootView, date, day, month,
          seekBar, tvConfirm, tvPickerMeetingDate, tvPickerMeetingDateHit, tvPickerMeetingTime,
          vLine, vLineSeek, year);
    }
    // For example, if date, day and month are found but seek_bar is not, id is R.id.seek_bar and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
