/*
 * Holds a guest item list; the getter returns the stored list itself, not a copy.
 */
package com.app.book.model.guest;

import com.bralanix.serviceapi.bean.GuestItemModel;

import java.util.List;

public final class GuestModel {
    private List<GuestItemModel> guestItems;

    public final List<GuestItemModel> getGuestItems() {
        return this.guestItems;
    }
}
