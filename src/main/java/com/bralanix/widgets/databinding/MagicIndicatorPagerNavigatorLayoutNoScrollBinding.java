/*
 * Wraps the views of a layout whose FrameLayout root holds an indicator container and a title
 * container, both LinearLayouts. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each container by id below the root and builds the binding only when both exist.
 * When one is missing, bind throws NullPointerException naming that id instead of returning a
 * partial binding.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * Holds the views of R.layout.magic_indicator_pager_navigator_layout_no_scroll. The root must be a FrameLayout, or bind fails with
 * ClassCastException before it can build the binding.
 */
public final class MagicIndicatorPagerNavigatorLayoutNoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private MagicIndicatorPagerNavigatorLayoutNoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicIndicatorPagerNavigatorLayoutNoScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicIndicatorPagerNavigatorLayoutNoScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies the layout params, and adding the view afterwards has
    // the same end result as attaching.
    View root = inflater.inflate(R.layout.magic_indicator_pager_navigator_layout_no_scroll, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicIndicatorPagerNavigatorLayoutNoScrollBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      // Lookups run in field order, so a missing indicator_container is the one reported even when
      // title_container is absent too.
      LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.indicator_container);
      if (indicatorContainer == null) {
        break missingId;
      }

      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new MagicIndicatorPagerNavigatorLayoutNoScrollBinding((FrameLayout) rootView,
          indicatorContainer, titleContainer);
    }
    // Example: if indicator_container is found but title_container is not, id still holds
    // R.id.title_container. The message then ends with its full resource name, of the form
    // package:id/title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
