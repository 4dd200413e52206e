/*
 * Holds direct references to the ConstraintLayout root of the credit-account item dialog and to
 * its recycler list, back text and guideline. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id and builds the holder, or throws a
 * NullPointerException naming the first id it could not find. Every field is set once by the
 * private constructor and never reassigned.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * A view binding for {@link R.layout#dialog_layout_credit_account_item}
 */
public final class DialogLayoutCreditAccountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView creditAccountItemRecyclerMain;

    @NonNull
    public final AppCompatTextView creditAccountItemTxtBack;

    @NonNull
    public final Guideline guideline2;

    private DialogLayoutCreditAccountItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView creditAccountItemRecyclerMain,
            @NonNull AppCompatTextView creditAccountItemTxtBack,
            @NonNull Guideline guideline2
    ) {
        this.rootView = rootView;
        this.creditAccountItemRecyclerMain = creditAccountItemRecyclerMain;
        this.creditAccountItemTxtBack = creditAccountItemTxtBack;
        this.guideline2 = guideline2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutCreditAccountItemBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the failure path after the labeled block can name it.
        int id;
        // Any missing view breaks out of this block; the only way to reach its end normally is
        // through the return.
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so later views are not
            // searched once one is absent.
            id = R.id.credit_account_item_recycler_main;
            RecyclerView creditAccountItemRecyclerMain = ViewBindings.findChildViewById(rootView, id);
            if (creditAccountItemRecyclerMain == null) {
                break missingId;
            }

            id = R.id.credit_account_item_txt_back;
            AppCompatTextView creditAccountItemTxtBack = ViewBindings.findChildViewById(rootView, id);
            if (creditAccountItemTxtBack == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; binding any other view tree throws
            // ClassCastException here.
            return new DialogLayoutCreditAccountItemBinding((ConstraintLayout) rootView, creditAccountItemRecyclerMain,
                    creditAccountItemTxtBack, guideline2);
        }
        // Builds a resource name for the missing id, for example one ending in id/guideline2 when
        // only the guideline is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLayoutCreditAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutCreditAccountItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached and adds the view by hand, so the returned root is the inflated
        // view and not the parent. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_layout_credit_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is attached, so a missing id throws while the view is
        // already in the parent.
        return bind(root);
    }
}
