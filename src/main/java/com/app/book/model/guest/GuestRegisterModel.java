/*
 * Serializable form data for registering a guest: first and last name, email, an expected-at
 * value, a location id and two separate comment strings. Every field starts as an empty string, so
 * a field that is never set reads back as "" rather than null.
 */
package com.app.book.model.guest;

import java.io.Serializable;

public final class GuestRegisterModel implements Serializable {
    private String comment = "";
    private String email = "";
    private String expectedAt = "";
    private String firstName = "";
    private String guestComment = "";
    private String lastName = "";
    private String locationId = "";

    public final String getComment() {
        return this.comment;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getExpectedAt() {
        return this.expectedAt;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGuestComment() {
        return this.guestComment;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    /**
     * Like every setter here, this stores the argument as given, with no trimming, validation or
     * null check, so a null passed in comes back from the getter.
     */
    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExpectedAt(String expectedAt) {
        this.expectedAt = expectedAt;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGuestComment(String guestComment) {
        this.guestComment = guestComment;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
