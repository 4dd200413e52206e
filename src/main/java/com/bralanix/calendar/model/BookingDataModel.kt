/*
 * Wraps a CalendarBean as a Serializable booking, copying its fields and converting the start and
 * end times to millis in the device's default time zone once, at construction. Display strings for
 * date and time are derived from those millis on first read and cached in the data* fields.
 * Equality and hash go by the bean alone, so models over equal beans are equal even when their
 * mutable fields differ.
 */
package com.bralanix.calendar.model

import com.bralanix.appkit.utils.DateUtil
import com.bralanix.serviceapi.bean.calendar.CalendarBean
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class BookingDataModel(
    val bean: CalendarBean
) : Serializable {
    var type = bean.type
    var startTimeInMillis = DateUtil.parseDateToMillis(
        bean.startTime,
        timezone = TimeZone.getDefault().id
    )
    var endTimeInMillis = DateUtil.parseDateToMillis(
        bean.endTime,
        timezone = TimeZone.getDefault().id
    )
    var title = bean.title
    var content = bean.content
    var extra = bean.extra

    var dataStartDate: String? = null
    var dataStartTime: String? = null
    var dataEndDate: String? = null
    var dataEndTime: String? = null

    var redirectConfig: RedirectConfigModel = RedirectConfigModel(bean.configVO)

    companion object {
        // A single format gives both parts: the string is split on its one space, index 0 being
        // yyyy-MM-dd and index 1 being HH:mm.
        const val TIME_FORMAT = "yyyy-MM-dd HH:mm"
    }

    val startDate: String?
        get() {
            // The value is recomputed while the cache is null or empty, so a value assigned to
            // dataStartDate takes precedence; a null formatted string leaves the result null.
            if (dataStartDate.isNullOrEmpty()) {
                val format = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
                val content = DateUtil.formatMillis(format, startTimeInMillis)
                dataStartDate = content?.split(" ")?.get(0)
            }
            return dataStartDate
        }

    val startTime: String?
        get() {
            // Follows the same cache rule as startDate, but keeps the time half of the split.
            if (dataStartTime.isNullOrEmpty()) {
                val format = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
                val content = DateUtil.formatMillis(format, startTimeInMillis)
                dataStartTime = content?.split(" ")?.get(1)
            }
            return dataStartTime
        }

    val endDate: String?
        get() {
            // Follows the same cache rule, but derived from endTimeInMillis.
            if (dataEndDate.isNullOrEmpty()) {
                val format = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
                val content = DateUtil.formatMillis(format, endTimeInMillis)
                dataEndDate = content?.split(" ")?.get(0)
            }
            return dataEndDate
        }

    val endTime: String?
        get() {
            if (dataEndTime.isNullOrEmpty()) {
                val format = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
                val content = DateUtil.formatMillis(format, endTimeInMillis)
                dataEndTime = content?.split(" ")?.get(1)
            }
            return dataEndTime
        }

    override fun toString(): String {
        return "BookingDataModel -   type: $type, title: $title, content: $content, date: $startDate, " +
                "startTime: $startTime, endTime: $endTime, extra: $extra, redirectConfig: $redirectConfig"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            (other is BookingDataModel && this.bean == other.bean)
        }
    }

    /**
     * Consistent with equals, since only bean contributes to the hash.
     */
    override fun hashCode(): Int {
        return bean.hashCode()
    }
}
