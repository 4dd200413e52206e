/*
 * Gives typed access to the layout_community_tab layout: a FrameLayout root holding one title
 * TextView, bound with view binding and no observable data. Both inflate overloads end in bind,
 * which looks the title up by id and throws if it is absent.
 */
package com.bralanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.community.R;

public final class LayoutCommunityTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView communityTvTitle;

  private LayoutCommunityTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView communityTvTitle) {
    this.rootView = rootView;
    this.communityTvTitle = communityTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent itself when asked. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityTabBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a missing view leads to the exception below, which
    // names the missing view by its resource name.
    missingId: {
      id = R.id.community_tv_title;
      TextView communityTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutCommunityTabBinding((FrameLayout) rootView, communityTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
