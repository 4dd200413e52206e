/*
 * Declares the meeting-space zone, date-format and current-date members that DateUtil implements.
 */
package com.bralanix.appkit.utils

import java.text.SimpleDateFormat

interface DateUtilInterface {
    val meetingSpaceTimeZone: String
    val dateFormat2: SimpleDateFormat
    val currentDateString: String
    val currentDateFormatted: String
    fun getCurrentMillisInZone(meetingTimeZone: String): Long
    fun parseDateParts(date: String?): IntArray?
}
