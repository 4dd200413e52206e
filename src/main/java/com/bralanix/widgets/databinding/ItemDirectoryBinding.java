/*
 * Gives typed access to the five child views of R.layout.item_directory through final fields that
 * bind sets once. inflate creates the view tree and passes it to bind, and bind can also be called
 * on a tree built elsewhere. Lookups run in a fixed order and stop at the first absent id, whose
 * resource name goes into the thrown NullPointerException.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

/**
 * Binds layout R.layout.item_directory: a RelativeLayout root and five required child views. Every field is
 * non-null once bind returns.
 */
public final class ItemDirectoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View foot;

  @NonNull
  public final ImageView ivDirCover;

  @NonNull
  public final TextView tvDirCount;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  private final RelativeLayout rootView;

  private ItemDirectoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull View foot, @NonNull ImageView ivDirCover, @NonNull TextView tvDirCount,
      @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.content = content;
    this.foot = foot;
    this.ivDirCover = ivDirCover;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both R.id.content and R.id.tv_dir_name are absent, id
    // still holds R.id.content at the break, so only that name is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.foot;
      // foot is kept as a plain View, so any view type under R.id.foot is accepted without a cast.
      View foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }

      id = R.id.iv_dir_cover;
      ImageView ivDirCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView tvDirCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A tree with every id but a root that
      // is not a RelativeLayout therefore fails with ClassCastException instead of the missing-id
      // exception.
      return new ItemDirectoryBinding((RelativeLayout) rootView, content, foot, ivDirCover,
          tvDirCount, tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, so the root gets no parent
    // layout params until it is added somewhere.
    View root = inflater.inflate(R.layout.item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
