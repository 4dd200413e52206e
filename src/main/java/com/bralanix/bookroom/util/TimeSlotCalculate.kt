/*
 * Slot arithmetic for booking: rounding minutes to half hours, appending one slot to a list, and
 * moving a start back so a booking fits before the slots end.
 */
package com.bralanix.bookroom.util

import com.blankj.utilcode.util.TimeUtils
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * 分钟数转换为小时数
 * @param input 分钟数
 */
fun minutesToHours(input: String?, defaultValue: Double): Double {
    // Rounds to the nearest half hour in steps: "75" gives 1.25, scaled to 1.3, doubled to 2.6,
    // rounded to 3, halved to 1.5; null, empty or non-numeric input returns defaultValue.
    return try {
        if (!input.isNullOrEmpty()) {
            val minutes = BigDecimal(input)
            val sixty = BigDecimal(60)
            val two = BigDecimal("2")

            // Step 1: Divide by 60, scale 1, round HALF_UP
            val hours = minutes.divide(sixty, 1, RoundingMode.HALF_UP)

            // Step 2: Multiply by 2
            val doubled = hours.multiply(two)

            // Step 3: Round to integer
            val roundedDoubled = doubled.setScale(0, RoundingMode.HALF_UP)

            // Step 4: Divide back by 2 with scale 1
            val result = roundedDoubled.divide(two, 1, RoundingMode.HALF_UP)

            result.toDouble()
        } else {
            defaultValue
        }
    } catch (e: Throwable) {
        defaultValue
    }
}

/**
 * 加一条新的 timeSlots
 */
fun ArrayList<TimeSlotBean>?.appendNextTimeSlot(): ArrayList<TimeSlotBean>? {
    // Null or empty lists give null; otherwise the same list is changed and returned.
    if (this.isNullOrEmpty())
        return null

    this.lastOrNull()?.let {
        // The new slot starts at the last endTime with index + 1 and the same isEnable and price;
        // its fifth argument becomes "00:00" when that endTime contains "23:59".
        val endTime =
            if (it.endTime.isNullOrEmpty()) it.endTime else
                if (it.endTime!!.contains("23:59")) "00:00" else it.endTime
        add(TimeSlotBean(it.endTime, it.index + 1, it.isEnable, it.price, endTime, it.price))
    }

    return this
}

fun calculateEndTime(startTime: String, durationInMinutes: Int, endTimeSlots: String): String {
    return try {
        val df = "HH:mm"
        // 将开始时间转换为毫秒
        val startTimeMillis: Long = TimeUtils.string2Millis(startTime, df)

        // 将持续时间转换为毫秒
        val durationMillis = TimeUnit.MINUTES.toMillis(durationInMinutes.toLong())

        // 23:59 counts as the end of the day
        val endTime = if (endTimeSlots.equals("23:59", ignoreCase = true))
            TimeUtils.string2Millis(endTimeSlots, df) + TimeUnit.MINUTES.toMillis(1)
        else TimeUtils.string2Millis(endTimeSlots, df)
        // A booking that overruns starts at end minus duration: "23:00" for 90 minutes before
        // "23:59", read as 24:00, gives "22:30"; exceptions return startTime.
        return if (startTimeMillis + durationMillis > endTime) {
            TimeUtils.millis2String(endTime - durationMillis, "HH:mm")
        } else {
            startTime
        }
    } catch (e: Throwable) {
        startTime
    }
}
