/*
 * Holds typed references to the views of the default indicator layout: a RelativeLayout root
 * containing seven CircleIndicator children and an InfiniteindViewpager. Both inflate overloads
 * inflate the layout resource without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. All fields are final and set once in the private
 * constructor, so a binding keeps the exact views found at bind time.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.infiniteindicator.InfiniteindViewpager;
import com.bralanix.widgets.infiniteindicator.indicator.CircleIndicator;

/**
 * Immutable holder: callers reach the children through the public final fields and the root
 * through getRoot.
 */
public final class LayoutDefaultIndicatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator defaultBottomLeftIndicator;

  @NonNull
  public final CircleIndicator defaultBottomRightIndicator;

  @NonNull
  public final CircleIndicator defaultCenterBottomIndicator;

  @NonNull
  public final CircleIndicator defaultCenterIndicator;

  @NonNull
  public final CircleIndicator defaultCenterTopIndicator;

  @NonNull
  public final CircleIndicator defaultCenterTopLeftIndicator;

  @NonNull
  public final CircleIndicator defaultCenterTopRightIndicator;

  /**
   * The pager is looked up last, so it is reported missing only when all seven indicators were
   * found.
   */
  @NonNull
  public final InfiniteindViewpager viewPager;

  private LayoutDefaultIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator defaultBottomLeftIndicator,
      @NonNull CircleIndicator defaultBottomRightIndicator,
      @NonNull CircleIndicator defaultCenterBottomIndicator,
      @NonNull CircleIndicator defaultCenterIndicator,
      @NonNull CircleIndicator defaultCenterTopIndicator,
      @NonNull CircleIndicator defaultCenterTopLeftIndicator,
      @NonNull CircleIndicator defaultCenterTopRightIndicator,
      @NonNull InfiniteindViewpager viewPager) {
    this.rootView = rootView;
    this.defaultBottomLeftIndicator = defaultBottomLeftIndicator;
    this.defaultBottomRightIndicator = defaultBottomRightIndicator;
    this.defaultCenterBottomIndicator = defaultCenterBottomIndicator;
    this.defaultCenterIndicator = defaultCenterIndicator;
    this.defaultCenterTopIndicator = defaultCenterTopIndicator;
    this.defaultCenterTopLeftIndicator = defaultCenterTopLeftIndicator;
    this.defaultCenterTopRightIndicator = defaultCenterTopRightIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created with no parent to supply layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is given only so the inflater can build layout params for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_default_indicator, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout lacking a required child fails right here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The normal path returns from inside this block; any break jumps past it with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.default_bottom_left_indicator;
      // Lookups run in the order written, so if both this indicator and the pager are absent, the
      // error names default_bottom_left_indicator.
      CircleIndicator defaultBottomLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_bottom_right_indicator;
      CircleIndicator defaultBottomRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomRightIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_bottom_indicator;
      CircleIndicator defaultCenterBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_indicator;
      CircleIndicator defaultCenterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_indicator;
      CircleIndicator defaultCenterTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_left_indicator;
      CircleIndicator defaultCenterTopLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_right_indicator;
      CircleIndicator defaultCenterTopRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopRightIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      InfiniteindViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other class fails with
      // ClassCastException instead of the missing-view error.
      return new LayoutDefaultIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
