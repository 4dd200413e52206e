/*
 * Gives typed access to the title text and rating bar of the scene_layout_rating layout. Unlike
 * the other data-binding headers, it declares no layout variable, so it has no setter or getter.
 * It holds only the stored views and the static factories that inflate or bind
 * R.layout.scene_layout_rating through ViewDataBinding.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.bralanix.wewidgets.rating.RatingBarLayout;

public abstract class SceneLayoutRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBarLayout layoutRatingBar;

  @NonNull
  public final TextView tvTitle;

  protected SceneLayoutRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBarLayout layoutRatingBar, TextView tvTitle) {
    // The view arguments are stored as given, and _localFieldCount is forwarded to ViewDataBinding
    // for the observed fields of the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRatingBar = layoutRatingBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static SceneLayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static SceneLayoutRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLayoutRatingBinding>inflateInternal(inflater, R.layout.scene_layout_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneLayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLayoutRatingBinding>inflateInternal(inflater, R.layout.scene_layout_rating, null, false, component);
  }

  @Deprecated
  public static SceneLayoutRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (SceneLayoutRatingBinding)bind(component, view, R.layout.scene_layout_rating);
  }
}
