/*
 * Turns epoch-millis strings and date text into localized labels: relative ages, "in N min"
 * countdowns, date lines tagged today or tomorrow, and weekday names. Parsing picks an ISO-Z or
 * millis format by a trailing Z and yields epoch millis. convertTimeZone moves a value between
 * zones by re-reading its wall-clock text. The meeting-space zone comes from a stored preference
 * on every read. While that zone is empty, convertTimeZone returns values unchanged, so the
 * "current" values use the device zone.
 */
package com.bralanix.appkit.utils

import android.content.Context
import android.text.TextUtils
import com.umeng.umcrash.UMCrash
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.ext.BooleanExt
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.Preference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil : DateUtilInterface {
    /**
     * 返回时间差（几小时前；几分钟前； 刚刚）
     */
    @JvmStatic
    fun getTimeAgo(context: Context, timestamp: String?): String {
        if (timestamp == null) {
            return ""
        }

        var result = ""
        val currentTimeMillis = System.currentTimeMillis()
        // parseLong isn't guarded, so non-numeric text throws NumberFormatException to the caller;
        // only null is handled above.
        val timestampLong = java.lang.Long.parseLong(timestamp)
        // Whole seconds elapsed; a timestamp in the future gives a negative count and falls into
        // the first branch.
        val intervals = (currentTimeMillis - timestampLong) / 1000
        val minutes = (intervals / 60).toInt()
        val hours = minutes / 60
        val days = hours / 24
        // Months are 30-day blocks: 45 days gives 1. From 360 days on the count reaches 12 and the
        // absolute day format is used.
        val months = days / 30
        // Example: a timestamp 90 s old gives minutes 1 and the date_min_ago plural for 1; exactly
        // 3600 s skips the minute branch and gives 1 hour.
        if (intervals <= 60) {
            result = context.getString(R.string.date_now)
        } else if (intervals > 60 && intervals < 3600) {
            result = context.resources
                .getQuantityString(R.plurals.date_min_ago, minutes, minutes)
        } else if (hours < 24) {
            result = context.resources
                .getQuantityString(R.plurals.date_hour_ago, hours, hours)
        } else if (days < 30) {
            result = context.resources
                .getQuantityString(R.plurals.date_day_ago, days, days)
        } else if (months < 12) {
            result = context.resources
                .getQuantityString(R.plurals.date_month_ago, months, months)
        } else {
            result = com.bralanix.foundation.DateUtil.getDayFormat().format(timestampLong)
        }
        return result
    }

    @JvmStatic
    fun getDateLabel(
        date: String?,
        isShowToday: Boolean = true,
        meetingTimeZone: String? = "",
        isParse: Boolean = false
    ): String {

        // Only zh_TW and zh_CN pick Locale.CHINA; any other stored language formats with
        // Locale.ENGLISH.
        val language = DataManager.instance.getLanguage()
        var isChinese =
            language == "zh_TW" || language == "zh_CN"
        val sdf: SimpleDateFormat
        if (isChinese) {
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        } else {
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        }

        var strDay = StringBuffer()

        // The base text is always the yyyy-MM-dd form of date; the steps below only append a today
        // or tomorrow tag.
        strDay.append(com.bralanix.foundation.DateUtil.formatTimestamp(sdf, date))

        if (isShowToday) {

            val nowCal = Calendar.getInstance()
            val nowDate = nowCal.time

            // Today's millis, moved from the device zone into meetingTimeZone. With isParse, now
            // is first round-tripped through ISO-Z text and parseDateToMillis; otherwise
            // convertTimeZone is called directly. The default empty meetingTimeZone applies no
            // shift.
            val now =
                if (isParse == true) {
                    parseDateToMillis(
                        com.bralanix.foundation.DateUtil.formatTimestamp(
                            com.bralanix.foundation.DateUtil.getIsoMillisZFormat(),
                            nowDate.time.toString()
                        ), TimeZone.getDefault().id, meetingTimeZone
                    ).toString()
                } else {
                    val currentTime = nowCal.time.time
                    val defaultTimezone = TimeZone.getDefault().id
                    convertTimeZone(
                        currentTime,
                        defaultTimezone,
                        meetingTimeZone
                    ).toString()
                }


            // isSameDay compares day-format text, so any time on the same calendar day matches.
            if (DateUtil.isSameDay(date, now)) {
                strDay.append(", ")
                val string = BaseApplication.getInstance()?.getString(R.string.date_today)
                strDay.append(string)
            } else {
                // One day ahead, with the same zone shift, gives tomorrow's millis for the second
                // check.
                nowCal.add(Calendar.DATE, 1)
                val now =
                    if (isParse == true) {
                        parseDateToMillis(
                            com.bralanix.foundation.DateUtil.formatTimestamp(
                                com.bralanix.foundation.DateUtil.getIsoMillisZFormat(),
                                nowCal.time.time.toString()
                            ), TimeZone.getDefault().id, meetingTimeZone
                        ).toString()
                    } else {
                        val currentTime = nowCal.time.time
                        val defaultTimezone = TimeZone.getDefault().id
                        DateUtil.convertTimeZone(
                            currentTime,
                            defaultTimezone,
                            meetingTimeZone
                        ).toString()
                    }


                if (DateUtil.isSameDay(date, now)) {
                    strDay.append(", ")
                    val string = BaseApplication.getInstance()?.getString(R.string.date_tomorrow)
                    strDay.append(string)
                }
            }
        }

        // Example: with isShowToday and a date on today in the meeting zone, the result is the
        // date text, ", " and R.string.date_today.
        return strDay.toString()
    }

    /**
     * 距离startTime不足10分钟时返回“x分钟内”文案，否则返回空字符串
     */
    @JvmStatic
    fun getTimeUntil(context: Context, startTime: Long): String {
        // Now is written as ISO-Z text and parsed back. With the default zone arguments,
        // convertTimeZone gets an empty target and leaves the value unshifted. The !! throws if
        // that text fails to parse.
        val currentTime = parseDateToMillis(
            com.bralanix.foundation.DateUtil.formatTimestamp(
                com.bralanix.foundation.DateUtil.getIsoMillisZFormat(),
                System.currentTimeMillis().toString()
            )
        )!!
        var result: String = ""
        val timeDiff = (startTime - currentTime) / 1000

        val left = timeDiff % 60

        // hours holds whole minutes, and any remaining seconds round the count up: 150 s gives 2 +
        // 1 = 3 minutes, while 120 s stays 2.
        val hours = (timeDiff / 60).toInt()
        // TrueAny carries the rounded count when left > 0; FalseAny falls back to hours.
        val minuteExt: BooleanExt<Int> = if (left > 0) TrueAny(hours + 1) else FalseAny
        val minutes = when (minuteExt) {
            is FalseAny -> hours
            is TrueAny -> minuteExt.value
        }

        // Under 60 s, including a start already past, shows "in 1 min". Only 60–599 s gets a
        // minute count; all other values give "".
        if (timeDiff < 60) {
            result = (context.resources
                .getQuantityString(R.plurals.date_in_min, 1, 1))
        } else {
            if (timeDiff >= 60 && timeDiff < 600) {
                result = (context.resources
                    .getQuantityString(R.plurals.date_in_min, minutes, minutes))
            } else {
                result = ""
            }

        }

        return result
    }

    // 尚未开始时返回距开始的时间文案，否则返回“现在”
    fun getUpcomingTimeText(context: Context, startTime: Long): String {
        // Integer division means a start less than 1000 ms away counts as now; starts 600 s or
        // more ahead get the empty string from getTimeUntil.
        if ((startTime - System.currentTimeMillis()) / 1000L > 0L) {
            return getTimeUntil(context, startTime)
        }
        return context.getString(R.string.space_upcoming_now)
    }

    @JvmStatic
    fun parseDateToMillis(
        time: String?,
        timezone: String? = TimeZone.getDefault().id,
        targetTimeZone: String? = ""
    ): Long? {

        if (time == null) {
            return null
        }

        var format: SimpleDateFormat? = null

        // A trailing Z, in either case, selects the ISO-Z format; any other text is read with the
        // millis format.
        if (time.endsWith("Z", true)) {
            format = com.bralanix.foundation.DateUtil.getIsoMillisZFormat()
        } else {
            format = com.bralanix.foundation.DateUtil.getMillisFormat()
        }

        var date: Date? = null

        try {
            date = format.parse(time)
        } catch (e: Exception) {
            UMCrash.generateCustomLog(
                "getDateTimeZoneMillis time=$time timezone=$timezone targetTimeZone=$targetTimeZone",
                "customLog"
            )
        }

        // Equal zones, including both null, return the parsed instant as is.
        if (timezone == targetTimeZone) {
            return date?.time
        }

        // Otherwise the instant is shifted. A null timezone gives null, and the default empty
        // target makes convertTimeZone return the instant unchanged.
        return date?.time?.let {
            timezone?.let { tz ->
                convertTimeZone(
                    it,
                    tz,
                    targetTimeZone
                )
            }
        }
    }

    @JvmStatic
    fun parseDefaultDateToMillis(
        time: String?,
        timezone: String? = TimeZone.getDefault().id,
        targetTimeZone: String? = ""
    ): Long? {
        var format: SimpleDateFormat? = null

        // Text is read with the day format only; a parse failure is caught and returns null before
        // any zone shift.
        format = com.bralanix.foundation.DateUtil.getDayFormat()
        var date: Date? = null

        try {
            date = format.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        if (timezone == targetTimeZone) {
            return date?.time
        }

        return date?.time?.let {
            timezone?.let { tz ->
                convertTimeZone(
                    it,
                    tz,
                    targetTimeZone
                )
            }
        }
    }

    // 从偏好设置读取会议空间时区
    override val meetingSpaceTimeZone: String
        get() {
            // The preference is read on every access; an unset value yields an empty string, which
            // convertTimeZone treats as no shift.
            val meetingSpaceTimeZone by Preference("meeting_space_timezone", "")
            return meetingSpaceTimeZone
        }

    //在不同时区间转换
    @JvmStatic
    fun convertTimeZone(
        timestamp: Long,
        timeZone: String,
        targetZone: String?
    ): Long {
        if (TextUtils.isEmpty(timeZone) ||
            TextUtils.isEmpty(targetZone) ||
            timeZone == targetZone
        ) {
            return timestamp
        }


        // The instant is first written as getSecondFormat text, and that wall-clock text is then
        // read as if it were in timeZone.
        val source = com.bralanix.foundation.DateUtil.formatTimestamp(
            com.bralanix.foundation.DateUtil.getSecondFormat(),
            timestamp.toString()
        )

        val sdf =
            com.bralanix.foundation.DateUtil.getSecondFormat()

        // Setting timeZone before parse makes the text count as timeZone wall-clock time; this
        // order is what produces the shift.
        sdf.timeZone = TimeZone.getTimeZone(timeZone)

        val date = sdf.parse(source)

        // Formatting the same Date in targetZone gives its wall-clock reading there. A fresh
        // getSecondFormat then parses that reading into the returned millis.
        sdf.timeZone = TimeZone.getTimeZone(targetZone)

        val newDate = sdf.format(date)

        return com.bralanix.foundation.DateUtil.getSecondFormat().parse(newDate).time
    }


    //传入日期2023-10-31  返回x 星期, 如周日
    @JvmStatic
    fun getWeekdayName(time: String): String? {

        if (android.text.TextUtils.isEmpty(time)) {
            return ""
        }

        var weekdayName: String? = null
        val regex = "-".toRegex()
        // Splitting on "-" expects year, month and day in that order. Trailing empty parts are
        // dropped, and fewer than three parts give "".
        val dateParts = time.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (dateParts.size < 3) {
            return ""
        }
        // Each part must be digits; toInt throws NumberFormatException on text such as a time
        // suffix.
        val dates = intArrayOf(dateParts[0].toInt(), dateParts[1].toInt(), dateParts[2].toInt())

        val year = dates[0]
        val month = dates[1]
        val day = dates[2]
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        // Calendar months start at 0, so 10 from the text becomes 9, October.
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DATE, day)

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))


        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday: "2023-10-31" gives 3 and the
        // tuesday string. The result is null when no application instance is available.
        if (2 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.monday)
        } else if (3 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.tuesday)
        } else if (4 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.wednesday)
        } else if (5 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.thursday)
        } else if (6 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.friday)
        } else if (7 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.saturday)
        } else if (1 == c.get(Calendar.DAY_OF_WEEK)) {
            weekdayName = BaseApplication.getInstance()?.getString(R.string.sunday)
        } else {
            weekdayName = ""
        }

        return weekdayName
    }

    fun formatMillis(sdfDate: SimpleDateFormat, time: Long?): String? {

        if (time == null) {
            return null
        }

        var strDate: String? = null
        try {
            val date = Date()
            date.setTime(time)
            strDate = sdfDate.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return strDate
    }

    // 按monthFormat格式化时间，再拼接按yearFormat格式化所得日期的星期
    fun formatDateTime(time: Long?, monthFormat: String, yearFormat: String): String {
        // The weekday part reads the yearFormat text as dash-separated year, month and day, so
        // yearFormat must produce that shape. A null time gives two empty parts and a single
        // space.
        return formatDatePart(time, monthFormat) + " " + getWeekdayName(
            formatDatePart(
                time,
                yearFormat
            )
        )
    }

    fun formatDatePart(time: Long?, hourFormat: String): String {
        // A null time yields an empty string.
        return (if (time == null) null else com.bralanix.foundation.DateUtil.formatTimestamp(
            com.bralanix.foundation.DateUtil.getFormat(hourFormat),
            time.toString()
        )) ?: ""
    }

    fun formatTimeOfDay(time: String?, hourFormat: String): String {
        // Source and target are both the device zone, so parsing applies no shift; text that fails
        // to parse yields an empty string.
        return (parseDateToMillis(
            time,
            TimeZone.getDefault().id, TimeZone.getDefault().id
        )?.let {
            com.bralanix.foundation.DateUtil.formatTimestamp(
                com.bralanix.foundation.DateUtil.getFormat(hourFormat),
                it.toString()
            )
        }) ?: ""
    }


    override val dateFormat2: SimpleDateFormat
        get() {
            // A new instance on every access, so a change by one caller doesn't reach others.
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }

    override val currentDateString: String
        get() {
            // Now is shifted into the meeting-space zone and formatted as yyyy-MM-dd in the
            // default locale; currentDateFormatted does the same with Locale.ENGLISH.
            return com.bralanix.foundation.DateUtil.formatTimestamp(
                dateFormat2,
                getCurrentMillisInZone(meetingSpaceTimeZone).toString()
            )
        }


    override fun getCurrentMillisInZone(meetingTimeZone: String): Long {
        // An empty meetingTimeZone returns System.currentTimeMillis() unchanged.
        return convertTimeZone(
            System.currentTimeMillis(),
            TimeZone.getDefault().id, meetingTimeZone
        )
    }

    fun isSameDay(day1: String?, day2: String?): Boolean {

        // Both values go through the day format and only the resulting text is compared, so time
        // of day is ignored.
        if (com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getDayFormat(), day1) == com.bralanix.foundation.DateUtil.formatTimestamp(
                com.bralanix.foundation.DateUtil.getDayFormat(),
                day2
            )
        ) {
            return true
        }
        return false
    }





    override fun parseDateParts(date: String?): IntArray? {
        val parts = date?.split("-")

        // A null date gives [0, 0, 0]; "2023-10-31" gives [2023, 10, 31].
        return intArrayOf(parts?.get(0)?.toInt() ?: 0, parts?.get(1)?.toInt() ?: 0, parts?.get(2)?.toInt() ?: 0)
    }

    // 会议空间时区下的当前日期
    override val currentDateFormatted: String
        get() = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(getCurrentMillisInZone(meetingSpaceTimeZone))
}
