/*
 * Gives typed access to the key card activation layout's views and holds its
 * KeyCardActivationViewModel. Besides plain views, it carries doorCard, the binding of an included
 * layout, which may be null. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with activity_keycard_activaion. The subclass object
 * made there fills every field through the protected constructor.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.R;
import com.bralanix.keycard.activation.KeyCardActivationViewModel;

/**
 * Data binding of the key card activation layout.
 */
public abstract class ActivityKeycardActivaionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeFacePolicy;

  @NonNull
  public final ImageView agreePolicy;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout copyWrite;

  /**
   * This is the binding of the included door card layout, not a view; it is null when its slot
   * held no view, so callers must check it before use.
   */
  @Nullable
  public final KeyCardIncludeDoorCardBinding doorCard;

  @NonNull
  public final TextView doorNumber;

  @NonNull
  public final TextView faceCheck;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFaceAgree;

  @NonNull
  public final TextView tvYouNeed;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Nullable
  protected KeyCardActivationViewModel mModel;

  /**
   * The views arrive already resolved and are stored once; doorCard is passed through as given,
   * null included.
   */
  protected ActivityKeycardActivaionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agreeFacePolicy, ImageView agreePolicy,
      RelativeLayout bottomLayout, RelativeLayout copyWrite, KeyCardIncludeDoorCardBinding doorCard,
      TextView doorNumber, TextView faceCheck, RelativeLayout layout2, View line,
      ScrollView scroll, TextView tvAgree, TextView tvConfirm, TextView tvFaceAgree,
      TextView tvYouNeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeFacePolicy = agreeFacePolicy;
    this.agreePolicy = agreePolicy;
    this.bottomLayout = bottomLayout;
    this.copyWrite = copyWrite;
    this.doorCard = doorCard;
    this.doorNumber = doorNumber;
    this.faceCheck = faceCheck;
    this.layout2 = layout2;
    this.line = line;
    this.scroll = scroll;
    this.tvAgree = tvAgree;
    this.tvConfirm = tvConfirm;
    this.tvFaceAgree = tvFaceAgree;
    this.tvYouNeed = tvYouNeed;
  }

  @Nullable
  public KeyCardActivationViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model changes any view.
   */
  public abstract void setModel(@Nullable KeyCardActivationViewModel model);

  @NonNull
  public static ActivityKeycardActivaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeycardActivaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding with the given component;
    // attachToRoot decides whether the root view is added to root.
    return ViewDataBinding.<ActivityKeycardActivaionBinding>inflateInternal(inflater, R.layout.activity_keycard_activaion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeycardActivaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeycardActivaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityKeycardActivaionBinding>inflateInternal(inflater, R.layout.activity_keycard_activaion, null, false, component);
  }

  public static ActivityKeycardActivaionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeycardActivaionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_keycard_activaion; a binding for another
    // layout would throw ClassCastException.
    return (ActivityKeycardActivaionBinding)bind(component, view, R.layout.activity_keycard_activaion);
  }
}
