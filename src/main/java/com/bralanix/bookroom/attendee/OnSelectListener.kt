/*
 * Receives the attendee whose row or checkbox was tapped in read-only mode.
 */
package com.bralanix.bookroom.attendee

import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo

fun interface OnSelectListener {
    fun onSelect(info: AttendeeInfo)
}
