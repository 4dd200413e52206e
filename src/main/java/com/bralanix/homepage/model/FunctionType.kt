/*
 * Lists the home-page functions, and each constant carries an alias string; FunctionTool parcels a
 * constant by its enum name, so renaming a constant changes what gets written.
 */
package com.bralanix.homepage.model

/**
 * Use the type to distinguish
 */
enum class FunctionType(val alias: String) {
    BOOK_ROOM("meeting_room"),
    BOOK_DESK("daily_desk"),
    REGISTER_GUEST("visitor"),
    MY_BUILDING("building_guide"),
    PASS("pass"),
    PASS_BOOKING("pass_booking"),
    WE_LIFE("we_life"),
    MY_ACCOUNT("my_account"),
    SUPPORT("helping"),
    MY_BOOKINGS("my_reservation"),
    EVENT("event"),
    NOTIFICATION("notification"),
    VR_PREVIEW("vr_tour"),
    COOPERATION_INQUIRY("consulting"),
    CREDIT("credit"),
    BENEFIT("benefit"),
    RESERVATION_VISIT("reservation_visit"),
}
