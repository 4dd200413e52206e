/*
 * Wraps a pager navigator layout whose root is a HorizontalScrollView holding an indicator
 * container and a title container. Inflation loads the layout unattached, optionally adds it to
 * parent, and passes the root to bind. bind looks up both containers and builds the binding only
 * when both exist. The root is exposed twice, through getRoot and through the scrollView field,
 * and both return the same object.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the scroll view itself. addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_navigator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.indicator_container);
      if (indicatorContainer == null) {
        break missingId;
      }

      // scrollView is the root itself, so this cast needs no lookup and never breaks to missingId.
      // A root of another type throws ClassCastException here, after indicator_container was found
      // but before title_container is checked.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      return new PagerNavigatorLayoutBinding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    // Example: if title_container is absent, id was last set to R.id.title_container, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
