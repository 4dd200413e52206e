package com.bralanix.account_preview.events;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bralanix.account_preview.R;

/**
 * Shared logic related to Account Preview Overview page
 */

public class OverviewHandler {
    /**
     * Takes in a textview and a string describing its value,
     * if value is present sets its content, otherwise a fallback text
     */
    public static void setTextWithFallback(TextView view, String value) {
        // A null value shows the literal "N/A", so the view never keeps stale text. An empty
        // string is not treated as missing and is set as is.
        if (value == null) {
            view.setText("N/A");
        } else {
            //standard case
            int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54, view.getContext().getResources().getDisplayMetrics());
            if (value.length() >= 13) {
                int newSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, view.getContext().getResources().getDisplayMetrics());
            }
            view.setText(value);
        }
    }

    /**
     * Takes in a textview and a boolean describing its status,
     * sets its text and indicator drawable
     */
    public static void setStatusText(TextView view, boolean status) {
        // Every call forces the view visible, so a caller that hid it will see it shown again.
        view.setVisibility(View.VISIBLE);
        int id = R.string.status_on;
        if (!status) {
            id = R.string.status_off;
        }
        view.setText(id);
        // Only the off state gets an end-side indicator. The on state clears all four compound
        // drawables (0 means none), so a reused view drops an earlier icon.
        if (!status) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_status_off, 0);

        } else {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
