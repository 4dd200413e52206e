/*
 * Adds a year/month picker to the reservation list, covering six months that end with the previous
 * month. On creation it moves the inherited year and month back by one month. It then builds year
 * labels and, for each year, month labels from newest to oldest. The picker reads these lists
 * through getMonthsForYear. onDateScrolled turns a chosen pair of labels back into numbers,
 * updates the date range and reloads the first page.
 */
package com.bralanix.account_preview.viewModels

import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.util.Preferences
import com.bralanix.account_preview.R

class MeetingRoomMoreVM(preferences: Preferences) : MeetingRoomVM(preferences) {
    /**
     * Year labels; getMonthsForYear and onDateScrolled parse only their first four characters.
     */
    val years: MutableList<String> = arrayListOf()
    /**
     * Keyed by numeric year; each value holds month labels in descending order.
     */
    val monthsByYear = mutableMapOf<Int,List<String>>()

    /**
     * The superclass set year and month to the current month, so initPreviousMonth must run before
     * the options are built.
     */
    init {
        initPreviousMonth()
        buildMonthOptions(year,month)
    }

    private fun buildMonthOptions(year: Int, month: Int) {
        years.clear()
        // 当前年
        years.add("$year${BaseApp.Companion.instance().getString(R.string.year)}")
        val months = arrayListOf<String>()
        for (m in month downTo 1) {
            months.add("$m${BaseApp.Companion.instance().getString(R.string.mon_th_1)}")
        }
        monthsByYear[year] = months

        var previousYear = year
        // 不足6个月的情况，需要添加上一年
        if (month < 6) {
            previousYear--
            years.add("$previousYear${BaseApp.Companion.instance().getString(R.string.year)}")
            // 添加上一年的数据
            val previousMonths = arrayListOf<String>()
            // This fills the six months from the previous year. For example, month 3 gives 3,2,1
            // for the current year and 12 downTo 10 (12-(6-3)+1) for the previous year, which
            // makes six months in total.
            for (m in 12 downTo (12-(6-month)+1)) {
                previousMonths.add("$m${BaseApp.Companion.instance().getString(R.string.mon_th_1)}")
            }
            monthsByYear[previousYear] = previousMonths
        }
    }

    private fun initPreviousMonth() {
        if (month == 1) {
            month = 12
            year -= 1
        } else {
            month -= 1
        }
        refreshDateLabel()
    }

    fun getMonthsForYear(yearScrolled: String): List<String> {
        // The year must be one that buildMonthOptions added; otherwise the map lookup is null and
        // the cast throws.
        val yearNum = yearScrolled.substring(0, 4).toInt()
        val months = arrayListOf<String>()
        // A fresh list is returned, so callers cannot change the stored options.
        months.addAll(0, monthsByYear[yearNum] as Collection<String>)
        return months
    }

    fun onDateScrolled(yearScrolled: String, monthScrolled: String) {
        year = yearScrolled.substring(0, 4).toInt()
        // Strips a leading zero and a trailing 月. For example, "03月" becomes substring(1,2) = "3",
        // and "11月" becomes "11".
        month = if (monthScrolled.startsWith("0")) {
            if (monthScrolled.contains("月")) monthScrolled.substring(1, monthScrolled.length - 1).toInt()
            else monthScrolled.substring(1, monthScrolled.length).toInt()
        } else {
            if (monthScrolled.contains("月")) monthScrolled.substring(0, monthScrolled.length - 1).toInt()
            else monthScrolled.substring(0, monthScrolled.length).toInt()
        }
        refreshDateLabel()
        loadPage(1)
    }
}
