/*
 * Exposes the image view, the selection text and the two layouts around them in
 * R.layout.item_photo as typed fields, with the root typed as SquareItemLayout. inflate builds the
 * tree from the layout and passes it to bind, which looks up the four children by id in a fixed
 * order. An absent child ends bind with a NullPointerException naming that id, and a root of
 * another type ends it with ClassCastException.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.widget.SquareItemLayout;

/**
 * Binds layout R.layout.item_photo, whose root must be a SquareItemLayout. Four child views are required.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final TextView vSelected;

  @NonNull
  public final FrameLayout vSelectedLayout;

  private ItemPhotoBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout layout, @NonNull TextView vSelected,
      @NonNull FrameLayout vSelectedLayout) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layout = layout;
    this.vSelected = vSelected;
    this.vSelectedLayout = vSelectedLayout;
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a lookup returns null, the break leaves id
    // on that child. If R.id.layout is absent, for example, R.id.v_selected and
    // R.id.v_selected_layout are never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This is the same id, R.id.v_selected, that ItemPagerBinding uses for vSelected, so both layouts
      // expose that view under one name.
      id = R.id.v_selected;
      TextView vSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      id = R.id.v_selected_layout;
      FrameLayout vSelectedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vSelectedLayout == null) {
        break missingId;
      }

      // The SquareItemLayout cast runs last, and it needs the root itself to be that class, since
      // the four lookups only search below it.
      return new ItemPhotoBinding((SquareItemLayout) rootView, ivPhoto, layout, vSelected,
          vSelectedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. With attachToParent true it is added to parent before bind
    // runs, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }
}
