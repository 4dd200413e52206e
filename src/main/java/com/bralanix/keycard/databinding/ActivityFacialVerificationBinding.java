/*
 * Gives typed access to the views of the facial verification layout and holds the
 * FacialVerificationViewModel it is bound to. The static inflate and bind methods are the entry
 * points. Each one resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_facial_verification layout id. The subclass object created there fills the view fields
 * through the protected constructor. Subclasses store the model through setModel, and getModel
 * reads it back.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;
import com.bralanix.keycard.facialverification.FacialVerificationViewModel;

/**
 * Data binding of the facial verification layout.
 */
public abstract class ActivityFacialVerificationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding never points at a
   * different view later.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSafeHint;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvSafeHint;

  @NonNull
  public final TextView tvStart;

  /**
   * Stays null until setModel stores a model; getModel returns whatever was stored last, null
   * included.
   */
  @Nullable
  protected FacialVerificationViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the set of observable fields
   * it tracks; the views arrive already found and are only stored here.
   */
  protected ActivityFacialVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView ivPortrait, ImageView ivSafeHint,
      RelativeLayout rlPortrait, MyToolBar toolBar, TextView tvSafeHint, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivPortrait = ivPortrait;
    this.ivSafeHint = ivSafeHint;
    this.rlPortrait = rlPortrait;
    this.toolBar = toolBar;
    this.tvSafeHint = tvSafeHint;
    this.tvStart = tvStart;
  }

  @Nullable
  public FacialVerificationViewModel getModel() {
    return mModel;
  }

  /**
   * Subclasses decide what storing a model does to the views.
   */
  public abstract void setModel(@Nullable FacialVerificationViewModel model);

  @NonNull
  public static ActivityFacialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not pass one; root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacialVerificationBinding>inflateInternal(inflater, R.layout.activity_facial_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacialVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityFacialVerificationBinding>inflateInternal(inflater, R.layout.activity_facial_verification, null, false, component);
  }

  public static ActivityFacialVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacialVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_facial_verification; a binding for another
    // layout would throw ClassCastException here.
    return (ActivityFacialVerificationBinding)bind(component, view, R.layout.activity_facial_verification);
  }
}
