/*
 * List item that reports item type 4 and a fixed toString label.
 */
package com.bralanix.calendar.bookinglist;

public final  class FooterListItem extends ListItem {
    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public String toString() {
        return "FooterListItem";
    }
}
