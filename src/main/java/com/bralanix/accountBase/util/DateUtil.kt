/*
 * Holds shared date helpers: a single yyyy-MM-dd formatter and calendar, and a parser that turns a
 * string in any given pattern into epoch milliseconds.
 */
package com.bralanix.accountBase.util

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

object DateUtil {

    private val datePattern = "yyyy-MM-dd"

    /**
     * yyyy-MM-dd 格式的日期格式化器
     */
    val nowDate = SimpleDateFormat(datePattern, Locale.CHINA)

    /**
     * 日历对象
     */
    val calendar = GregorianCalendar()

    /**
     * 按给定格式解析日期字符串，返回毫秒时间戳，解析失败时返回 0
     */
    @JvmStatic
    fun parseTime(date: String?, pattern: String?): Long {
        return try {
            // Built per call because the pattern changes. A null or invalid pattern or date throws
            // here and is caught below.
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
            val parse = simpleDateFormat.parse(date)
            parse.time
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
