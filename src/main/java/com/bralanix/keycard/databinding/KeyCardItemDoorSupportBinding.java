/*
 * Binds the key_card_item_door_support layout, a CardView holding ten looked-up descendants
 * including a SwitchButton, and exposes them as final fields. inflate turns the layout resource
 * into a view tree and always calls bind with that tree's root. bind resolves each descendant by
 * resource ID. It either constructs the binding with all ten or throws, naming the first ID it
 * could not find. Instances hold only these references.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.keycard.R;
import com.bralanix.widgets.switchbutton.SwitchButton;

public final class KeyCardItemDoorSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnToActive;

  @NonNull
  public final RelativeLayout doorMoreLayout;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final AppCompatImageView ivDoorListMore;

  /**
   * The field is named switchChoose but the layout ID it comes from is switch_choose.
   */
  @NonNull
  public final SwitchButton switchChoose;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvDoorDesc;

  @NonNull
  public final TextView tvDoorProblem;

  @NonNull
  public final TextView tvOpenDoorList;

  private KeyCardItemDoorSupportBinding(@NonNull CardView rootView, @NonNull TextView btnToActive,
      @NonNull RelativeLayout doorMoreLayout, @NonNull ImageView ivCard,
      @NonNull AppCompatImageView ivDoorListMore, @NonNull SwitchButton switchChoose,
      @NonNull TextView tvCardName, @NonNull TextView tvCardStatus, @NonNull TextView tvDoorDesc,
      @NonNull TextView tvDoorProblem, @NonNull TextView tvOpenDoorList) {
    this.rootView = rootView;
    this.btnToActive = btnToActive;
    this.doorMoreLayout = doorMoreLayout;
    this.ivCard = ivCard;
    this.ivDoorListMore = ivDoorListMore;
    this.switchChoose = switchChoose;
    this.tvCardName = tvCardName;
    this.tvCardStatus = tvCardStatus;
    this.tvDoorDesc = tvDoorDesc;
    this.tvDoorProblem = tvDoorProblem;
    this.tvOpenDoorList = tvOpenDoorList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyCardItemDoorSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container-derived layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCardItemDoorSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the CardView rather than parent; the addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.key_card_item_door_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyCardItemDoorSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it names the view that was absent.
    int id;
    missingId: {
      id = R.id.btnToActive;
      // Lookups run in a fixed order, and only the first absent view is reported even if several
      // are missing.
      TextView btnToActive = ViewBindings.findChildViewById(rootView, id);
      if (btnToActive == null) {
        break missingId;
      }

      id = R.id.doorMoreLayout;
      RelativeLayout doorMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorMoreLayout == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDoorListMore;
      AppCompatImageView ivDoorListMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorListMore == null) {
        break missingId;
      }

      id = R.id.switch_choose;
      // The generic return is cast to SwitchButton on assignment, so a view of another class under
      // this ID fails here with ClassCastException.
      SwitchButton switchChoose = ViewBindings.findChildViewById(rootView, id);
      if (switchChoose == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvDoorDesc;
      TextView tvDoorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorDesc == null) {
        break missingId;
      }

      id = R.id.tvDoorProblem;
      TextView tvDoorProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorProblem == null) {
        break missingId;
      }

      id = R.id.tvOpenDoorList;
      TextView tvOpenDoorList = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoorList == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new KeyCardItemDoorSupportBinding((CardView) rootView, btnToActive, doorMoreLayout,
          ivCard, ivDoorListMore, switchChoose, tvCardName, tvCardStatus, tvDoorDesc, tvDoorProblem,
          tvOpenDoorList);
    }
    // getResourceName gives the package:type/entry form of the failing ID, for example a name
    // ending in id/switch_choose for the switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
