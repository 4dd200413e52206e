package com.app.wwc.model

/**
 * Values can differ from constant names, for example MESSAGE maps to "Messages", so use value
 * rather than name.
 */
enum class TabType(val value: String) {
    HOME("Home"),
    DISCOVER("Discover"),
    UNLOCK("Unlock"),
    TOUR_BOOKING("TourBooking"),
    MESSAGE("Messages"),
    ME("Me");
}
