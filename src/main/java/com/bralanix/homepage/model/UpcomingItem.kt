/*
 * Turns a calendar entry into a timeline row for the home page, computing its display strings once
 * at construction from the raw times, type, extra and location. fromCalendar maps a CalendarBean
 * onto the constructor and picks the icon URL by app language.
 */
package com.bralanix.homepage.model

import android.annotation.SuppressLint
import com.bralanix.appkit.model.TimeStreamItem
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.bean.calendar.CalendarBean
import com.bralanix.serviceapi.bean.calendar.CalendarConfigBean
import java.util.TimeZone

/**
description  :   upcoming model
 */
@SuppressLint("ParcelCreator")
class UpcomingItem(startTime: Long,endTime:Long,room:String,location:String,type:String,extra:String,val androidUrl:String,refId:String,iconUrl:String?) :
    TimeStreamItem(startTime,endTime,room,location,refId, iconUrl) {
    var width: Int = 0
    var statusText: String = ""
    val startTime2 = DateUtil.formatDatePart(startTime, "HH:mm")
    /**
     * For a GUEST entry the detail is extra; otherwise it is the end time, so a meeting from 09:00
     * to 10:30 gives startTime2 09:00 and detail 10:30.
     */
    val detail = if (type == "GUEST") extra else {
        DateUtil.formatDatePart(endTime, "HH:mm")
    }
    val dateLocation = DateUtil.formatDateTime(
        startTime,
        "MM-dd"
        ,"yyyy-MM-dd") + " | " + location
    companion object{
        fun fromCalendar(bean: CalendarBean): UpcomingItem {
            // Times are parsed in the device's default time zone, a null parse result becomes 0,
            // and null text fields become empty strings.
            val item=UpcomingItem(
            startTime =DateUtil.parseDateToMillis(bean.startTime, timezone = TimeZone.getDefault().id) ?: 0,
            endTime =DateUtil.parseDateToMillis(bean.endTime, timezone = TimeZone.getDefault().id) ?: 0,
            room =bean.title ?: "",
            location =bean.content ?: "",
            bean.type ?: "",
            extra =bean.extra ?: "",
            androidUrl =bean.configVO.androidUrl ?: "",
            refId =bean.configVO.refId ?: "",
            iconUrl =pickIconUrl(bean.configVO)
        )
            return item
        }

        private fun pickIconUrl(bean: CalendarConfigBean): String? {
            val type = DataManager.instance.getLanguage()
            return when {
                // Any language other than zh_CN or zh_TW uses iconUrlEn.
                type == "zh_CN" -> bean.iconUrlZhCn
                type == "zh_TW" -> bean.iconUrlZhHk
                else -> bean.iconUrlEn
            }
        }
    }
}
