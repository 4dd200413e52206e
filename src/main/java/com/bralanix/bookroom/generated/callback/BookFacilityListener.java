/*
 * Forwards BookFacilityView facility changes, the whole item list plus a check flag, to a Listener
 * together with the position given at construction. Creating one instance per position lets a
 * single Listener handle many views and route each call by sourceId.
 */
package com.bralanix.bookroom.generated.callback;

import com.bralanix.bookroom.model.BookFacilityItem;
import com.bralanix.bookroom.widget.BookFacilityView;

import java.util.List;

public final class BookFacilityListener implements BookFacilityView.BookFacilityListener {
    final Listener listener;

    final int position;

    public BookFacilityListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onFacilitiesChanged(List<BookFacilityItem> facilityItems, boolean isCheck) {
        listener._internalCallbackOnSelectFacility(position, facilityItems, isCheck);
    }

    public interface Listener {
        void _internalCallbackOnSelectFacility(int sourceId, List<BookFacilityItem> facilityItems,
                boolean isCheck);
    }
}
