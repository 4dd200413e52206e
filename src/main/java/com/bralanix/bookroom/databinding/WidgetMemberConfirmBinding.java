/*
 * Holds the three views of the widget_member_confirm layout: a NoPageRecyclerView and two
 * TextViews named for a cancel policy and a confirm action. Callers either inflate the layout into
 * an existing parent, which then serves as the binding's root, or pass an already inflated view to
 * bind. Binding is all or nothing, so every field is non-null once an instance exists.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

import java.util.Objects;

public final class WidgetMemberConfirmBinding implements ViewBinding {
    private final View rootView;

    public final NoPageRecyclerView recyclerView;

    public final TextView tvCancelPolicy;

    public final TextView tvConfirm;

    private WidgetMemberConfirmBinding(View rootView, NoPageRecyclerView recyclerView,
            TextView tvCancelPolicy, TextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancelPolicy = tvCancelPolicy;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses the parent itself as the returned root because the layout's views are added directly to
     * it.
     */
    public static WidgetMemberConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_member_confirm, parent);
        return bind(parent);
    }

    public static WidgetMemberConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            NoPageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel_policy;
            TextView tvCancelPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelPolicy == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new WidgetMemberConfirmBinding(rootView, recyclerView, tvCancelPolicy,
                    tvConfirm);
        }
        // Turns the numeric ID left in id by the failed lookup into its full resource name in
        // package:type/entry form, so the exception shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
