/*
 * Converts reservation data for the room-booking screens. toReservedTimeSlots turns service time
 * beans into display slots, each holding a formatted interval and an app-level user.
 * roundToHalfHourMillis gives a minute offset based only on a timestamp's minute value. Both
 * functions keep no state, so they can be called in any order.
 */
package com.bralanix.bookroom

import com.bralanix.appkit.dataprovider.convertor.UserConvertor
import com.bralanix.appkit.model.User
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.bookroom.model.ReservedTimeSlot
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.bookroom.ReservationTimeBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ModelUtil {
    /**
     * A null bean gives null, so a reservation without a user becomes a slot with no user.
     */
    private fun convertUser(bean: UserBean?): User? {
        return bean?.let {
            UserConvertor.toUser(it)
        }
    }

    // 0 when the time falls on a full or half hour, otherwise 30 minutes
    fun roundToHalfHourMillis(timeInMillis: Long): Long {
        // Formats in the JVM default time zone and keeps only the minute part. For 10:17 the split
        // gives 10 and 17, minutes is 17, and the result is 1,800,000 ms. The result is an offset,
        // not a time: 10:45 also yields 1,800,000.
        val time =
            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(timeInMillis)).split(":")
        val minutes = time[1].toInt()
        return when {
            minutes == 0 -> {
                TimeUnit.MINUTES.toMillis(0)
            }
            minutes == 30 -> {
                TimeUnit.MINUTES.toMillis(0)
            }
            else -> {
                TimeUnit.MINUTES.toMillis(30)
            }
        }
    }

    fun toReservedTimeSlots(dataList: ArrayList<ReservationTimeBean>?): ArrayList<ReservedTimeSlot> {
        val reservedTimeSlots = ArrayList<ReservedTimeSlot>()
        try {
            // A null list skips the loop, and an empty list is returned.
            dataList?.forEach { item ->
                val startTime = DateUtil.parseDateToMillis(item.start, targetTimeZone = DateUtil.meetingSpaceTimeZone)
                val endTime = DateUtil.parseDateToMillis(item.finish, targetTimeZone = DateUtil.meetingSpaceTimeZone)
                val interval = "${
                    com.bralanix.foundation.DateUtil.formatMillis(
                        com.bralanix.foundation.DateUtil.getTimeFormat(),
                        startTime
                    )
                } - ${
                    com.bralanix.foundation.DateUtil.formatMillis(
                        com.bralanix.foundation.DateUtil.getTimeFormat(),
                        endTime
                    )
                }"

                reservedTimeSlots.add(
                    ReservedTimeSlot(
                        item.uuid ?: "",
                        interval,
                        convertUser(item.user)
                    )
                )
            }
        } catch (e: Throwable) {
            // slots converted before the failure are still returned
        }
        return reservedTimeSlots
    }
}
