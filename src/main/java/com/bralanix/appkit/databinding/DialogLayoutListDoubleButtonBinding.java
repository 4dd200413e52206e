/*
 * Holds references to the list dialog's ConstraintLayout root, its left and right buttons, its
 * recycler list and its title text. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id in field order and either builds the holder or throws a
 * NullPointerException naming the first id not found. getRoot returns the same root instance that
 * bind received.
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

/**
 * A view binding for {@link R.layout#dialog_layout_list_double_button}
 */
public final class DialogLayoutListDoubleButtonBinding implements ViewBinding {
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

    private DialogLayoutListDoubleButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton listBtnLeft,
            @NonNull MaterialButton listBtnRight,
            @NonNull RecyclerView listRecyclerMain,
            @NonNull TextView listTxtTitle
    ) {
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
    public static DialogLayoutListDoubleButtonBinding bind(@NonNull View rootView) {
        // Holds the last id attempted, so the error message after the labeled block can name it.
        int id;
        // Breaking out of this block is the only way to reach the failure path; a full pass ends
        // in the return.
        missingId:
        {
            // The buttons are checked first; if the left button is missing, the right button,
            // recycler and title are never looked up.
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
            RecyclerView listRecyclerMain = ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerMain == null) {
                break missingId;
            }

            id = R.id.list_txt_title;
            TextView listTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTxtTitle == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new DialogLayoutListDoubleButtonBinding((ConstraintLayout) rootView, listBtnLeft, listBtnRight,
                    listRecyclerMain, listTxtTitle);
        }
        // Converts the numeric id into its resource name so the exception reads as a layout id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLayoutListDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutListDoubleButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching and adds the view manually when requested, so bind always
        // receives the inflated root. Attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_layout_list_double_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
