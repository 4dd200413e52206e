/*
 * Opens a date picker for the page and sends back the chosen date in the page's format.
 * handleRequest reads "format" and "selectDate". showDatePickerDialog starts the dialog at the
 * parsed selectDate and uses today's date from dateUtil as the upper bound. The select listener
 * rebuilds a java.util.Date from the picked year, month and day, formats it and posts the reply
 * under the same requestId.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.DateUtilInterface
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import com.bralanix.h5miniapp.ui.PlaygroundActivity
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import java.text.SimpleDateFormat
import java.util.Date

class UIChannel(
    private val context: Context
) : AbsChannel() {

    companion object {
        /**
         * dateUtil is shared by all instances and supplies the current date string and its split
         * into parts.
         */
        private var dateUtil: DateUtilInterface = DateUtil
    }

    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        method: String?,
        params: Map<String, Any>?
    ) {
        when(method) {
            "datePicker" -> {
                val format: String? = params?.get("format") as? String
                val selectDate: String? = params?.get("selectDate") as? String
                showDatePickerDialog(handler, requestId, format, selectDate)
            }
        }
    }

    //[2021, 2, 1]
    private fun parseDateParts(date: String?): IntArray {
        // Splits "2021-2-1" into [2021, 2, 1] and "2021-02" into [2021, 2, 0]. Parts that are
        // absent or not numeric become 0.
        val result: IntArray = IntArray(3)
        val splitDate = date?.split("-")
        result[0] = splitDate?.getOrNull(0)?.toIntOrNull() ?: 0
        result[1] = splitDate?.getOrNull(1)?.toIntOrNull() ?: 0
        result[2] = if(splitDate?.size == 3) splitDate[2].toInt() else 0

        return result
    }

    private fun showDatePickerDialog(handler: JsBridgeHandler,
                                     requestId: String,
                                     format: String?,
                                     selectDate: String?,) {

        val currentDate = dateUtil.currentDateString
        val initDate = parseDateParts(selectDate)
        val maxDate = dateUtil.parseDateParts(currentDate)
        // The exact pattern "yyyy-MM" puts the dialog in its no-day mode.
        val noDay = format == "yyyy-MM"

        // the date-only picker: {year, month, day} with months counted from 1
        val datePickerDialog = DatePickerMeetingDialog(context, noDay, initDate, maxDate,
            DatePickerMeetingDialog.OnDateSelectListener { year, month, day ->
                val result = intArrayOf(year, month, day)
                val dateObj = Date(System.currentTimeMillis())
                if (result.size > 1) {
                    // The day is set to 1 before year and month change, so a current day such as
                    // the 31st cannot roll the month forward when the new month is shorter.
                    dateObj.date = 1
                    dateObj.year = result[0] - 1900
                    dateObj.month = result[1] - 1
                    if (result.size > 2 && result[2] > 0) {
                        // A day of 0, as in the no-day mode, keeps the first of the month. For
                        // example, 2021, 2, 0 with "yyyy-MM" formats as "2021-02".
                        dateObj.date = result[2];
                    }
                    // 使用SimpleDateFormat来格式化日期
                    val dateFormat = SimpleDateFormat(format ?: "yyyy-MM-dd")
                    val formattedDate = dateFormat.format(dateObj).toString()
                    val dataString =
                        AbsChannel.buildResponse(
                            0,
                            null,
                            requestId,
                            mapOf(
                                "formatDate" to formattedDate
                            )
                        )
                    handler.obtainMessage(100, dataString)
                        .sendToTarget()
                }
            })
        datePickerDialog.show()
    }
}
