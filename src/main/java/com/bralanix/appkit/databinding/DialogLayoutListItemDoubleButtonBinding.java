/*
 * Holds references to a list item layout: a ConstraintLayout root, an inner ConstraintLayout, and
 * description and title texts. bind checks the three ids in order, building the holder or stopping
 * with a NullPointerException that names the first missing id. The inflate overloads inflate the
 * item layout and pass its root to bind; getRoot returns that root.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * A view binding for {@link R.layout#dialog_layout_list_item_double_button}
 */
public final class DialogLayoutListItemDoubleButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is resolved by a child lookup, so it is a view below the root, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout listItemMainLayout;

    @NonNull
    public final TextView listItemTxtDesc;

    @NonNull
    public final TextView listItemTxtTitle;

    private DialogLayoutListItemDoubleButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout listItemMainLayout,
            @NonNull TextView listItemTxtDesc,
            @NonNull TextView listItemTxtTitle
    ) {
        this.rootView = rootView;
        this.listItemMainLayout = listItemMainLayout;
        this.listItemTxtDesc = listItemTxtDesc;
        this.listItemTxtTitle = listItemTxtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutListItemDoubleButtonBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved for the error message after the labeled block.
        int id;
        missingId:
        {
            // A miss on any of the three lookups skips the remaining ones and jumps to the
            // exception.
            id = R.id.list_item_main_layout;
            ConstraintLayout listItemMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (listItemMainLayout == null) {
                break missingId;
            }

            id = R.id.list_item_txt_desc;
            TextView listItemTxtDesc = ViewBindings.findChildViewById(rootView, id);
            if (listItemTxtDesc == null) {
                break missingId;
            }

            id = R.id.list_item_txt_title;
            TextView listItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (listItemTxtTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new DialogLayoutListItemDoubleButtonBinding((ConstraintLayout) rootView, listItemMainLayout,
                    listItemTxtDesc, listItemTxtTitle);
        }
        // Names the first id not found, turning a numeric id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLayoutListItemDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutListItemDoubleButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached, then adds to the parent only when attachToParent is true.
        // Attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_layout_list_item_double_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
