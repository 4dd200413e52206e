/*
 * Relays BookFilterPicker selections to a Listener, adding the position stored at construction as
 * sourceId. The title, value and isMinOrMax flag pass through unchanged, so one Listener can tell
 * which picker produced each value.
 */
package com.bralanix.bookroom.generated.callback;

import com.bralanix.bookroom.widget.BookFilterPicker;

public final class BookFilterPickerListener implements BookFilterPicker.BookFilterPickerListener {
    final Listener listener;

    final int position;

    public BookFilterPickerListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onValueSelected(String title, int value, boolean isMinOrMax) {
        listener._internalCallbackOnSelectFilter(position, title, value, isMinOrMax);
    }

    public interface Listener {
        void _internalCallbackOnSelectFilter(int sourceId, String title, int value,
                boolean isMinOrMax);
    }
}
