/*
 * Maps the indicator_layout_anim_line_indicator layout onto typed fields: a RelativeLayout root
 * with an InfiniteindViewpager and seven AnimIndicator children, all required. inflate creates the
 * view tree, adds it to the parent only on request, and hands the root to bind. bind checks the
 * eight ids in a fixed order and either returns a binding whose public fields are all non-null or
 * throws with the name of the first id it could not find.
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

public final class IndicatorLayoutAnimLineIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AnimIndicator here. The same id constants are bound as AnimIndicator by the anim-circle
   * binding and as CircleIndicator by the default binding, so each layout decides the view type
   * behind them.
   */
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

  /**
   * The last id checked, so it is named in the exception only when all seven indicators resolved.
   */
  @NonNull
  public final InfiniteindViewpager viewPager;

  /**
   * Private; the only path to an instance runs through bind's null checks.
   */
  private IndicatorLayoutAnimLineIndicatorBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLayoutAnimLineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLayoutAnimLineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the layout root; the addView
    // call afterwards attaches it instead and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.indicator_layout_anim_line_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLayoutAnimLineIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id always holds the constant of the lookup in progress, so breaking out leaves the failing
    // id for the throw. For example, if default_center_indicator is missing, the first three
    // indicators are found, the fourth lookup breaks, and that id is reported.
    missingId: {
      id = R.id.default_bottom_left_indicator;
      AnimIndicator defaultBottomLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_bottom_right_indicator;
      AnimIndicator defaultBottomRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomRightIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_bottom_indicator;
      AnimIndicator defaultCenterBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_indicator;
      AnimIndicator defaultCenterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_indicator;
      AnimIndicator defaultCenterTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_left_indicator;
      AnimIndicator defaultCenterTopLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_right_indicator;
      AnimIndicator defaultCenterTopRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopRightIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      InfiniteindViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views; a root that is not a RelativeLayout still
      // fails the cast.
      return new IndicatorLayoutAnimLineIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // Only reachable by a break; getResourceName turns the numeric id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
