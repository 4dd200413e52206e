/*
 * Builds a view binding for R.layout.dlg_layout_room_reservation. inflate creates the tree, and
 * bind resolves each required child by id in a fixed order, then stores them all with the
 * LinearLayout root in public final fields. The first child that cannot be found ends the lookup
 * and is reported by its resource name, so a returned binding never holds a null view. Callers may
 * inflate detached, attach the tree to a parent, or bind a tree they inflated themselves.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * Plain view binding for layout R.layout.dlg_layout_room_reservation: eleven required children under a LinearLayout root,
 * with no data binding or dirty flags.
 */
public final class DlgLayoutRoomReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPolicy;

  @NonNull
  public final LinearLayout dlgContent;

  @NonNull
  public final ScrollView dlgScroller;

  @NonNull
  public final LinearLayout roomReservationLayoutMessage;

  @NonNull
  public final LinearLayout roomReservationLayoutName;

  /**
   * Declared as AppCompatTextView, so the view with this id must be one. Otherwise the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView roomReservationTxtCost;

  @NonNull
  public final AppCompatTextView roomReservationTxtName;

  @NonNull
  public final AppCompatTextView roomReservationTxtPrice;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View roomReservationViewSplit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DlgLayoutRoomReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPolicy, @NonNull LinearLayout dlgContent,
      @NonNull ScrollView dlgScroller, @NonNull LinearLayout roomReservationLayoutMessage,
      @NonNull LinearLayout roomReservationLayoutName,
      @NonNull AppCompatTextView roomReservationTxtCost,
      @NonNull AppCompatTextView roomReservationTxtName,
      @NonNull AppCompatTextView roomReservationTxtPrice, @NonNull View roomReservationViewSplit,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancelPolicy = cancelPolicy;
    this.dlgContent = dlgContent;
    this.dlgScroller = dlgScroller;
    this.roomReservationLayoutMessage = roomReservationLayoutMessage;
    this.roomReservationLayoutName = roomReservationLayoutName;
    this.roomReservationTxtCost = roomReservationTxtCost;
    this.roomReservationTxtName = roomReservationTxtName;
    this.roomReservationTxtPrice = roomReservationTxtPrice;
    this.roomReservationViewSplit = roomReservationViewSplit;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DlgLayoutRoomReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLayoutRoomReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added by hand only when asked, and bind gets
    // the inflated root either way. Passing true for attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dlg_layout_room_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLayoutRoomReservationBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so on failure it names the view that was not found.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null. If both cancel_policy and
      // tv_message are absent, only cancel_policy is reported.
      id = R.id.cancel_policy;
      TextView cancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicy == null) {
        break missingId;
      }

      id = R.id.dlg_content;
      LinearLayout dlgContent = ViewBindings.findChildViewById(rootView, id);
      if (dlgContent == null) {
        break missingId;
      }

      id = R.id.dlg_scroller;
      ScrollView dlgScroller = ViewBindings.findChildViewById(rootView, id);
      if (dlgScroller == null) {
        break missingId;
      }

      id = R.id.room_reservation_layout_message;
      LinearLayout roomReservationLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationLayoutMessage == null) {
        break missingId;
      }

      id = R.id.room_reservation_layout_name;
      LinearLayout roomReservationLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationLayoutName == null) {
        break missingId;
      }

      id = R.id.room_reservation_txt_cost;
      AppCompatTextView roomReservationTxtCost = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationTxtCost == null) {
        break missingId;
      }

      id = R.id.room_reservation_txt_name;
      AppCompatTextView roomReservationTxtName = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationTxtName == null) {
        break missingId;
      }

      id = R.id.room_reservation_txt_price;
      AppCompatTextView roomReservationTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationTxtPrice == null) {
        break missingId;
      }

      id = R.id.room_reservation_view_split;
      View roomReservationViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (roomReservationViewSplit == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DlgLayoutRoomReservationBinding((LinearLayout) rootView, cancelPolicy, dlgContent,
          dlgScroller, roomReservationLayoutMessage, roomReservationLayoutName,
          roomReservationTxtCost, roomReservationTxtName, roomReservationTxtPrice,
          roomReservationViewSplit, tvConfirm, tvMessage);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
