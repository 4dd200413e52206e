/*
 * Binds the indicator_layout_default_indicator layout: a RelativeLayout root containing an
 * InfiniteindViewpager and seven CircleIndicator children, all required. inflate produces the view
 * tree, attaches it to a parent only when asked, and passes the root on to bind. bind looks up the
 * eight ids in sequence and constructs the binding only when each is found, so every public field
 * is non-null. Otherwise it throws an exception naming the first missing id.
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

public final class IndicatorLayoutDefaultIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These seven fields are CircleIndicator, whereas the two anim indicator bindings declare the
   * same ids as AnimIndicator. The found view must match the type declared here or bind throws
   * ClassCastException.
   */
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
   * Looked up after the seven indicators, so a missing pager is reported only if all of them were
   * present.
   */
  @NonNull
  public final InfiniteindViewpager viewPager;

  /**
   * Private; reached only from bind after each of the eight arguments has been checked against
   * null.
   */
  private IndicatorLayoutDefaultIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static IndicatorLayoutDefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLayoutDefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of the parent. Attaching happens
    // separately below, and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.indicator_layout_default_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLayoutDefaultIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The lookups run in the written order and id is reassigned before each one, so a break hands
    // the first failing id to the throw. For example, with default_bottom_left_indicator absent,
    // the very first lookup breaks and no other id is checked.
    missingId: {
      id = R.id.default_bottom_left_indicator;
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

      // Reached only after all eight lookups succeed; the RelativeLayout cast still fails for any
      // other root type.
      return new IndicatorLayoutDefaultIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // Only reachable via a break; getResourceName maps the failing integer id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
