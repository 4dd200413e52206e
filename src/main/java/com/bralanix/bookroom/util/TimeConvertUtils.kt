/*
 * Converts booking date and time strings into timestamps and finds the earliest start still open
 * today. getAvailableStartTime reads the meeting-space clock, floors a derived period start at
 * getStartOfDayMillis, and for today only moves a passed slot start forward through
 * roundToHalfHour.
 */
package com.bralanix.bookroom.util

import com.blankj.utilcode.util.TimeUtils
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.bookroom.ModelUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal fun toUtcEndTime(date: String?, time: String?): String {
    // runCatching is inline, so each return "" exits the function; string2Millis gives -1 for text
    // not matching the pattern, such as a null part printed as "null".
    return kotlin.runCatching {
        if (date.isNullOrEmpty() && time.isNullOrEmpty()) {
            return ""
        }
        val targetDateMillis =
            TimeUtils.string2Millis("$date $time", "yyyy-MM-dd HH:mm")
        if (targetDateMillis == -1L) {
            return ""
        }
        // An end of "00:00" is read as the end of the day, so one day is added.
        val millis = if (time!!.endsWith("00:00")) targetDateMillis + 24 * 60 * 60 * 1000L
        else targetDateMillis
        return TimeUtils.millis2String(
            millis, TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }.getOrDefault("")
}

internal fun toUtcStartTime(date: String?, time: String?): String {
    return kotlin.runCatching {
        if (date.isNullOrEmpty() && time.isNullOrEmpty()) {
            return ""
        }
        val startMillis = TimeUtils.string2Millis("$date $time", "yyyy-MM-dd HH:mm")
        if (startMillis == -1L) {
            return ""
        }
        TimeUtils.millis2String(
            startMillis,
            TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }.getOrDefault("")
}

/**
 * Minute 0 keeps :00, 1 to 30 gives :30, and 31 to 59 moves to the next hour: "09:10" gives
 * "09:30", "09:45" gives "10:00".
 */
private fun roundToHalfHour(time: List<String>): String {
    val hour = time[0].toInt()
    val minute = time[1].toInt()
    return if (minute in 0..30) {
        // Keep :00 on the full hour, otherwise round up to :30
        "${if (hour < 10) "0$hour" else hour}:${if (minute == 0) "00" else "30"}"
    } else {
        // Round up to the next hour
        val nextHour = hour + 1
        "${if (nextHour < 10) "0$nextHour" else nextHour}:00"
    }
}

internal fun getAvailableStartTime(date: String?, availableStart: String): String {
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    val time = availableStart.split(":")

    val currentTimeMills = DateUtil.getCurrentMillisInZone(DateUtil.meetingSpaceTimeZone)
    val periodStart = Date()
    val roundedStartMillis = ModelUtil.roundToHalfHourMillis(currentTimeMills)
    val startOfDayMillis = getStartOfDayMillis(currentTimeMills)
    if ((currentTimeMills - roundedStartMillis) < startOfDayMillis) {
        periodStart.time = startOfDayMillis
    } else {
        periodStart.time = (currentTimeMills - roundedStartMillis)
    }

    val currentTimeString = simpleDateFormat.format(periodStart)
    val currentTime = currentTimeString.split(":")
    val currentTimeinMinutes = TimeUnit.HOURS.toMinutes(currentTime[0].toLong()) + currentTime[1].toLong()
    // A non-numeric availableStart falls back to the current minutes, so availableStart is
    // returned unchanged.
    val availableSlotTimeinMinutes = try {
        TimeUnit.HOURS.toMinutes(time[0].toLong()) + time[1].toLong()
    } catch (e: NumberFormatException) {
        currentTimeinMinutes
    }
    // Example: today, availableStart "08:00" (480 minutes) and a period start of "10:40" (640
    // minutes) give "11:00".
    return if (DateUtil.currentDateString == date && currentTimeinMinutes > availableSlotTimeinMinutes) {
        roundToHalfHour(currentTime)
    } else {
        availableStart
    }
}

/**
 * Uses the raw offset, ignoring daylight saving: at +8 h, (millis + 28,800,000) mod 86,400,000 is
 * the time since local midnight, which is then subtracted.
 */
fun getStartOfDayMillis(currentTimeMills: Long): Long {
    val timeZone = TimeZone.getDefault()
    val offset = timeZone.rawOffset
    val dayOfMillis = (currentTimeMills + offset) % (24 * 60 * 60 * 1000)
    return currentTimeMills - dayOfMillis
}
