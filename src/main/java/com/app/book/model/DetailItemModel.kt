/*
 * Holds the bindable state of one detail row, whose title and summary come from the constructor,
 * and lets the row pick a date. showDatePicker seeds a picker dialog from selectedDate and from
 * today in the meeting-space time zone. The picker's callback writes the chosen day back into
 * selectedDate, shows its label in value and broadcasts it on RxBus.
 */
package com.app.book.model

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.foundation.DateUtil

class DetailItemModel(val id: String?, title: String?, val text: String?, val count: Int?) {
    val title = ObservableField<String>()
    val icon: Drawable? = null
    val hint = ObservableField<String>()
    val value = ObservableField<String>()
    val summary = ObservableField<String>()
    val flexboxListener: CustomFlexboxLayout.FlexboxLayoutListener? = null
    val flowModels: List<FlowModel>? = null
    /**
     * Serves both as the picker's starting day and as its result, written as dash-separated year,
     * month and day numbers.
     */
    var selectedDate: String? = null

    init {
        this.title.set(title)
        this.summary.set(text)
    }

    /**
     * Only hides the soft keyboard; the view's context must be an Activity or the cast throws.
     */
    fun closeActivity(view: View) {
        AppUtil.hideSoftInput(view.context as Activity)
    }

    fun showDatePicker(view: View) {
        val timestamp = com.bralanix.appkit.utils.DateUtil.getCurrentMillisInZone(com.bralanix.appkit.utils.DateUtil.meetingSpaceTimeZone).toString()
        val strToday = DateUtil.formatTimestamp(DateUtil.getDayFormat(), timestamp).split("-")
        // Without a usable selectedDate, no dialog opens at all.
        if (TextUtils.isEmpty(selectedDate)) {
            return
        }
        val dateParts: Array<String>? = selectedDate?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        // Fewer than three dash-separated parts also opens nothing, and non-numeric parts make
        // toInt throw below.
        if ((dateParts?.size ?: 0) < 3) {
            return
        }
        val today = intArrayOf(strToday[0].toInt(), strToday[1].toInt(), strToday[2].toInt())

        val selected = intArrayOf(dateParts!![0].toInt(), dateParts[1].toInt(), dateParts[2].toInt())

        val datePicker = DatePickerMeetingDialog(view.context,
                selected[0], selected[1], selected[2],
                today, true,0f,0f,
                { arr, pattern, startPoint, endPoint, duration, startX, startY, serviceType ->
                    if (arr.size > 2) {
                        val date = StringBuffer()
                        date.append(arr[0].toString())
                        date.append("-")
                        if (arr[1] < 10) {
                            date.append("0")
                        }
                        date.append(arr[1])
                        date.append("-")
                        if (arr[2] < 10) {
                            date.append("0")
                        }
                        date.append(arr[2])

                        selectedDate = date.toString()
                    }
                    // Runs even when the picker returned two or fewer entries, and then labels the
                    // previous selectedDate.
                    this@DetailItemModel.value.set(com.bralanix.appkit.utils.DateUtil.getDateLabel(DateUtil.toMillisString(DateUtil.getDayFormat(), selectedDate)))
                    RxBus.getInstance().post("rxReserRoom", selectedDate)
                })
        datePicker.hideTitle()
        datePicker.hideTimeRange()
        datePicker.show()
    }
}
