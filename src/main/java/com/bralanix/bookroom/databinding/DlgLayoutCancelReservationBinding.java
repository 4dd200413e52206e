/*
 * Wraps the cancel-reservation dialog layout, giving typed access to its root RelativeLayout and
 * four TextViews: a title, a description and two actions. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind. Both routes end in bind, which
 * looks up every child by id and stops at the first one it cannot find, reporting that view's
 * resource name. The constructor is private and is called only from bind.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;

public final class DlgLayoutCancelReservationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCancelReservationDsc;

    @NonNull
    public final TextView tvCancelReservationTitle;

    @NonNull
    public final TextView tvConfirm;

    private DlgLayoutCancelReservationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvCancelReservationDsc,
            @NonNull TextView tvCancelReservationTitle, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCancelReservationDsc = tvCancelReservationDsc;
        this.tvCancelReservationTitle = tvCancelReservationTitle;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgLayoutCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgLayoutCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so parent only
        // supplies layout params. The view is then added by hand below, which needs a non-null
        // parent in that case.
        View root = inflater.inflate(R.layout.dlg_layout_cancel_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgLayoutCancelReservationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id still
        // names the view that was not found.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCancelReservationDsc;
            TextView tvCancelReservationDsc = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReservationDsc == null) {
                break missingId;
            }

            id = R.id.tvCancelReservationTitle;
            TextView tvCancelReservationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReservationTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DlgLayoutCancelReservationBinding((RelativeLayout) rootView, tvCancel,
                    tvCancelReservationDsc, tvCancelReservationTitle, tvConfirm);
        }
        // Example: if tvConfirm is absent, id holds R.id.tvConfirm and the exception message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
