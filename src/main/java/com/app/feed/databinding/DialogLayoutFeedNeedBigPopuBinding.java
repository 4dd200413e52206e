/*
 * Holds typed references to the views of a popup dialog layout: a RelativeLayout root and eleven
 * children found by id. inflate builds the layout from R.layout.l and hands it to bind, which
 * resolves every child at once. A layout lacking any of them therefore fails at bind time, naming
 * the first absent id, rather than later when the view is used. reLayout and the private rootView
 * refer to the same root view.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class DialogLayoutFeedNeedBigPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dialogDown;

  @NonNull
  public final RelativeLayout dialogUp;

  @NonNull
  public final TextView downButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFeedBg;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView titleUp;

  @NonNull
  public final TextView upButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private DialogLayoutFeedNeedBigPopuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView date,
      @NonNull LinearLayout dialogDown, @NonNull RelativeLayout dialogUp,
      @NonNull TextView downButton, @NonNull FrameLayout frameLayout, @NonNull ImageView ivFeedBg,
      @NonNull View line, @NonNull RelativeLayout reLayout, @NonNull TextView titleUp,
      @NonNull TextView upButton) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.date = date;
    this.dialogDown = dialogDown;
    this.dialogUp = dialogUp;
    this.downButton = downButton;
    this.frameLayout = frameLayout;
    this.ivFeedBg = ivFeedBg;
    this.line = line;
    this.reLayout = reLayout;
    this.titleUp = titleUp;
    this.upButton = upButton;
  }

  /**
   * Returns the RelativeLayout the binding was built from, the same object as reLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DialogLayoutFeedNeedBigPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent shapes the root's layout parameters, but attaching is a separate addView call;
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogLayoutFeedNeedBigPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the missing view, so callers never receive a
   * partly filled binding.
   */
  @NonNull
  public static DialogLayoutFeedNeedBigPopuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id just searched for; lookup order decides which missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.c;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.d;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.k;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout dialogDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogDown == null) {
        break missingId;
      }

      id = R.id.m;
      RelativeLayout dialogUp = ViewBindings.findChildViewById(rootView, id);
      if (dialogUp == null) {
        break missingId;
      }

      id = R.id.n;
      TextView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.r;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView ivFeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBg == null) {
        break missingId;
      }

      id = R.id.F;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is reLayout; the cast throws a ClassCastException if the inflated root is
      // not a RelativeLayout.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.T;
      TextView titleUp = ViewBindings.findChildViewById(rootView, id);
      if (titleUp == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // The root is cast again for the private field returned by getRoot.
      return new DialogLayoutFeedNeedBigPopuBinding((RelativeLayout) rootView, close, content, date,
          dialogDown, dialogUp, downButton, frameLayout, ivFeedBg, line, reLayout, titleUp,
          upButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
