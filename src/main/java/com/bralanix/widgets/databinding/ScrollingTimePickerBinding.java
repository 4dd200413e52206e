/*
 * Binds the scrolling_time_picker layout to typed fields: a RelativeLayout root, a LinearLayout
 * content container, a TextView, a plain View and a TimePickerScrollView. The two inflate
 * overloads build the tree and hand it to bind. bind checks the four required children in a fixed
 * order, stops at the first absent one and reports its id, so each returned field is non-null.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.numberpicker.widget.TimePickerScrollView;

public final class ScrollingTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout timePickerContent;

  @NonNull
  public final TextView timePickerIndicatedValue;

  @NonNull
  public final View timePickerIndicator;

  @NonNull
  public final TimePickerScrollView timePickerScroller;

  private ScrollingTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout timePickerContent, @NonNull TextView timePickerIndicatedValue,
      @NonNull View timePickerIndicator, @NonNull TimePickerScrollView timePickerScroller) {
    this.rootView = rootView;
    this.timePickerContent = timePickerContent;
    this.timePickerIndicatedValue = timePickerIndicatedValue;
    this.timePickerIndicator = timePickerIndicator;
    this.timePickerScroller = timePickerScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollingTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollingTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. Attaching
    // to parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.scrolling_time_picker, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollingTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.time_picker_content;
      LinearLayout timePickerContent = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContent == null) {
        break missingId;
      }

      id = R.id.time_picker_indicated_value;
      TextView timePickerIndicatedValue = ViewBindings.findChildViewById(rootView, id);
      if (timePickerIndicatedValue == null) {
        break missingId;
      }

      id = R.id.time_picker_indicator;
      // Typed only as View, so any view class under this id passes the lookup without a cast
      // failure.
      View timePickerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timePickerIndicator == null) {
        break missingId;
      }

      id = R.id.time_picker_scroller;
      // Assigning to TimePickerScrollView casts the found view, and throws ClassCastException if
      // the id is on another view class.
      TimePickerScrollView timePickerScroller = ViewBindings.findChildViewById(rootView, id);
      if (timePickerScroller == null) {
        break missingId;
      }

      return new ScrollingTimePickerBinding((RelativeLayout) rootView, timePickerContent,
          timePickerIndicatedValue, timePickerIndicator, timePickerScroller);
    }
    // Reached only through break, with id holding the last id tried, which is the one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
