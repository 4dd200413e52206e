/*
 * Wraps the view tree of the key_card_activity_id_card_authentication layout and exposes its
 * descendants as typed final fields, so callers reach them without repeated lookups. Either
 * inflate overload builds the tree from the layout resource and hands its root to bind. bind
 * resolves each required child by resource ID and throws at the first one it cannot find. The
 * object holds no other state, and every field is fixed once bind returns.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;
import com.bralanix.widgets.edittext.SeparatedEditText;

public final class KeyCardActivityIdCardAuthenticationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind casts the root view itself to fill this, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SeparatedEditText edIdCard;

  @NonNull
  public final FrameLayout idCardGroup;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvAuthorizeUnavailable;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardRemind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private KeyCardActivityIdCardAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SeparatedEditText edIdCard,
      @NonNull FrameLayout idCardGroup, @NonNull ImageView ivReminder, @NonNull MyToolBar toolBar,
      @NonNull TextView tvAuthorizeUnavailable, @NonNull TextView tvDesc,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdCardRemind, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLineName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.edIdCard = edIdCard;
    this.idCardGroup = idCardGroup;
    this.ivReminder = ivReminder;
    this.toolBar = toolBar;
    this.tvAuthorizeUnavailable = tvAuthorizeUnavailable;
    this.tvDesc = tvDesc;
    this.tvIdCard = tvIdCard;
    this.tvIdCardRemind = tvIdCardRemind;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineName = vLineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static KeyCardActivityIdCardAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCardActivityIdCardAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a non-null parent still lets the inflater derive layout
    // parameters from that parent. The view is then added by hand only when asked. This keeps bind
    // receiving the layout's own root rather than the parent, which inflating with attach true
    // would return and which the later casts would reject.
    View root = inflater.inflate(R.layout.key_card_activity_id_card_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyCardActivityIdCardAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; when one fails, the break leaves it naming the
    // missing view for the error message.
    int id;
    missingId: {
      // The layout root doubles as clRoot; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edIdCard;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when nothing matches.
      SeparatedEditText edIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.idCardGroup;
      FrameLayout idCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (idCardGroup == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAuthorizeUnavailable;
      TextView tvAuthorizeUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeUnavailable == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvIdCardRemind;
      TextView tvIdCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardRemind == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineName;
      View vLineName = ViewBindings.findChildViewById(rootView, id);
      if (vLineName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again to fill the
      // private rootView field.
      return new KeyCardActivityIdCardAuthenticationBinding((ConstraintLayout) rootView, clRoot,
          edIdCard, idCardGroup, ivReminder, toolBar, tvAuthorizeUnavailable, tvDesc, tvIdCard,
          tvIdCardRemind, tvName, tvSubmit, tvTitle, vLine, vLineName);
    }
    // Turns the failing numeric ID into its package:type/entry resource name, for example one
    // ending in id/tvName when only the tvName lookup failed, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers never receive a partially
    // filled binding and the non-null fields hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
