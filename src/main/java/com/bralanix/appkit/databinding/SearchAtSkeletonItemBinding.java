/*
 * Wraps the search_at_skeleton_item layout, rooted at a RelativeLayout, with references to five
 * child views found by id. inflate builds the layout detached, optionally adds it to a parent, and
 * hands the root to bind. bind checks the ids in a fixed order and throws on the first one
 * missing, so every field of a returned binding is set. Three children are typed only as View, so
 * callers must cast them to use any widget-specific method.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * A view binding for the layout '{@code search_at_skeleton_item}'.
 * 
 * To use, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
@SuppressWarnings("unused")
public final class SearchAtSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View userCompanyTitle;

  @NonNull
  public final View userName;

  private SearchAtSkeletonItemBinding(@NonNull RelativeLayout rootView, @NonNull View image,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull View userCompanyTitle, @NonNull View userName) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.userCompanyTitle = userCompanyTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAtSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stays detached and its root layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAtSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same hierarchy, while
    // leaving the choice to the attachToParent flag. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.search_at_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAtSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null jumps past the return with id naming
    // that view. For example, if both image and user_name are absent, only image is reported.
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The id is matched exactly as declared, including its capital T.
      id = R.id.user_company_Title;
      View userCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      View userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new SearchAtSkeletonItemBinding((RelativeLayout) rootView, image, linearLayout,
          relativeLayout, userCompanyTitle, userName);
    }
    // This runs only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
