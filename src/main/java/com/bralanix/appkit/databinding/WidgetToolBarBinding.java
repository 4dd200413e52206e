/*
 * Wraps widget_tool_bar, a RelativeLayout root that is also exposed as rlBarFather. It holds
 * references to a divider, an inner layout and four text views, two of them of the
 * SingleClickTextView type. inflate builds the layout detached, optionally adds it to a parent,
 * and passes the root to bind. bind looks up six ids in order and throws on the first one missing,
 * so a returned binding has all eight references set.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;
import com.bralanix.widgets.textview.SingleClickTextView;

/**
 * A view binding for the layout '{@code widget_tool_bar}'.
 * 
 * To use, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
@SuppressWarnings("unused")
public final class WidgetToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The same object as the private root.
   */
  @NonNull
  public final RelativeLayout rlBarFather;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvToolBarCenter;

  @NonNull
  public final TextView tvToolBarLeft;

  /**
   * Declared as SingleClickTextView, so the lookup result is cast to that type on assignment. A
   * view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final SingleClickTextView tvToolBarMenu;

  @NonNull
  public final SingleClickTextView tvToolBarRight;

  private WidgetToolBarBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout rlBarFather, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvToolBarCenter, @NonNull TextView tvToolBarLeft,
      @NonNull SingleClickTextView tvToolBarMenu, @NonNull SingleClickTextView tvToolBarRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.rlBarFather = rlBarFather;
    this.topLayout = topLayout;
    this.tvToolBarCenter = tvToolBarCenter;
    this.tvToolBarLeft = tvToolBarLeft;
    this.tvToolBarMenu = tvToolBarMenu;
    this.tvToolBarRight = tvToolBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached toolbar with no parent used for its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming that view. For example, if
    // only tv_tool_bar_menu is absent, the four lookups before it succeed and the message names
    // tv_tool_bar_menu.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // No lookup is made here, because the root is rlBarFather, so this step cannot break out and
      // id stays unchanged.
      RelativeLayout rlBarFather = (RelativeLayout) rootView;

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_center;
      TextView tvToolBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarCenter == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_left;
      TextView tvToolBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_menu;
      SingleClickTextView tvToolBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarMenu == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_right;
      SingleClickTextView tvToolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarRight == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a RelativeLayout.
      return new WidgetToolBarBinding((RelativeLayout) rootView, bottomLine, rlBarFather, topLayout,
          tvToolBarCenter, tvToolBarLeft, tvToolBarMenu, tvToolBarRight);
    }
    // This runs only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
