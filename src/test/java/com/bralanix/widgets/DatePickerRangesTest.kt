/*
 * Robolectric tests of DatePickerMeetingDialog that build the dialog, usually without showing it,
 * and read the min and max of its NumberPickers. They then move the year or month with
 * changeValueByOne and check that the ranges are worked out again. In these calls, the int array
 * is the limit date and the boolean after it picks a lower limit (true) or an upper one (false).
 * One test also confirms a date and reads the values passed to the callback.
 */
package com.bralanix.widgets

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.widgets.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The meeting date picker's ranges: a lower limit date holds the month and day back only in the
 * limit month, an upper limit caps them, and the day range follows the month's length.
 */
@RunWith(RobolectricTestRunner::class)
class DatePickerRangesTest {

    /**
     * The theme is set in also, before setup() creates the activity, so views inflated with this
     * context resolve its attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    /**
     * The !! fails at once if the dialog's layout has no view with that id.
     */
    private fun DatePickerMeetingDialog.picker(id: Int) = findViewById<NumberPicker>(id)!!

    @Test
    fun lowerLimitAppliesOnlyInTheLimitMonth() {
        // Opened on 2024-03-20 with a lower limit of 2024-03-15, so month and day start at the
        // limit's 3 and 15.
        val dialog = DatePickerMeetingDialog(activity, 2024, 3, 20, intArrayOf(2024, 3, 15), true, 9f, 18f, null)
        val month = dialog.picker(R.id.month)
        val day = dialog.picker(R.id.day)
        assertEquals(3, month.minValue)
        assertEquals(15, day.minValue)
        assertEquals(31, day.maxValue)

        // In April, outside the limit month, the day starts at 1 and ends at 30.
        month.changeValueByOne(true) // April
        assertEquals(1, day.minValue)
        assertEquals(30, day.maxValue)
    }

    @Test
    fun upperLimitCapsMonthAndDayAndFebruaryFollowsTheYear() {
        // Upper limit 2024-02-20: the year stops at 2024, the month at 2 and the day at 20.
        val dialog = DatePickerMeetingDialog(activity, 2024, 2, 10, intArrayOf(2024, 2, 20), false, 9f, 18f, null)
        val year = dialog.picker(R.id.year)
        val month = dialog.picker(R.id.month)
        val day = dialog.picker(R.id.day)
        assertEquals(2024, year.maxValue)
        assertEquals(2, month.maxValue)
        assertEquals(20, day.maxValue)

        // Once the year is below the cap, the month runs to 12 again. February 2023 is not a leap
        // year, so it has 28 days.
        year.changeValueByOne(false) // 2023: no cap, February has 28 days
        assertEquals(12, month.maxValue)
        assertEquals(28, day.maxValue)
    }

    @Test
    fun monthAndDayMinimumsOfOneDialogDoNotHoldInTheNext() {
        // The first dialog, built with the longer constructor, holds June 15 as its lower limit.
        DatePickerMeetingDialog(activity, 2024, 6, 20, intArrayOf(2024, 6, 15), true, true, true, 9f, 18f, null)
        // The second dialog has an upper limit, so its month and day minimums must be 1. A 6 or 15
        // here would come from the first dialog.
        val dialog = DatePickerMeetingDialog(activity, 2025, 3, 10, intArrayOf(2026, 12, 31), false, 9f, 18f, null)
        assertEquals(1, dialog.picker(R.id.month).minValue)
        assertEquals(1, dialog.picker(R.id.day).minValue)
        assertEquals(3, dialog.picker(R.id.month).value)
    }

    @Test
    fun aDateBeforeTheLowerLimitIsConfirmedAsTheLimitDate() {
        var picked: List<Int>? = null
        var dateText: String? = null
        // The callback has eight parameters, and only the time array and the date text are kept.
        val dialog = DatePickerMeetingDialog(activity, 2024, 2, 10, intArrayOf(2024, 3, 15), true, 9f, 18f) { time, _, date, _, _, _, _, _ ->
            picked = time.toList()
            dateText = date
        }
        // Confirms without touching the pickers, so the values are whatever the ranges forced on
        // the opening date of 2024-02-10.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // the earliest date the pickers allow, not the earlier one the dialog was opened with
        assertEquals(listOf(2024, 3, 15), picked)
        assertEquals("2024-03-15", dateText)
    }
}
