/*
 * Maps the fragment_photo_picker layout onto typed fields: a RelativeLayout root with ten required
 * children, including a RecyclerView, a DropdownListView, an ImageView and several TextViews.
 * inflate creates the tree, optionally adds it to the given parent, and passes the root to bind.
 * bind resolves the ten ids one after another and calls the private constructor only when all are
 * found, so every public field is non-null for the life of the instance. A missing id ends in an
 * exception that names it.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.widget.DropdownListView;

public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  /**
   * R.id.cancel is a TextView in this layout, while the image pager binding resolves the same id
   * as a FrameLayout. Each binding casts to its own declared type.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ImageView selectImage;

  /**
   * The lookup is generic, so this declared type decides the cast applied to the found view; a
   * view of another type under select_list fails with ClassCastException in bind.
   */
  @NonNull
  public final DropdownListView selectList;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only bind calls this, once each of the ten arguments has passed its null check.
   */
  private FragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout button, @NonNull TextView cancel, @NonNull View line, @NonNull View mask,
      @NonNull TextView next, @NonNull RecyclerView rvPhotos, @NonNull ImageView selectImage,
      @NonNull DropdownListView selectList, @NonNull TextView selectText,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.line = line;
    this.mask = mask;
    this.next = next;
    this.rvPhotos = rvPhotos;
    this.selectImage = selectImage;
    this.selectList = selectList;
    this.selectText = selectText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root; attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing constant. For
    // example, if mask and title are both absent, button, cancel and line are found, mask fails
    // first, and only mask is reported.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_list;
      DropdownListView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws if the root is not a
      // RelativeLayout.
      return new FragmentPhotoPickerBinding((RelativeLayout) rootView, button, cancel, line, mask,
          next, rvPhotos, selectImage, selectList, selectText, title);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
