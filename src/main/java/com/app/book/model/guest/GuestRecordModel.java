/*
 * Serializable pair of start and end strings, both starting as empty strings; the setters store
 * any value given, null included, without checks.
 */
package com.app.book.model.guest;

import java.io.Serializable;

public final class GuestRecordModel implements Serializable {
    private String endAt = "";
    private String startAt = "";

    public final String getEndAt() {
        return this.endAt;
    }

    public final String getStartAt() {
        return this.startAt;
    }

    public final void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public final void setStartAt(String startAt) {
        this.startAt = startAt;
    }
}
