/*
 * Provides the typed view holder for the scene_layout_rating_success layout. Three public final
 * fields expose the logo image and the title and description texts, and the constructor sets them
 * once from views that a subclass finds. The static inflate and bind methods are the entry points:
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. Use inflate
 * to build a new view tree and bind to wrap a tree that is already inflated.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;

public abstract class SceneLayoutRatingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuccessLogo;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0 because the
   * layout observes no fields.
   */
  protected SceneLayoutRatingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuccessLogo, TextView tvSuccessDesc, TextView tvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccessLogo = ivSuccessLogo;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @NonNull
  public static SceneLayoutRatingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLayoutRatingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned binding's root is the layout's
    // own top view and is not yet in any hierarchy.
    return ViewDataBinding.<SceneLayoutRatingSuccessBinding>inflateInternal(inflater, R.layout.scene_layout_rating_success, null, false, component);
  }

  @NonNull
  public static SceneLayoutRatingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLayoutRatingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned; root may be null only when attachToRoot is false.
    return ViewDataBinding.<SceneLayoutRatingSuccessBinding>inflateInternal(inflater, R.layout.scene_layout_rating_success, root, attachToRoot, component);
  }

  public static SceneLayoutRatingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLayoutRatingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.scene_layout_rating_success being of this
    // type, so the view passed in must be the root of that layout.
    return (SceneLayoutRatingSuccessBinding)bind(component, view, R.layout.scene_layout_rating_success);
  }
}
