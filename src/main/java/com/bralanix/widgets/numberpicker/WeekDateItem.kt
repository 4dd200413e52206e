/*
 * Day cell for a week strip. It shows the day of month and a label reading today, tomorrow or a
 * weekday name, judged against a reference time. Dates are yyyy-MM-dd strings, updateDate can be
 * called again to reuse the cell, and setSelected switches its color, weight and indicator.
 */
package com.bralanix.widgets.numberpicker

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralanix.widgets.R
import com.bralanix.widgets.databinding.WeekDateItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekDateItem(context: Context, date: String?, currentTimeMillis: Long) :
    LinearLayout(context) {

    var dateStr: String? = null

    private lateinit var binding: WeekDateItemBinding

    init {
        initView(context)
        updateDate(date, currentTimeMillis)
    }

    private fun initView(ctx: Context?) {
        val view = LayoutInflater.from(ctx).inflate(R.layout.week_date_item, this)
        binding = WeekDateItemBinding.bind(view)
    }

    fun updateDate(date: String?, currentTimeMillis: Long) {
        dateStr = date
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(currentTimeMillis)

        var date = date
        // A null or empty date stands for the reference day itself, so it is labelled today.
        if (TextUtils.isEmpty(date)) {
            date = sdf.format(calendar.timeInMillis)
        }
        // The add must come after referenceDay is formatted, because it changes calendar.
        val referenceDay = sdf.format(calendar.timeInMillis)
        calendar.add(Calendar.DATE, 1)
        val nextDay = sdf.format(calendar.timeInMillis)

        // Matching is by string, so a date written without zero padding never equals the formatted
        // day and falls through to a weekday name.
        when {
            referenceDay == date -> binding.reserveListItemWeekday.text = context.getString(R.string.today)
            nextDay == date -> binding.reserveListItemWeekday.text = context.getString(R.string.tomorrow)
            else -> {
                // parse fills the formatter's own calendar, which sdf.calendar returns; a
                // malformed string throws ParseException.
                sdf.parse(date)
                val cal = sdf.calendar
                val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array needs seven
                // names starting with Sunday.
                binding.reserveListItemWeekday.text =
                    context.resources.getStringArray(R.array.week_day_names)[dayOfWeek - 1]
            }
        }

        // The date is parsed again because the weekday branch may not have run; for example, a day
        // part of 07 is shown as 7.
        sdf.parse(date)
        val calendarDate = sdf.calendar
        val day = calendarDate.get(Calendar.DATE).toString()
        binding.reserveListItemDate.text = day
    }

    /**
     * A selected cell gets the selected color, bold text and a visible indicator. Any other cell
     * gets the normal color, and its indicator is removed from the layout.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            val c = R.color.week_date_selected
            binding.reserveListItemDate.setTextColor(context.resources.getColor(c))
            binding.reserveListItemDate.setTypeface(null, Typeface.BOLD)
            binding.reserveListItemWeekday.setTextColor(context.resources.getColor(c))
            binding.reserveListItemWeekday.setTypeface(null, Typeface.BOLD)
            binding.reserveListSelectIndicator.visibility = VISIBLE
        } else {
            val c = R.color.week_date_normal
            binding.reserveListItemDate.setTextColor(context.resources.getColor(c))
            binding.reserveListItemDate.setTypeface(null, Typeface.NORMAL)
            binding.reserveListItemWeekday.setTextColor(context.resources.getColor(c))
            binding.reserveListItemWeekday.setTypeface(null, Typeface.NORMAL)
            binding.reserveListSelectIndicator.visibility = GONE
        }
    }
}
