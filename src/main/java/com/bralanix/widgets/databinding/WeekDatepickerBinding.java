/*
 * Binds the week_datepicker layout, exposing its FrameLayout root, a nested FrameLayout, a
 * LinearLayout and a HorizontalScrollView. inflate creates the tree and calls bind. bind resolves
 * the three children in a fixed order and throws naming the first missing id, so a returned
 * binding has every field set.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class WeekDatepickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout weekDatepickerCalendarIcon;

  @NonNull
  public final LinearLayout weekDatepickerContent;

  @NonNull
  public final HorizontalScrollView weekDatepickerScroller;

  private WeekDatepickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout weekDatepickerCalendarIcon,
      @NonNull LinearLayout weekDatepickerContent,
      @NonNull HorizontalScrollView weekDatepickerScroller) {
    this.rootView = rootView;
    this.weekDatepickerCalendarIcon = weekDatepickerCalendarIcon;
    this.weekDatepickerContent = weekDatepickerContent;
    this.weekDatepickerScroller = weekDatepickerScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root use the parent's layout params, while
    // inflate still returns the root for bind.
    View root = inflater.inflate(R.layout.week_datepicker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDatepickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.week_datepicker_calendar_icon;
      FrameLayout weekDatepickerCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekDatepickerCalendarIcon == null) {
        break missingId;
      }

      id = R.id.week_datepicker_content;
      LinearLayout weekDatepickerContent = ViewBindings.findChildViewById(rootView, id);
      if (weekDatepickerContent == null) {
        break missingId;
      }

      id = R.id.week_datepicker_scroller;
      // Assigning to HorizontalScrollView casts the found view, throwing ClassCastException if the
      // id sits on another class.
      HorizontalScrollView weekDatepickerScroller = ViewBindings.findChildViewById(rootView, id);
      if (weekDatepickerScroller == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new WeekDatepickerBinding((FrameLayout) rootView, weekDatepickerCalendarIcon,
          weekDatepickerContent, weekDatepickerScroller);
    }
    // At this point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
