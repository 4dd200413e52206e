/*
 * View binding for a draggable item layout whose root is a RelativeLayout holding add and delete
 * icons, a background image, a main image and a mask view. bind checks five children in order and
 * throws on the first one absent. The layout field is not looked up; it is the root itself, so
 * layout and getRoot() return the same object. inflate loads the layout detached and attaches it
 * to the parent only on request, before binding.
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

public final class DragLayoutDraggableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView dragItemBg;

  @NonNull
  public final ImageView dragItemImageview;

  @NonNull
  public final View dragItemMaskView;

  /**
   * Same object as rootView, so unlike the other fields it can never be missing.
   */
  @NonNull
  public final RelativeLayout layout;

  private DragLayoutDraggableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addView, @NonNull ImageView delete, @NonNull ImageView dragItemBg,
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
  public static DragLayoutDraggableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragLayoutDraggableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's root instead of the parent, which bind
    // needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drag_layout_draggable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragLayoutDraggableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception after the block names the child that caused
    // the break. For example, it names drag_item_bg when add_view and delete were found.
    missingId: {
      id = R.id.add_view;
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

      // No search is needed because the layout field is the root view itself; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new DragLayoutDraggableItemBinding((RelativeLayout) rootView, addView, delete,
          dragItemBg, dragItemImageview, dragItemMaskView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
