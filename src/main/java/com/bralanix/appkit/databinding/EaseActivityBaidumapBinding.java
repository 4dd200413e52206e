/*
 * Holds typed references to the views of the ease_activity_baidumap layout: a CoordinatorLayout
 * root, a Baidu MapView and a MyToolBar. inflate builds the view tree and hands it to bind. bind
 * looks up each child by ID and either returns a binding or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.MyToolBar;

public final class EaseActivityBaidumapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final MyToolBar toolBar;

  private EaseActivityBaidumapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MapView bmapView, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters for the root.
    // The view is attached only when attachToParent asks for it, and then through addView.
    View root = inflater.inflate(R.layout.ease_activity_baidumap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityBaidumapBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.bmapView;
      // Lookups run in field order, so if both views are missing the exception names bmapView.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root view must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new EaseActivityBaidumapBinding((CoordinatorLayout) rootView, bmapView, toolBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
