/*
 * Binds the key_card_include_door_card layout, whose root is a CardView, and exposes nine of its
 * descendants as final non-null fields. inflate builds the tree from the resource and passes the
 * root to bind. bind looks up each descendant by ID in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. No mutable state is kept, so an instance is
 * either fully populated or never created.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.keycard.R;

public final class KeyCardIncludeDoorCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the layout root itself, not a looked-up
   * child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final LinearLayout faceTitleLayout;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivFaceCheck;

  @NonNull
  public final TextView tvCardDoorList;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvFaceDoorList;

  @NonNull
  public final TextView tvFaceTitle;

  @NonNull
  public final View viewGap;

  /**
   * Private: instances come only from bind, after each of the nine lookups has returned a view.
   */
  private KeyCardIncludeDoorCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout faceLayout, @NonNull LinearLayout faceTitleLayout,
      @NonNull ImageView ivCardIcon, @NonNull AppCompatImageView ivFaceCheck,
      @NonNull TextView tvCardDoorList, @NonNull TextView tvCardName,
      @NonNull TextView tvFaceDoorList, @NonNull TextView tvFaceTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.faceLayout = faceLayout;
    this.faceTitleLayout = faceTitleLayout;
    this.ivCardIcon = ivCardIcon;
    this.ivFaceCheck = ivFaceCheck;
    this.tvCardDoorList = tvCardDoorList;
    this.tvCardName = tvCardName;
    this.tvFaceDoorList = tvFaceDoorList;
    this.tvFaceTitle = tvFaceTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the view is left unattached and its layout parameters are not
   * derived from any container.
   */
  @NonNull
  public static KeyCardIncludeDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCardIncludeDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so bind always gets the CardView root
    // and not the parent, which inflating with attach true would return.
    View root = inflater.inflate(R.layout.key_card_include_door_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyCardIncludeDoorCardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out past the return, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.faceLayout;
      // Returns null instead of throwing when no descendant carries the ID, and the check below
      // turns that null into a break.
      ConstraintLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.faceTitleLayout;
      LinearLayout faceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceTitleLayout == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ivFaceCheck;
      AppCompatImageView ivFaceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceCheck == null) {
        break missingId;
      }

      id = R.id.tvCardDoorList;
      TextView tvCardDoorList = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDoorList == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvFaceDoorList;
      TextView tvFaceDoorList = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDoorList == null) {
        break missingId;
      }

      id = R.id.tvFaceTitle;
      TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The cast to CardView comes only after all lookups succeed; a layout with another root type
      // fails here with ClassCastException.
      return new KeyCardIncludeDoorCardBinding((CardView) rootView, faceLayout, faceTitleLayout,
          ivCardIcon, ivFaceCheck, tvCardDoorList, tvCardName, tvFaceDoorList, tvFaceTitle,
          viewGap);
    }
    // Converts the failing ID into its resource name, for example one ending in id/viewGap if only
    // that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
