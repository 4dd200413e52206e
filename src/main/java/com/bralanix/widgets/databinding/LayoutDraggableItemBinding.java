/*
 * Binds the draggable item layout: a RelativeLayout root holding four ImageViews and a plain mask
 * View. inflate creates the root without attaching it, attaches it only on request, and passes it
 * to bind. bind resolves the children by ID in a fixed order and throws with the resource name of
 * the first one missing. The layout field and the private root field reference the same
 * RelativeLayout object.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class LayoutDraggableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView field, not a call to ViewGroup.addView.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView dragItemBg;

  @NonNull
  public final ImageView dragItemImageview;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted.
   */
  @NonNull
  public final View dragItemMaskView;

  /**
   * This is the root itself, not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout layout;

  private LayoutDraggableItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addView,
      @NonNull ImageView delete, @NonNull ImageView dragItemBg,
      @NonNull ImageView dragItemImageview, @NonNull View dragItemMaskView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.addView = addView;
    this.delete = delete;
    this.dragItemBg = dragItemBg;
    this.dragItemImageview = dragItemImageview;
    this.dragItemMaskView = dragItemMaskView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraggableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraggableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draggable_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraggableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Reaching the code after this block means one lookup returned null; id then holds that
    // lookup's ID.
    missingId: {
      id = R.id.add_view;
      // Checked first, so if several children are missing the error names add_view.
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.drag_item_bg;
      ImageView dragItemBg = ViewBindings.findChildViewById(rootView, id);
      if (dragItemBg == null) {
        break missingId;
      }

      id = R.id.drag_item_imageview;
      ImageView dragItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (dragItemImageview == null) {
        break missingId;
      }

      id = R.id.drag_item_mask_view;
      View dragItemMaskView = ViewBindings.findChildViewById(rootView, id);
      if (dragItemMaskView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing; it fails
      // only if the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new LayoutDraggableItemBinding((RelativeLayout) rootView, addView, delete, dragItemBg,
          dragItemImageview, dragItemMaskView, layout);
    }
    // The resource name makes the exception message point at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
