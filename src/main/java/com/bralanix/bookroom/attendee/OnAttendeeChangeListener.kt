/*
 * Receives the selected-attendee count after the adapter accepts a checkbox change.
 */
package com.bralanix.bookroom.attendee

fun interface OnAttendeeChangeListener {
    fun onAttendeeCountChanged(count: Int)
}
