/*
 * Holds direct references to the eleven child views and the NestedScrollView root of layout
 * R.layout.s, so callers reach them without repeated lookups. Both inflate overloads inflate that
 * layout and pass the root to bind. bind finds each required child by ID, throws at the first one
 * not found, and otherwise builds an instance around the root. The fields are final and set once
 * in the private constructor, so an instance always refers to a single inflated tree.
 */
package com.app.book.databinding;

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

import com.app.book.R;
import com.bralanix.widgets.numberpicker.UnitNumberPicker;
import com.bralanix.widgets.rangeseekbar.RangeSeekBar;

public final class DialogDatePickerMeetingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * NestedScrollView, so a root of any other class fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout date;

  /**
   * The day, month and year pickers share one type, so which picker lands in which field depends
   * only on the ID used for it in bind (R.id.d, R.id.n, R.id.U).
   */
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

  private DialogDatePickerMeetingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout date, @NonNull UnitNumberPicker day, @NonNull UnitNumberPicker month,
      @NonNull RangeSeekBar seekBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvPickerMeetingDate, @NonNull TextView tvPickerMeetingDateHit,
      @NonNull TextView tvPickerMeetingTime, @NonNull View vLine, @NonNull View vLineSeek,
      @NonNull UnitNumberPicker year) {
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
    // With no parent, LayoutInflater has no container to resolve the root's layout attributes
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated root itself is returned rather than the
    // parent, which bind needs. The parent is still used to build layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a lookup failure in bind throws with the view already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerMeetingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Falling through to the return inside the block means all eleven children were found.
    missingId: {
      id = R.id.c;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.d;
      UnitNumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.n;
      UnitNumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.w;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.C;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.H;
      TextView tvPickerMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingDate == null) {
        break missingId;
      }

      id = R.id.I;
      TextView tvPickerMeetingDateHit = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingDateHit == null) {
        break missingId;
      }

      id = R.id.J;
      TextView tvPickerMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerMeetingTime == null) {
        break missingId;
      }

      id = R.id.R;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.S;
      View vLineSeek = ViewBindings.findChildViewById(rootView, id);
      if (vLineSeek == null) {
        break missingId;
      }

      id = R.id.U;
      UnitNumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new DialogDatePickerMeetingBinding((NestedScrollView) rootView, date, day, month,
          seekBar, tvConfirm, tvPickerMeetingDate, tvPickerMeetingDateHit, tvPickerMeetingTime,
          vLine, vLineSeek, year);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // R.id.c and R.id.d are found but R.id.n is not, id still holds R.id.n here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
