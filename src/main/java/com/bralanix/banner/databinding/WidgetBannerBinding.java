/*
 * View binding for a banner widget layout rooted at a CardView. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the
 * InfiniteIndicatorLayout and the LineIndicator by id and wraps all three views. If either child
 * is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.bralanix.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.banner.R$id;
import com.bralanix.banner.R$layout;
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.bralanix.widgets.infiniteindicator.indicator.line.LineIndicator;

public final class WidgetBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final InfiniteIndicatorLayout ilBanner;

  @NonNull
  public final LineIndicator vpiBanner;

  private WidgetBannerBinding(@NonNull CardView rootView,
      @NonNull InfiniteIndicatorLayout ilBanner, @NonNull LineIndicator vpiBanner) {
    this.rootView = rootView;
    this.ilBanner = ilBanner;
    this.vpiBanner = vpiBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root itself, which bind needs;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.secondaryLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id holding the first
    // missing id for the error message.
    missingId: {
      id = R$id.bannerViewId;
      InfiniteIndicatorLayout ilBanner = ViewBindings.findChildViewById(rootView, id);
      if (ilBanner == null) {
        break missingId;
      }

      id = R$id.bannerContainerId;
      LineIndicator vpiBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpiBanner == null) {
        break missingId;
      }

      // The cast assumes the root view is a CardView; any other root throws ClassCastException.
      return new WidgetBannerBinding((CardView) rootView, ilBanner, vpiBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
