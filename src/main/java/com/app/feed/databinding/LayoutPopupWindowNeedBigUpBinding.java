/*
 * Wraps the layout_popup_window_need_big_up layout with typed references to its close icon, texts,
 * image, divider and scroll view; it has no model or observers. inflate creates the view tree and
 * hands it to bind, which finds each required child by id. A layout that lacks any of them
 * therefore fails at bind time rather than at first use.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class LayoutPopupWindowNeedBigUpBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose RelativeLayout return type relies on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFeedBg;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleUp;

  private LayoutPopupWindowNeedBigUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView date,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivFeedBg, @NonNull View line,
      @NonNull ScrollView scrollView, @NonNull TextView titleUp) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.date = date;
    this.frameLayout = frameLayout;
    this.ivFeedBg = ivFeedBg;
    this.line = line;
    this.scrollView = scrollView;
    this.titleUp = titleUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowNeedBigUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowNeedBigUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the view is added to the parent by hand afterwards. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_window_need_big_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowNeedBigUpBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches only below rootView, so the root itself never satisfies a
      // lookup.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivFeedBg;
      ImageView ivFeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleUp;
      TextView titleUp = ViewBindings.findChildViewById(rootView, id);
      if (titleUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with a ClassCastException.
      return new LayoutPopupWindowNeedBigUpBinding((RelativeLayout) rootView, close, content, date,
          frameLayout, ivFeedBg, line, scrollView, titleUp);
    }
    // id still holds the id of the view that was not found, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
