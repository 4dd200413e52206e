/*
 * Binds the indicator_layout_anim_circle_indicator layout to typed fields: a RelativeLayout root
 * holding an InfiniteindViewpager and seven AnimIndicator children. inflate builds the tree,
 * optionally adds it to a parent afterwards, and passes the root to bind. bind resolves the eight
 * ids one after another and builds the object only once all are found, so every public field is
 * non-null for the life of the instance. A missing id ends in an exception naming it.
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

public final class IndicatorLayoutAnimCircleIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven indicator fields are typed AnimIndicator. Their ids are the same R.id constants used
   * by the anim-line and default indicator bindings, so this layout must give those ids views of
   * the type declared here.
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
   * Resolved last in bind, so it is reported as missing only when all seven indicators were found.
   */
  @NonNull
  public final InfiniteindViewpager viewPager;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private IndicatorLayoutAnimCircleIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static IndicatorLayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root's layout_ attributes are then not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.indicator_layout_anim_circle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLayoutAnimCircleIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Before each lookup id is set to the constant being searched, so a break carries the failing
    // id out to the throw. For example, if only view_pager is absent, all seven indicator lookups
    // succeed and the message names view_pager.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new IndicatorLayoutAnimCircleIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
