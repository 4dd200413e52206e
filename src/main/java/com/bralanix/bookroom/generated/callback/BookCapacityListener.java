/*
 * Adapts BookFacilityView's capacity callback to a shared Listener, tagging each event with the
 * int fixed at construction. One Listener can then serve several views, telling them apart by the
 * sourceId it receives alongside the item and check state.
 */
package com.bralanix.bookroom.generated.callback;

import com.bralanix.bookroom.model.BookFacilityItem;
import com.bralanix.bookroom.widget.BookFacilityView;

public final class BookCapacityListener implements BookFacilityView.BookCapacityListener {
    final Listener listener;

    final int position;

    public BookCapacityListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCapacityChanged(BookFacilityItem facilityItems, boolean isCheck) {
        listener._internalCallbackOnSelectCapacity(position, facilityItems, isCheck);
    }

    public interface Listener {
        void _internalCallbackOnSelectCapacity(int sourceId, BookFacilityItem facilityItems,
                boolean isCheck);
    }
}
