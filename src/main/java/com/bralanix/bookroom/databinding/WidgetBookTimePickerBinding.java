/*
 * Binds the widget_book_time_picker layout, exposing its scrollingLine View, its
 * ScrollingTimePicker and the scrollingTvDone TextView. inflate attaches the layout's views to the
 * given parent and binds that parent, while bind can be called on any view that already holds
 * these children. The three lookups run in order, and the first one that finds nothing ends
 * binding with an error.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;
import com.bralanix.widgets.numberpicker.ScrollingTimePicker;

import java.util.Objects;

public final class WidgetBookTimePickerBinding implements ViewBinding {
    private final View rootView;

    public final View scrollingLine;

    public final ScrollingTimePicker scrollingTimePicker;

    public final TextView scrollingTvDone;

    private WidgetBookTimePickerBinding(View rootView, View scrollingLine,
            ScrollingTimePicker scrollingTimePicker, TextView scrollingTvDone) {
        this.rootView = rootView;
        this.scrollingLine = scrollingLine;
        this.scrollingTimePicker = scrollingTimePicker;
        this.scrollingTvDone = scrollingTvDone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetBookTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast on a null parent, since the layout would have nowhere to attach and bind
        // would have no root to search.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_book_time_picker, parent);
        return bind(parent);
    }

    /**
     * Returns only when all three views exist under rootView. Otherwise control leaves the labeled
     * block with id still set to the missing view, whose resource name becomes the
     * NullPointerException message.
     */
    public static WidgetBookTimePickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scrolling_line;
            View scrollingLine = ViewBindings.findChildViewById(rootView, id);
            if (scrollingLine == null) {
                break missingId;
            }

            id = R.id.scrolling_time_picker;
            ScrollingTimePicker scrollingTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (scrollingTimePicker == null) {
                break missingId;
            }

            id = R.id.scrolling_tv_done;
            TextView scrollingTvDone = ViewBindings.findChildViewById(rootView, id);
            if (scrollingTvDone == null) {
                break missingId;
            }

            return new WidgetBookTimePickerBinding(rootView, scrollingLine, scrollingTimePicker,
                    scrollingTvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
