/*
 * Holds references to the date dialog's LinearLayout root, six WheelView columns from year down to
 * second, an inner timepicker container and a done text. bind resolves each required child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. The inflate
 * overloads pass a freshly inflated root into bind. layoutDialogList is not looked up but is the
 * root itself, so it and getRoot return the same object.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.bralanix.appkit.R;

/**
 * A view binding for {@link R.layout#dialog_layout_date}
 */
public final class DialogLayoutDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    /**
     * This is the same object as rootView; bind assigns it by casting the root, not by searching
     * the children.
     */
    @NonNull
    public final LinearLayout layoutDialogList;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final WheelView year;

    private DialogLayoutDateBinding(
            @NonNull LinearLayout rootView,
            @NonNull WheelView day,
            @NonNull WheelView hour,
            @NonNull LinearLayout layoutDialogList,
            @NonNull WheelView min,
            @NonNull WheelView month,
            @NonNull WheelView second,
            @NonNull LinearLayout timepicker,
            @NonNull TextView tvDone,
            @NonNull WheelView year
    ) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.layoutDialogList = layoutDialogList;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvDone = tvDone;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutDateBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can report
        // which one was missing.
        int id;
        missingId:
        {
            // Wheels are resolved one at a time; the first null stops the search, so later ids are
            // never checked.
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            // No lookup and no null check here, so this step can never cause a missing-id failure.
            // A root that is not a LinearLayout throws ClassCastException instead.
            LinearLayout layoutDialogList = (LinearLayout) rootView;

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            // timepicker is looked up below the root like the wheels, so it is a different
            // container from layoutDialogList.
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutDialogList.
            return new DialogLayoutDateBinding((LinearLayout) rootView, day, hour, layoutDialogList, min, month,
                    second, timepicker, tvDone, year);
        }
        // If only year is absent, all seven earlier lookups have succeeded and the message ends
        // with the year resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller positions the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutDateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached, then adds the view to the parent only when asked. A null parent
        // combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_layout_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
