/*
 * Binds widget_share, whose single text view is inflated straight into a required parent. The
 * parent then serves as the binding's root, and bind checks that the one required child is
 * present.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * A view binding for the layout '{@code widget_share}'.
 * 
 * To use, call {@link #inflate(LayoutInflater, ViewGroup)} or {@link #bind(View)}.
 */
@SuppressWarnings("unused")
public final class WidgetShareBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvWechat;

  private WidgetShareBinding(@NonNull View rootView, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the parameter's name before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent during inflation, so the next line searches parent itself.
    inflater.inflate(R.layout.widget_share, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports tv_wechat.
      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new WidgetShareBinding(rootView, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
