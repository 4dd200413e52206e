package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R$id;
import com.bralanix.widgets.R$layout;
import com.bralanix.widgets.infiniteindicator.InfiniteindViewpager;
import com.bralanix.widgets.infiniteindicator.indicator.AnimIndicator;

/**
 * Binds layout R$layout.S: a RelativeLayout root with seven AnimIndicator views and an
 * InfiniteindViewpager. LayoutAnimLineIndicatorBinding has the same fields and ids and differs
 * only in its layout, R$layout.T. Any change to the ids has to be made in both.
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
    int id;
    // All eight views are required. Checking stops at the first null and reports that id, so a
    // layout missing several indicators surfaces them one per failure.
    missingId: {
      id = R$id.v;
      AnimIndicator defaultBottomLeftIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultBottomLeftIndicator == null) {
        break missingId;
      }

      id = R$id.w;
      AnimIndicator defaultBottomRightIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultBottomRightIndicator == null) {
        break missingId;
      }

      id = R$id.x;
      AnimIndicator defaultCenterBottomIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      id = R$id.y;
      AnimIndicator defaultCenterIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultCenterIndicator == null) {
        break missingId;
      }

      id = R$id.z;
      AnimIndicator defaultCenterTopIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      id = R$id.A;
      AnimIndicator defaultCenterTopLeftIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultCenterTopLeftIndicator == null) {
        break missingId;
      }

      id = R$id.B;
      AnimIndicator defaultCenterTopRightIndicator = (AnimIndicator) ViewBindings.a(rootView, id);
      if (defaultCenterTopRightIndicator == null) {
        break missingId;
      }

      // The pager is looked up last. A layout missing both the pager and an indicator therefore
      // reports the indicator.
      id = R$id.S1;
      InfiniteindViewpager viewPager = (InfiniteindViewpager) ViewBindings.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutAnimCircleIndicatorBinding((RelativeLayout) rootView,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterIndicator, defaultCenterTopIndicator, defaultCenterTopLeftIndicator,
          defaultCenterTopRightIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root of R$layout.S are not applied until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so LayoutInflater can still build layout params from
    // parent. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.S, parent, false);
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
