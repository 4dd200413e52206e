/*
 * Wraps one notification row's layout and exposes its root ConstraintLayout, three images (dot,
 * picture, detail picture) and three texts (content, time, title) as final fields. Inflation and
 * binding work as in the notification tab's holder: both inflate overloads pass through bind,
 * which resolves the six children in order and builds the holder only when each one exists.
 */
package com.app.message.databinding;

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

import com.app.message.R;

/**
 * View binding of message_item_notification (what the view binding compiler generates): one notification row.
 */
public final class MessageItemNotificationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MessageItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot, @NonNull ImageView ivImg, @NonNull ImageView ivImgDetail, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivImg = ivImg;
    this.ivImgDetail = ivImgDetail;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's root layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take layout params sized for that container; a
    // RecyclerView adapter must pass attachToParent false because the list adds the row itself,
    // and true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order; the first null one breaks out with id still set to it,
    // so only that one view is reported even if several are absent.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImgDetail;
      ImageView ivImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new MessageItemNotificationBinding((ConstraintLayout) rootView, ivDot, ivImg, ivImgDetail, tvContent, tvTime, tvTitle);
    }
    // For example, a layout that has the three images and tvContent but lacks tvTime ends here
    // with id equal to R.id.tvTime, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
