/*
 * Scrollable row of WeekDateItem cells with at most one selected at a time. addDates builds one
 * cell per date string, all sharing one click listener, and updateDates rewrites the existing
 * cells in place. Selection always clears the previous cell before marking the new one.
 */
package com.bralanix.widgets.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralanix.widgets.databinding.WeekDatepickerBinding

class WeekDatePicker(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var binding: WeekDatepickerBinding
    private var selectedItem: WeekDateItem? = null

    init {
        initView(context)
    }

    private fun initView(ctx: Context?) {
        binding = WeekDatepickerBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    private fun resetScroll(picker: WeekDatePicker) {
        picker.binding.weekDatepickerScroller.scrollTo(0, 0)
    }

    fun resetScrollDeferred() {
        // The scroll is posted so that the return to the start runs on a later turn of the UI
        // thread, after pending work such as adding cells.
        post {
            resetScroll(this)
        }
    }

    fun addItem(view: WeekDateItem) {
        binding.weekDatepickerContent.addView(view)
    }

    fun addDates(selectedDays: ArrayList<String>, currentTimeMillis: Long, listener: OnClickListener) {
        for (date: String in selectedDays) {
            val date = WeekDateItem(context, date, currentTimeMillis)
            date.setOnClickListener(listener)
            addItem(date)
        }
        // The first cell is selected by default; an empty list leaves no child, and the cast in
        // selectItemAt then throws.
        selectItemAt(0)
    }

    /**
     * Passing null clears the selection.
     */
    fun setSelectedItem(item: WeekDateItem?) {
        if (selectedItem != null) {
            selectedItem!!.setSelected(false)
        }
        selectedItem = item

        if (item != null) {
            item.setSelected(true)
        }
    }

    fun getStartDate(): String? {
        val item = binding.weekDatepickerContent.getChildAt(0)
        if (item is WeekDateItem) {
            return item.dateStr
        }
        return null
    }

    fun selectItemAt(index: Int) {
        // Every child must be a WeekDateItem and the index must be in range, or the cast throws.
        val item = binding.weekDatepickerContent.getChildAt(index) as WeekDateItem
        setSelectedItem(item)
    }

    fun selectDate(targetDate: String) {
        val childCount = binding.weekDatepickerContent.childCount

        if (childCount > 0) {
            // The first cell whose dateStr equals targetDate wins; if none matches, the selection
            // stays unchanged.
            for (i in 0..childCount - 1) {
                val item: WeekDateItem = binding.weekDatepickerContent.getChildAt(i) as WeekDateItem
                if (item.dateStr == targetDate) {
                    setSelectedItem(item)
                    break
                }
            }
        }
    }

    fun updateDates(dates: ArrayList<String>, referenceTime: Long) {
        val childCount = binding.weekDatepickerContent.childCount

        if (childCount > 0) {
            for (i in 0..childCount - 1) {
                val item: WeekDateItem = binding.weekDatepickerContent.getChildAt(i) as WeekDateItem
                // dates needs at least as many entries as there are cells; any extra entries are
                // ignored.
                item.updateDate(dates[i], referenceTime)
            }
        }

        if (selectedItem != null) {
            selectedItem!!.setSelected(false)
        }

        // Selection always resets to the first cell, even if another cell was selected before.
        selectedItem = binding.weekDatepickerContent.getChildAt(0) as WeekDateItem
        selectedItem!!.setSelected(true)
    }

    fun setOnCalendarClickListener(listener: OnClickListener) {
        binding.weekDatepickerCalendarIcon.setOnClickListener(listener)
    }
}
