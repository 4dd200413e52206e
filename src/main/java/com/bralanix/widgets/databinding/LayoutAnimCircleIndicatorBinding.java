/*
 * Binds the circle-indicator layout: seven AnimIndicator views and one InfiniteindViewpager under
 * a RelativeLayout root, all required. inflate creates the tree and passes it to bind, which
 * searches below the root for each id in turn. bind then fills the fields through the private
 * constructor and returns, or stops at the first id it cannot find. Callers reach the views
 * through the public final fields, and getRoot returns the same RelativeLayout that bind was
 * given.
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
 * Binds layout R.layout.layout_anim_circle_indicator: a RelativeLayout root with seven AnimIndicator views and an
 * InfiniteindViewpager. LayoutAnimLineIndicatorBinding has the same fields and ids and differs
 * only in its layout, R.layout.layout_anim_line_indicator. Any change to the ids has to be made in both.
 */
public final class LayoutAnimCircleIndicatorBinding implements ViewBinding {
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

  private LayoutAnimCircleIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutAnimCircleIndicatorBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can still read which lookup failed.
    // Each lookup sets id first, then breaks out on null.
    int id;
    missingId: {
      // The seven indicator lookups run before the pager lookup, and when several views are
      // absent, the earliest in this order is the one named. For example, with
      // default_center_indicator and view_pager both absent, the message names
      // default_center_indicator.
      id = R.id.default_bottom_left_indicator;
      // A view found under this id but of another class throws ClassCastException here, before the
      // null check and before any later id is tried.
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

      id = R.id.view_pager;
      // Only a view that is an InfiniteindViewpager or a subclass of it passes this cast.
      InfiniteindViewpager viewPager = (InfiniteindViewpager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found. A root that is not a
      // RelativeLayout therefore gives ClassCastException, never the missing-id message.
      return new LayoutAnimCircleIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, the name ends in id/view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root of R.layout.layout_anim_circle_indicator are not applied until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_anim_circle_indicator, parent, false);
    // attachToParent true with a null parent reaches addView on null. inflate(inflater) avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
