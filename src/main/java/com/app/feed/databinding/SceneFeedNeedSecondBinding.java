/*
 * Wraps the scene_feed_need_second layout, a LinearLayout root with three text views, giving typed
 * access and no data model. bind looks each view up by id in the order tvSecondSolve,
 * tvSecondUnSolveButGot, tvSecondUnSolveButNot and stops at the first one that is missing. inflate
 * only creates the tree and passes it to bind.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.feed.R;

public final class SceneFeedNeedSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecondSolve;

  @NonNull
  public final TextView tvSecondUnSolveButGot;

  @NonNull
  public final TextView tvSecondUnSolveButNot;

  private SceneFeedNeedSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecondSolve, @NonNull TextView tvSecondUnSolveButGot,
      @NonNull TextView tvSecondUnSolveButNot) {
    this.rootView = rootView;
    this.tvSecondSolve = tvSecondSolve;
    this.tvSecondUnSolveButGot = tvSecondUnSolveButGot;
    this.tvSecondUnSolveButNot = tvSecondUnSolveButNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneFeedNeedSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneFeedNeedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; attachToParent then adds it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.scene_feed_need_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneFeedNeedSecondBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.tvSecondSolve;
      // Lookups cover descendants of rootView only; the root is never matched.
      TextView tvSecondSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSolve == null) {
        break missingId;
      }

      id = R.id.tvSecondUnSolveButGot;
      TextView tvSecondUnSolveButGot = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnSolveButGot == null) {
        break missingId;
      }

      id = R.id.tvSecondUnSolveButNot;
      TextView tvSecondUnSolveButNot = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnSolveButNot == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the layout root is another
      // type.
      return new SceneFeedNeedSecondBinding((LinearLayout) rootView, tvSecondSolve,
          tvSecondUnSolveButGot, tvSecondUnSolveButNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvSecondUnSolveButNot is absent, the first two lookups pass and id
    // stays R.id.tvSecondUnSolveButNot, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
