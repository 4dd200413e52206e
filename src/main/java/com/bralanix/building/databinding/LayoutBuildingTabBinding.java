/*
 * Looks up the tab's title view in an inflated layout_building_tab root and keeps both views.
 * inflate always inflates without attaching and then passes the root to bind. bind throws a
 * NullPointerException naming the id when tv_build_tab_title is absent.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralanix.building.R;

/** View binding for layout_building_tab.xml: a group tab of the building detail screen. */
public final class LayoutBuildingTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuildTabTitle;

  private LayoutBuildingTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuildTabTitle) {
    this.rootView = rootView;
    this.tvBuildTabTitle = tvBuildTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the layout's own FrameLayout.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_building_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingTabBinding bind(@NonNull View rootView) {
    TextView tvBuildTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_build_tab_title);
    if (tvBuildTabTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_build_tab_title)));
    }
    // The cast requires the given root to be a FrameLayout; any other view type throws a
    // ClassCastException here.
    return new LayoutBuildingTabBinding((FrameLayout) rootView, tvBuildTabTitle);
  }
}
