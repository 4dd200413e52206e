package com.app.wwc.model

/**
 * Values can differ from constant names, for example MESSAGE maps to "Messages", so use getValue()
 * rather than name.
 */
enum class TabType(value: String) {
    HOME("Home"),
    DISCOVER("Discover"),
    UNLOCK("Unlock"),
    TOUR_BOOKING("TourBooking"),
    MESSAGE("Messages"),
    ME("Me");

    private val value: String

    init {
        this.value = value
    }

    fun getValue(): String {
        return value
    }
}
