/*
 * Gives typed access to the include_other_login layout: three ImageViews, a TextView and two plain
 * Views under a ConstraintLayout root. inflate creates the view tree and calls bind. bind checks
 * each child by ID in a fixed order and throws NullPointerException naming the first one absent.
 * layoutFragmentLogin is the root itself, so it and getRoot return the same object.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

public final class IncludeOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Refers to the same object as rootView, under the name of the root's own layout ID.
   */
  @NonNull
  public final ConstraintLayout layoutFragmentLogin;

  @NonNull
  public final TextView tvOr;

  /**
   * Held only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private IncludeOtherLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivMore, @NonNull ImageView ivWechat,
      @NonNull ConstraintLayout layoutFragmentLogin, @NonNull TextView tvOr, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivMore = ivMore;
    this.ivWechat = ivWechat;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.tvOr = tvOr;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOtherLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    missingId: {
      // Lookup order is iv_email, iv_more, iv_wechat, tv_or, v_left, v_right. The first missing
      // one is the one reported.
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // The root is cast only after the three image lookups succeed. If an image is missing, the
      // NullPointerException comes first, even when the root is not a ConstraintLayout.
      ConstraintLayout layoutFragmentLogin = (ConstraintLayout) rootView;
      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and layoutFragmentLogin hold one object.
      return new IncludeOtherLoginBinding((ConstraintLayout) rootView, ivEmail, ivMore, ivWechat,
          layoutFragmentLogin, tvOr, vLeft, vRight);
    }
    // Builds the message from the full resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
