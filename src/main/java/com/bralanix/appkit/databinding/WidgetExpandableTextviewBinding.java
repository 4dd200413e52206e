/*
 * Binds widget_expandable_textview, whose views are inflated directly into a parent the caller
 * supplies instead of under a root of their own. inflate therefore always attaches to that parent
 * and binds the parent itself, which becomes the binding's root. bind can also be called on any
 * view that already contains the three required children.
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
 * A view binding for the layout '{@code widget_expandable_textview}'.
 * 
 * To use, call {@link #inflate(LayoutInflater, ViewGroup)} or {@link #bind(View)}.
 */
@SuppressWarnings("unused")
public final class WidgetExpandableTextviewBinding implements ViewBinding {
  /**
   * Plain View, because the root is whatever container holds the children, not a view declared in
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final View view;

  private WidgetExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText, @NonNull View view) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails with the parameter's
    // name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent.
    inflater.inflate(R.layout.widget_expandable_textview, parent);
    // The children now live directly inside parent, so parent is the view to search and becomes
    // the root.
    return bind(parent);
  }

  @NonNull
  public static WidgetExpandableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // If expand_collapse is found but expandableText is not, the message names expandableText.
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandableText;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new WidgetExpandableTextviewBinding(rootView, expandCollapse, expandableText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
