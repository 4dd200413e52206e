/*
 * List item that reports item type 3 and its own fixed toString label.
 */
package com.bralanix.calendar.bookinglist;

public final class PlaceHolderListItem extends ListItem {

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public String toString() {
        return "PlaceHolderListItem";
    }
}
