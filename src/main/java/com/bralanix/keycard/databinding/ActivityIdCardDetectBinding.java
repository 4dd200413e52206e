/*
 * Binds the ID card detection layout by plain view lookup instead of data binding. bind searches
 * the inflated root for each required child by id and hands all of them to the private
 * constructor. The root must be a RelativeLayout, and it is stored twice, as rootView and as
 * rlIdcardCnRootView. inflate only inflates the layout, attaches it if asked, and then delegates
 * to bind. Both entry points therefore fail the same way when a view is absent.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.keycard.R;
import com.bralanix.keycard.utils.IDCardGuideH;

public final class ActivityIdCardDetectBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rlIdcardCnRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibAnimalBreathView;

  @NonNull
  public final ImageView ibAnimalOneView;

  /**
   * Declared as IDCardGuideH, so the layout's view with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final IDCardGuideH idcardscanCnLayoutGuideH;

  @NonNull
  public final TextureView idcardscanCnLayoutSurface;

  @NonNull
  public final ImageView ivAuthToastTip;

  @NonNull
  public final ImageView ivIconTickAll;

  @NonNull
  public final ImageView ivMegviiBack;

  @NonNull
  public final ImageView ivPeopleLightIcon;

  @NonNull
  public final RelativeLayout layoutToast;

  /**
   * Not a child view: bind fills this from the root itself.
   */
  @NonNull
  public final RelativeLayout rlIdcardCnRootView;

  @NonNull
  public final RelativeLayout rlMegviiIdcardCnTitleBarH;

  @NonNull
  public final TextView toastTv;

  @NonNull
  public final TextView tvMegviiIdcardCnTipsH;

  @NonNull
  public final TextView tvTipText;

  private ActivityIdCardDetectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibAnimalBreathView, @NonNull ImageView ibAnimalOneView,
      @NonNull IDCardGuideH idcardscanCnLayoutGuideH, @NonNull TextureView idcardscanCnLayoutSurface,
      @NonNull ImageView ivAuthToastTip, @NonNull ImageView ivIconTickAll,
      @NonNull ImageView ivMegviiBack, @NonNull ImageView ivPeopleLightIcon,
      @NonNull RelativeLayout layoutToast, @NonNull RelativeLayout rlIdcardCnRootView,
      @NonNull RelativeLayout rlMegviiIdcardCnTitleBarH, @NonNull TextView toastTv,
      @NonNull TextView tvMegviiIdcardCnTipsH, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.ibAnimalBreathView = ibAnimalBreathView;
    this.ibAnimalOneView = ibAnimalOneView;
    this.idcardscanCnLayoutGuideH = idcardscanCnLayoutGuideH;
    this.idcardscanCnLayoutSurface = idcardscanCnLayoutSurface;
    this.ivAuthToastTip = ivAuthToastTip;
    this.ivIconTickAll = ivIconTickAll;
    this.ivMegviiBack = ivMegviiBack;
    this.ivPeopleLightIcon = ivPeopleLightIcon;
    this.layoutToast = layoutToast;
    this.rlIdcardCnRootView = rlIdcardCnRootView;
    this.rlMegviiIdcardCnTitleBarH = rlMegviiIdcardCnTitleBarH;
    this.toastTv = toastTv;
    this.tvMegviiIdcardCnTipsH = tvMegviiIdcardCnTipsH;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the root is attached only by addView below;
    // parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.activity_id_card_detect, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardDetectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The checks run in the order below, and the first null stops the search, so only one missing
    // id is reported even when several are absent. For example, if toastTv is absent, the ten
    // lookups before it succeed and id holds R.id.toastTv when the break happens. The exception
    // message then ends with that id's resource name.
    missingId: {
      id = R.id.ibAnimalBreathView;
      // findChildViewById searches below the root, and its generic result is assigned without a
      // check. A view of the wrong class therefore throws ClassCastException here rather than
      // being reported as missing.
      ImageView ibAnimalBreathView = ViewBindings.findChildViewById(rootView, id);
      if (ibAnimalBreathView == null) {
        break missingId;
      }

      id = R.id.ibAnimalOneView;
      ImageView ibAnimalOneView = ViewBindings.findChildViewById(rootView, id);
      if (ibAnimalOneView == null) {
        break missingId;
      }

      id = R.id.idcardscanCnLayoutGuideH;
      IDCardGuideH idcardscanCnLayoutGuideH = ViewBindings.findChildViewById(rootView, id);
      if (idcardscanCnLayoutGuideH == null) {
        break missingId;
      }

      id = R.id.idcardscanCnLayoutSurface;
      TextureView idcardscanCnLayoutSurface = ViewBindings.findChildViewById(rootView, id);
      if (idcardscanCnLayoutSurface == null) {
        break missingId;
      }

      id = R.id.ivAuthToastTip;
      ImageView ivAuthToastTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthToastTip == null) {
        break missingId;
      }

      id = R.id.ivIconTickAll;
      ImageView ivIconTickAll = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTickAll == null) {
        break missingId;
      }

      id = R.id.ivMegviiBack;
      ImageView ivMegviiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMegviiBack == null) {
        break missingId;
      }

      id = R.id.ivPeopleLightIcon;
      ImageView ivPeopleLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleLightIcon == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      RelativeLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      // The root is the view with this id, so it is cast rather than searched for; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlIdcardCnRootView = (RelativeLayout) rootView;

      id = R.id.rlMegviiIdcardCnTitleBarH;
      RelativeLayout rlMegviiIdcardCnTitleBarH = ViewBindings.findChildViewById(rootView, id);
      if (rlMegviiIdcardCnTitleBarH == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.tvMegviiIdcardCnTipsH;
      TextView tvMegviiIdcardCnTipsH = ViewBindings.findChildViewById(rootView, id);
      if (tvMegviiIdcardCnTipsH == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every field of the new binding is
      // non-null.
      return new ActivityIdCardDetectBinding((RelativeLayout) rootView, ibAnimalBreathView,
          ibAnimalOneView, idcardscanCnLayoutGuideH, idcardscanCnLayoutSurface, ivAuthToastTip,
          ivIconTickAll, ivMegviiBack, ivPeopleLightIcon, layoutToast, rlIdcardCnRootView,
          rlMegviiIdcardCnTitleBarH, toastTv, tvMegviiIdcardCnTipsH, tvTipText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, because every field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
