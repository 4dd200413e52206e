/*
 * Wraps the pop_copy_txt_black layout, whose root LinearLayout also serves as copyLayout, with
 * typed references to two image views and a title. Both inflate overloads build the layout without
 * attaching it and then pass the root to bind. bind looks up each required child by id and throws
 * if any is absent, so a returned binding never holds a null field.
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
 * A view binding for the layout '{@code pop_copy_txt_black}'.
 * 
 * To use, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
@SuppressWarnings("unused")
public final class PopCopyTxtBlackBinding implements ViewBinding {
  /**
   * The same object as copyLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView title;

  private PopCopyTxtBlackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyLayout,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyTxtBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the XML root's layout attributes against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyTxtBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent but leaves
    // attaching to the next step. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_copy_txt_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyTxtBlackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for, so the
    // return is skipped and the throw below runs. For example, if iv_up is absent, the message
    // names iv_up.
    missingId: {
      // No lookup is needed here, because the root itself is copyLayout. A root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout copyLayout = (LinearLayout) rootView;

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopCopyTxtBlackBinding((LinearLayout) rootView, copyLayout, ivDown, ivUp, title);
    }
    // Converts the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
