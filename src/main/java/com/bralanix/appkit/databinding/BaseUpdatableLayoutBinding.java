/*
 * Gives typed access to five views of base_updatable_layout: the coordinator root, a toolbar
 * inside its own container, a placeholder container and an updatable content container. The
 * constructor only stores the views that a subclass hands in. The static inflate overloads resolve
 * the layout through inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Both fall back to the library default component when none is given, and both cast the
 * general binding the library returns to this type.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.appkit.widget.UpdatableContainerView;

public abstract class BaseUpdatableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UpdatableContainerView contentContainer;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final RelativeLayout placeHolderContainer;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final RelativeLayout toolBarContainer;

  /**
   * Subclasses pass views that are already cast to the right types, and the local field count goes
   * to the parent unchanged.
   */
  protected BaseUpdatableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpdatableContainerView contentContainer, CoordinatorLayout layoutRoot,
      RelativeLayout placeHolderContainer, MyToolBar toolBar, RelativeLayout toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.layoutRoot = layoutRoot;
    this.placeHolderContainer = placeHolderContainer;
    this.toolBar = toolBar;
    this.toolBarContainer = toolBarContainer;
  }

  @NonNull
  public static BaseUpdatableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseUpdatableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless form the new root is not attached anywhere, so the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUpdatableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_updatable_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseUpdatableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the three-argument form, but always with a null parent and no
    // attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_updatable_layout, null, false, component);
  }

  public static BaseUpdatableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUpdatableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding chosen by the base_updatable_layout id, and the cast
    // narrows it to this type.
    return (BaseUpdatableLayoutBinding)bind(component, view, R.layout.base_updatable_layout);
  }
}
