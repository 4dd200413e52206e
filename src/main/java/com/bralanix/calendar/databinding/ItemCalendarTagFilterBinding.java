/*
 * The tag filter row is a single TextView, so the root and the tvTag handle are the same object.
 * inflate works like the other row bindings, but bind does no child lookup at all.
 */
package com.bralanix.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralanix.calendar.R;

public final class ItemCalendarTagFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemCalendarTagFilterBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from that
    // parent.
    View root = inflater.inflate(R.layout.item_calendar_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTagFilterBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the parameter name as the message, because the casts below
    // would let a null pass through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvTag = (TextView) rootView;

    return new ItemCalendarTagFilterBinding((TextView) rootView, tvTag);
  }
}
