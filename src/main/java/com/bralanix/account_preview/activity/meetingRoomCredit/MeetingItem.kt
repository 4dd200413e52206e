/*
 * Wraps one reservation from ReservationQuery as a list item. The init block copies credits, user
 * name, the room's image URL and the room name into display fields, and appends a location name
 * chosen by lan. formatSchedule then turns the stored start and finish strings into a localized
 * date line, which MRItemCreatorC puts into subtitle when a row is bound.
 */
package com.bralanix.account_preview.activity.meetingRoomCredit

import android.content.Context
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.util.DateUtil
import com.bralanix.account_preview.R
import com.bralanix.account_preview.accounts.ReservationQuery
import java.util.Calendar
import java.util.regex.Pattern

/**
 * FileName: MeetingItem
 * Description: 视图展示
 */


data class MeetingItem(val source: ReservationQuery.Item, val lan: String): ItemData {
    /**
     * 会议的参数
     */
    var amount = ""//金额
    var userName = ""//用户名字
    var roomName = ""//会议室名字
    var roomLabel = ""
    private var startTime = ""//开始时间
    private var finishTime = ""//结束时间
    var subtitle: String = ""

    init {
        amount = source.credits() ?: "0.0"
        userName = source.user()?.name() ?: ""
        roomName = source.conferenceRoom()?.imageUrl() ?: ""
        //会议室位置
        roomLabel = source.conferenceRoom()?.name() ?: ""
        // The name in the lan language comes first, and the other language is the fallback. If
        // both are null, loc is empty and roomLabel ends with " | ".
        val loc = if (lan == "en") {
            source.location()?.nameEn() ?: source.location()?.nameZhcn()
        } else {
            source.location()?.nameZhcn() ?: source.location()?.nameEn()
        } ?: ""
        roomLabel += " | $loc"
        //开始时间
        startTime = source.start()
        //结束时间
        finishTime = source.finish()
    }

    //格式化预约的时间
    fun formatSchedule(context: Context): String {
        // The date part is the text before "T". startTime must contain a "T": otherwise indexOf
        // gives -1 and substring throws.
        val index = startTime.indexOf("T")
        var time = startTime.substring(0, index)
        DateUtil.parseToCalendar(time)?.let {
            val day = DateUtil.getDateFields(it)
            val weekDay = context.resources.getStringArray(R.array.week_days)[it[Calendar.DAY_OF_WEEK]]
            val sb = StringBuilder()
            // monthNames has an empty slot 0, so day[1] values 1 to 12 map to "Jan " through "Dec
            // ". For other languages the bare number is used.
            val mon = if ("en" == lan) monthNames[day[1]] + " " else "" + day[1]
            sb.append(mon)
                    .append(BaseApp.getApp().getString(R.string.mon_th_1))
                    .append(day[2])
                    .append(BaseApp.getApp().getString(R.string.month_day)).append(" | ")
                    .append(weekDay).append(" | ")
            // Takes the first digits:digits match in each string, so "2020-01-01T09:30:00" yields
            // "09:30". If a string has no match, that part is left out of the range.
            val pattern = Pattern.compile("\\d+:\\d+")
            val ms = pattern.matcher(startTime)
            if (ms.find()) {
                sb.append(ms.group())
            }
            val me = pattern.matcher(finishTime)
            if (me.find()) {
                sb.append("-").append(me.group())
            }
            return sb.toString()
        }
        return ""
    }

    companion object {
        private val monthNames = arrayListOf("", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    }
}
