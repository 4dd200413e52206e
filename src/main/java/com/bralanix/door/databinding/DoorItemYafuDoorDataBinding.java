/*
 * Wraps an inflated door_item_yafu_door_data layout in one object holding its ConstraintLayout
 * root and five child views. The inflate overloads inflate that layout and hand its root to bind,
 * which can also take a root inflated elsewhere. bind searches for doorLayout,
 * doorLottieAnimation, progressBar, tvDoorName and vAnim in that order and builds the binding only
 * after the last is found.
 */
package com.bralanix.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.door.R;
import com.bralanix.door.widget.ColorArcProgressBar;

/**
 * Binds the views of layout R.layout.door_item_yafu_door_data. It has the same field names as DoorItemDoorDataBinding,
 * minus the wave animation, but every id differs. Every field is non-null, because bind throws
 * rather than build a partial binding.
 */
public final class DoorItemYafuDoorDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout doorLayout;

  @NonNull
  public final LottieAnimationView doorLottieAnimation;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDoorName;

  @NonNull
  public final View vAnim;

  private DoorItemYafuDoorDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout doorLayout, @NonNull LottieAnimationView doorLottieAnimation,
      @NonNull ColorArcProgressBar progressBar, @NonNull AppCompatTextView tvDoorName,
      @NonNull View vAnim) {
    this.rootView = rootView;
    this.doorLayout = doorLayout;
    this.doorLottieAnimation = doorLottieAnimation;
    this.progressBar = progressBar;
    this.tvDoorName = tvDoorName;
    this.vAnim = vAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorItemYafuDoorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorItemYafuDoorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.door_item_yafu_door_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorItemYafuDoorDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource id.
    int id;
    // Each lookup first stores its id, so when the block is left early id names the view that was
    // missing; with tvDoorName absent, the lookup for vAnim never runs.
    missingId: {
      id = R.id.doorLayout;
      FrameLayout doorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorLayout == null) {
        break missingId;
      }

      id = R.id.doorLottieAnimation;
      // Assigning the generic result to LottieAnimationView casts it, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view error.
      LottieAnimationView doorLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (doorLottieAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ColorArcProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDoorName;
      AppCompatTextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.vAnim;
      View vAnim = ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, and the cast
      // fails with ClassCastException for any other root class.
      return new DoorItemYafuDoorDataBinding((ConstraintLayout) rootView, doorLayout,
          doorLottieAnimation, progressBar, tvDoorName, vAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
