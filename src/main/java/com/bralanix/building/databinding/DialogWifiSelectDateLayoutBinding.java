/*
 * View binding for a dialog with a confirm button, a wheel and a title. inflate builds R$layout.m
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind looks
 * up the three required children by id and throws a NullPointerException that names the first id
 * it cannot find.
 */
package com.bralanix.building.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;
import com.bralanix.building.R$id;
import com.bralanix.building.R$layout;

public final class DialogWifiSelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final WheelView pvDate;

  @NonNull
  public final TextView tvTitle;

  private DialogWifiSelectDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull WheelView pvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pvDate = pvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R$layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiSelectDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable holds the id of
    // the view that was missing.
    missingId: {
      id = R$id.b;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R$id.n;
      WheelView pvDate = ViewBindings.findChildViewById(rootView, id);
      if (pvDate == null) {
        break missingId;
      }

      id = R$id.C;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DialogWifiSelectDateLayoutBinding((ConstraintLayout) rootView, btnConfirm, pvDate,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
