/*
 * Wraps the loading placeholder layout, a LinearLayout root with one ListView used as the skeleton
 * list. inflate builds the view and then calls bind, which requires the list to be present. bind
 * returns a binding holding both views, or throws with the missing id's resource name.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

public final class LoadingPlaceHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView skeletonList;

  private LoadingPlaceHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView skeletonList) {
    this.rootView = rootView;
    this.skeletonList = skeletonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so the parent, when one is given, receives exactly this
    // layout root.
    View root = inflater.inflate(R.layout.loading_place_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPlaceHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton_list;
      ListView skeletonList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type fails here with ClassCastException,
      // not with the missing-view message.
      return new LoadingPlaceHolderLayoutBinding((LinearLayout) rootView, skeletonList);
    }
    // The only way here is the break for a missing skeleton_list, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
