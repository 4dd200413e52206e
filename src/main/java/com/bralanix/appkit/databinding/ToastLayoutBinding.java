/*
 * Wraps toast_layout, a LinearLayout holding an error icon and a message text. The root is exposed
 * both through getRoot and as the layout field. inflate builds the view detached, attaches it only
 * on request, and passes it to bind. bind returns a binding only when both child ids are found,
 * and otherwise throws with the missing id's name.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * A view binding for the layout '{@code toast_layout}'.
 * 
 * To use, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
@SuppressWarnings("unused")
public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNeterror;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvConnectErrormsg;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNeterror,
      @NonNull LinearLayout layout, @NonNull TextView tvConnectErrormsg) {
    this.rootView = rootView;
    this.ivNeterror = ivNeterror;
    this.layout = layout;
    this.tvConnectErrormsg = tvConnectErrormsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout. The caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the icon is missing, the block breaks out here with id still holding iv_neterror.
      id = R.id.iv_neterror;
      ImageView ivNeterror = ViewBindings.findChildViewById(rootView, id);
      if (ivNeterror == null) {
        break missingId;
      }

      // No lookup is made here, because the root is the view behind layout, so this step cannot
      // break out. id keeps its previous value until the next lookup reassigns it.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_connect_errormsg;
      TextView tvConnectErrormsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectErrormsg == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layout.
      return new ToastLayoutBinding((LinearLayout) rootView, ivNeterror, layout, tvConnectErrormsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
