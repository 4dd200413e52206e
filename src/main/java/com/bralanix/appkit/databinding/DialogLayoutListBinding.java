/*
 * Gives typed access to the views of the dialog_layout_list layout: a title text, a main recycler
 * view, and left and right buttons. Both inflate overloads inflate that layout and hand the root
 * to bind. bind finds each required child by id, then wraps the root and the children in a new
 * instance. The same bind path serves views that callers inflated themselves.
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

import com.google.android.material.button.MaterialButton;
import com.bralanix.appkit.R;

public final class DialogLayoutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton listBtnLeft;

  @NonNull
  public final MaterialButton listBtnRight;

  @NonNull
  public final RecyclerView listRecyclerMain;

  @NonNull
  public final TextView listTxtTitle;

  private DialogLayoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton listBtnLeft, @NonNull MaterialButton listBtnRight,
      @NonNull RecyclerView listRecyclerMain, @NonNull TextView listTxtTitle) {
    this.rootView = rootView;
    this.listBtnLeft = listBtnLeft;
    this.listBtnRight = listBtnRight;
    this.listRecyclerMain = listRecyclerMain;
    this.listTxtTitle = listTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which bind needs. A
    // true attachToParent is handled separately below.
    View root = inflater.inflate(R.layout.dialog_layout_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order left button, right button, recycler, title. The first one to
    // return null breaks out of the block with id still holding its resource id.
    missingId: {
      id = R.id.list_btn_left;
      MaterialButton listBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (listBtnLeft == null) {
        break missingId;
      }

      id = R.id.list_btn_right;
      MaterialButton listBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (listBtnRight == null) {
        break missingId;
      }

      id = R.id.list_recycler_main;
      // The lookup is typed by the variable it is assigned to. If a view with this id is not a
      // RecyclerView, the assignment throws ClassCastException instead of reporting it missing.
      RecyclerView listRecyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerMain == null) {
        break missingId;
      }

      id = R.id.list_txt_title;
      TextView listTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTxtTitle == null) {
        break missingId;
      }

      // Only reached after all four children are found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new DialogLayoutListBinding((ConstraintLayout) rootView, listBtnLeft, listBtnRight,
          listRecyclerMain, listTxtTitle);
    }
    // Turns the id of the failed lookup into its readable package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
