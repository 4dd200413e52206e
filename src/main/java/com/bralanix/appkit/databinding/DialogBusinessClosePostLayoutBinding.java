/*
 * Binds the dialog_business_close_post_layout layout to a ConstraintLayout root that holds a title
 * text view and a recycler view. inflate builds the tree against the optional parent without
 * attaching it, attaches it only when asked, and then hands the root to bind. bind resolves the
 * two views by id and throws a NullPointerException naming the first one that is missing.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

public final class DialogBusinessClosePostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView businessClosePostRecyclerView;

  @NonNull
  public final TextView businessClosePostTxtTitle;

  private DialogBusinessClosePostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView businessClosePostRecyclerView,
      @NonNull TextView businessClosePostTxtTitle) {
    this.rootView = rootView;
    this.businessClosePostRecyclerView = businessClosePostRecyclerView;
    this.businessClosePostTxtTitle = businessClosePostTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessClosePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless form is the same as passing null and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessClosePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_business_close_post_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessClosePostLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The recycler view is checked before the title, so if both are absent the message names the
      // recycler view's id.
      id = R.id.business_close_post_recycler_view;
      RecyclerView businessClosePostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessClosePostRecyclerView == null) {
        break missingId;
      }

      id = R.id.business_close_post_txt_title;
      TextView businessClosePostTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessClosePostTxtTitle == null) {
        break missingId;
      }

      // Called only after both lookups succeed, and the root is cast to ConstraintLayout to match
      // the stored field.
      return new DialogBusinessClosePostLayoutBinding((ConstraintLayout) rootView,
          businessClosePostRecyclerView, businessClosePostTxtTitle);
    }
    // Every path that reaches this line has set id, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
