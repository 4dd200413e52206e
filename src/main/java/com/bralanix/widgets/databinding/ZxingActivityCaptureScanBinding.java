/*
 * Binds the zxing_activity_capture_scan layout: a CoordinatorLayout root, two ImageViews, a plain
 * View, a RelativeLayout, a SurfaceView and a ViewfinderView. Both inflate overloads build the
 * tree and end in bind. bind fetches the six children in declaration order and throws at the first
 * absent one, so a returned binding holds non-null references to all six.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.zxing.view.ViewfinderView;

public final class ZxingActivityCaptureScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View barView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ZxingActivityCaptureScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull View barView, @NonNull RelativeLayout captureContainer,
      @NonNull ImageView flashLight, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.barView = barView;
    this.captureContainer = captureContainer;
    this.flashLight = flashLight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingActivityCaptureScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingActivityCaptureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind requires, while the
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.zxing_activity_capture_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingActivityCaptureScanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_view;
      // Typed View, so this lookup only checks that some view carries the id.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.flash_light;
      ImageView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // Assigning to ViewfinderView throws ClassCastException if the id belongs to a different
      // view class.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a CoordinatorLayout.
      return new ZxingActivityCaptureScanBinding((CoordinatorLayout) rootView, back, barView,
          captureContainer, flashLight, previewView, viewfinderView);
    }
    // Example: if flash_light is absent, back, bar_view and capture_container resolved first and
    // the message names flash_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
