/*
 * Holds typed references to the views of the fragment_image_pager layout: a RelativeLayout root
 * with six required children, among them a ViewPager and two TextViews. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id and builds the
 * object only when all six are present; otherwise it throws an exception naming the first missing
 * id.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralanix.widgets.R;

public final class FragmentImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView positionCount;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentImagePagerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cancel,
      @NonNull View line, @NonNull TextView next, @NonNull TextView positionCount,
      @NonNull RelativeLayout title, @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.next = next;
    this.positionCount = positionCount;
    this.title = title;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root itself rather than the parent,
    // while a non-null parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return and reaches the throw. The lookup order therefore decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.position_count;
      TextView positionCount = ViewBindings.findChildViewById(rootView, id);
      if (positionCount == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentImagePagerBinding((RelativeLayout) rootView, cancel, line, next,
          positionCount, title, vpPhotos);
    }
    // Turns the integer id into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
