/*
 * Gives typed access to the include_bind_other_phone_number layout: a MaterialButton, a TextView
 * and two plain Views inside a ConstraintLayout root. bind checks the four children in a fixed
 * order and throws NullPointerException naming the first absent ID. inflate only builds the view
 * tree and leaves all checking to bind. layoutFragmentLogin is the root view itself, so it and
 * getRoot return the same object.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bralanix.appkit.R;

public final class IncludeBindOtherPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbBindOtherPhone;

  /**
   * Refers to the same ConstraintLayout as rootView, exposed under its layout ID's name.
   */
  @NonNull
  public final ConstraintLayout layoutFragmentLogin;

  @NonNull
  public final TextView tvOr;

  /**
   * Typed only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private IncludeBindOtherPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFragmentLogin, @NonNull MaterialButton mbBindOtherPhone,
      @NonNull TextView tvOr, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.mbBindOtherPhone = mbBindOtherPhone;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.tvOr = tvOr;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBindOtherPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBindOtherPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching; attachment happens through addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bind_other_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBindOtherPhoneNumberBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    missingId: {
      // The root carries this ID, so it is taken from rootView by cast rather than looked up. A
      // root of another type throws ClassCastException here, before any child lookup.
      ConstraintLayout layoutFragmentLogin = (ConstraintLayout) rootView;
      // Checks run in the order mb_bind_other_phone, tv_or, v_left, v_right. Only the first
      // missing ID reaches the exception.
      id = R.id.mb_bind_other_phone;
      MaterialButton mbBindOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (mbBindOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new IncludeBindOtherPhoneNumberBinding((ConstraintLayout) rootView, layoutFragmentLogin,
          mbBindOtherPhone, tvOr, vLeft, vRight);
    }
    // The numeric ID is turned into its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
