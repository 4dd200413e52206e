/*
 * View binding for the hot desk reservation dialog body, a linear layout with a cancel policy
 * text, a list view, a confirm text, a message text and a divider. bind looks up each child in a
 * fixed order, stops at the first one missing and throws an exception named after that id. When
 * all five exist, it wraps them with the root in an immutable holder. inflate loads the layout
 * detached and then attaches it only if asked.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class DlgLayoutHotDeskReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPolicy;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vLine;

  private DlgLayoutHotDeskReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPolicy, @NonNull ListView lv, @NonNull TextView tvConfirm,
      @NonNull TextView tvMessage, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancelPolicy = cancelPolicy;
    this.lv = lv;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLayoutHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLayoutHotDeskReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root rather than the parent, so bind
    // receives the right view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_layout_hot_desk_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLayoutHotDeskReservationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so when a break jumps to the exception the message
    // names the first missing child. For example, it names tv_confirm when lv was found but
    // tv_confirm was not.
    missingId: {
      id = R.id.cancel_policy;
      TextView cancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicy == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DlgLayoutHotDeskReservationBinding((LinearLayout) rootView, cancelPolicy, lv,
          tvConfirm, tvMessage, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
