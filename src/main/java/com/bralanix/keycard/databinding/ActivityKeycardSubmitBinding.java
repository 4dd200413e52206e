/*
 * Binds the key card submit layout by plain view lookup. bind finds five required children of a
 * RelativeLayout root by id and builds the binding from them. inflate inflates the layout,
 * attaches it on request, and delegates to bind. A missing child stops construction with an
 * exception naming the first missing id.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;

public final class ActivityKeycardSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGo;

  private ActivityKeycardSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView title, @NonNull MyToolBar toolBar,
      @NonNull TextView tvDes, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeycardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeycardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only provides layout params; addView below
    // attaches when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_keycard_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeycardSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in declaration order. For example, if tvDes is missing, contentLayout, title and
    // toolBar are found, id is left at R.id.tvDes, and tvGo is never searched for.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // MyToolBar is found like any other view; a view of a different class under this id would
      // throw ClassCastException on assignment rather than count as missing.
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityKeycardSubmitBinding((RelativeLayout) rootView, contentLayout, title,
          toolBar, tvDes, tvGo);
    }
    // Turns the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
