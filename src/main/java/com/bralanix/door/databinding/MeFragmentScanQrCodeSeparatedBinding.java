/*
 * Wraps an inflated me_fragment_scan_qr_code_separated layout in one object holding thirteen child
 * views found by id, the root, and ctRoot, which is that same root. Either inflate overload
 * inflates this layout and passes the root to bind, and bind also works on a root inflated by
 * other code. Lookups run in a fixed order, with the root cast to ConstraintLayout right after the
 * first one, and the private constructor is reached only when none came back null.
 */
package com.bralanix.door.databinding;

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

import com.bralanix.door.R;

/**
 * Binds the views of layout R.layout.me_fragment_scan_qr_code_separated. It uses the same ids and field set as
 * MeFragmentScanQrCodeAggregatedBinding, so an id renamed in one layout must change in the other
 * too. Every field is non-null, because bind throws rather than build a partial binding.
 */
public final class MeFragmentScanQrCodeSeparatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout codeLayout;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so ctRoot and getRoot
   * always give the same object.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final ImageView ivBodyBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutProfileImage;

  @NonNull
  public final ImageView qrCodeImgLogo;

  @NonNull
  public final TextView qrCodeTvName;

  @NonNull
  public final TextView qrCodeTvWe;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final TextView tvDoorHelp;

  @NonNull
  public final TextView tvRefreshQrCode;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the NonNull
   * fields can be null.
   */
  private MeFragmentScanQrCodeSeparatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout codeLayout, @NonNull ConstraintLayout ctRoot,
      @NonNull ImageView ivBodyBg, @NonNull ImageView ivClose, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivProfileImage, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout layoutProfileImage, @NonNull ImageView qrCodeImgLogo,
      @NonNull TextView qrCodeTvName, @NonNull TextView qrCodeTvWe,
      @NonNull FrameLayout refreshLayout, @NonNull TextView tvDoorHelp,
      @NonNull TextView tvRefreshQrCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.ctRoot = ctRoot;
    this.ivBodyBg = ivBodyBg;
    this.ivClose = ivClose;
    this.ivHeaderBg = ivHeaderBg;
    this.ivProfileImage = ivProfileImage;
    this.ivQrCode = ivQrCode;
    this.layoutProfileImage = layoutProfileImage;
    this.qrCodeImgLogo = qrCodeImgLogo;
    this.qrCodeTvName = qrCodeTvName;
    this.qrCodeTvWe = qrCodeTvWe;
    this.refreshLayout = refreshLayout;
    this.tvDoorHelp = tvDoorHelp;
    this.tvRefreshQrCode = tvRefreshQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentScanQrCodeSeparatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container provides layout params, so the root's layout_
    // attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentScanQrCodeSeparatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and addView below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.me_fragment_scan_qr_code_separated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentScanQrCodeSeparatedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource id.
    int id;
    // Because id is updated before every lookup, an early exit reports the first view missing in
    // this order; a layout missing both qrCodeTvWe and refreshLayout reports qrCodeTvWe.
    missingId: {
      id = R.id.codeLayout;
      FrameLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // Casting here, right after codeLayout is found, means a root of any other class throws
      // ClassCastException before ivBodyBg or any later id is looked up; a missing codeLayout is
      // still reported first.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      id = R.id.ivBodyBg;
      ImageView ivBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layoutProfileImage;
      // Assignment to ConstraintLayout casts the generic result, so a view with this id but
      // another class throws ClassCastException, not the missing-view error.
      ConstraintLayout layoutProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileImage == null) {
        break missingId;
      }

      id = R.id.qrCodeImgLogo;
      ImageView qrCodeImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImgLogo == null) {
        break missingId;
      }

      id = R.id.qrCodeTvName;
      TextView qrCodeTvName = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTvName == null) {
        break missingId;
      }

      id = R.id.qrCodeTvWe;
      TextView qrCodeTvWe = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTvWe == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      FrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDoorHelp;
      TextView tvDoorHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorHelp == null) {
        break missingId;
      }

      id = R.id.tvRefreshQrCode;
      TextView tvRefreshQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshQrCode == null) {
        break missingId;
      }

      // The second cast of rootView returns the object already in ctRoot, so the root field and
      // ctRoot hold one view.
      return new MeFragmentScanQrCodeSeparatedBinding((ConstraintLayout) rootView, codeLayout,
          ctRoot, ivBodyBg, ivClose, ivHeaderBg, ivProfileImage, ivQrCode, layoutProfileImage,
          qrCodeImgLogo, qrCodeTvName, qrCodeTvWe, refreshLayout, tvDoorHelp, tvRefreshQrCode);
    }
    // getResourceName gives the id as a name of the form package:id/entry, which the message uses
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
