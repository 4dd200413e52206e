/*
 * Binds the line-indicator layout to typed fields: seven AnimIndicator views and an
 * InfiniteindViewpager under a RelativeLayout root. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, then hand the root to bind. bind looks up each id below
 * the root in field order, and either builds the binding through the private constructor or throws
 * for the first absent id, so no partly filled binding is returned.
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
import com.bralanix.widgets.infiniteindicator.indicator.AnimIndicator;

/**
 * This is the line-indicator layout R.layout.layout_anim_line_indicator. It exposes the same eight views under the same ids
 * as LayoutAnimCircleIndicatorBinding, so code using these fields can be written the same way for
 * both.
 */
public final class LayoutAnimLineIndicatorBinding implements ViewBinding {
  @NonNull
  public final AnimIndicator defaultBottomLeftIndicator;

  @NonNull
  public final AnimIndicator defaultBottomRightIndicator;

  @NonNull
  public final AnimIndicator defaultCenterBottomIndicator;

  @NonNull
  public final AnimIndicator defaultCenterIndicator;

  @NonNull
  public final AnimIndicator defaultCenterTopIndicator;

  @NonNull
  public final AnimIndicator defaultCenterTopLeftIndicator;

  @NonNull
  public final AnimIndicator defaultCenterTopRightIndicator;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfiniteindViewpager viewPager;

  /**
   * Only bind calls this, after each view was found and cast, so every field is non-null and never
   * reassigned.
   */
  private LayoutAnimLineIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimIndicator defaultBottomLeftIndicator,
      @NonNull AnimIndicator defaultBottomRightIndicator,
      @NonNull AnimIndicator defaultCenterBottomIndicator,
      @NonNull AnimIndicator defaultCenterIndicator,
      @NonNull AnimIndicator defaultCenterTopIndicator,
      @NonNull AnimIndicator defaultCenterTopLeftIndicator,
      @NonNull AnimIndicator defaultCenterTopRightIndicator,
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

  @NonNull
  public static LayoutAnimLineIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, with id left on the view that was
    // missing. With every view present the block returns and the throw is never reached.
    missingId: {
      id = R.id.default_bottom_left_indicator;
      // findChildViewById searches below rootView and skips rootView itself, so the root cannot
      // satisfy any of these ids.
      AnimIndicator defaultBottomLeftIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_bottom_right_indicator;
      AnimIndicator defaultBottomRightIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomRightIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_bottom_indicator;
      AnimIndicator defaultCenterBottomIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_indicator;
      AnimIndicator defaultCenterIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_indicator;
      AnimIndicator defaultCenterTopIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_left_indicator;
      AnimIndicator defaultCenterTopLeftIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_right_indicator;
      AnimIndicator defaultCenterTopRightIndicator = (AnimIndicator) ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopRightIndicator == null) {
        break missingId;
      }

      // R.id.view_pager is checked after all seven indicators. A layout lacking the pager fails only if
      // every indicator was found.
      id = R.id.view_pager;
      // A view with this id but of another class throws ClassCastException on this line rather
      // than reaching the null check.
      InfiniteindViewpager viewPager = (InfiniteindViewpager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root comes last, so a tree with all eight views but a root
      // of another class throws ClassCastException here.
      return new LayoutAnimLineIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // For example, a tree without R.id.default_center_top_indicator gets a message naming that id,
    // and the three later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAnimLineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so layout_ attributes on the root of R.layout.layout_anim_line_indicator are
    // ignored until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimLineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent,
    // which is what bind and getRoot need.
    View root = inflater.inflate(R.layout.layout_anim_line_indicator, parent, false);
    // When this is true, parent must be non-null, and the root is appended to parent's children
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that bind received as rootView.
    return rootView;
  }
}
