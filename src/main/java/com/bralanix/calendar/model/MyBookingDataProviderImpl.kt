/*
 * Loads bookings from the calendar service and converts each server record into a BookingModel for
 * display. fetchBookings subscribes to getCalendarList, maps every returned CalendarBean through
 * toBookingModel in order and passes the list to the caller's callback. Errors go to
 * ServiceErrorHandler together with that same callback. toBookingModel fills missing text with
 * empty strings and picks a language-specific icon through resolveIconUrl.
 */
package com.bralanix.calendar.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.DateUtil as FoundationDateUtil
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.calendar.CalendarBean
import com.bralanix.serviceapi.bean.calendar.CalendarConfigBean
import com.bralanix.serviceapi.bean.calendar.CalendarRequestBean
import com.bralanix.serviceapi.service.ICalendarService
import com.bralanix.serviceapi.service.Services

class MyBookingDataProviderImpl : IMyBookingDataProvider {

    private val calendarService = Services.getService("calendar") as ICalendarService

    private fun toBookingModel(bookingCalendarBean: CalendarBean): BookingModel {
        return BookingModel().apply {

            // Formatting the start time with a date-only pattern and parsing it back drops the
            // time of day, so bookings that start on the same day share this timestamp.
            timestamp = FoundationDateUtil.parseTime(DateUtil.formatTimeOfDay(bookingCalendarBean.startTime, "yyyy-MM-dd"), "yyyy-MM-dd")
            startTime = DateUtil.formatTimeOfDay(bookingCalendarBean.startTime, "HH:mm")
            iconUrl = resolveIconUrl(bookingCalendarBean.configVO)
            androidUrl = bookingCalendarBean.configVO?.androidUrl ?: ""
            refId = bookingCalendarBean.configVO?.refId
            content = bookingCalendarBean.content ?: ""
            title = bookingCalendarBean.title ?: ""
            status = bookingCalendarBean.status ?: ""
            type = bookingCalendarBean.type ?: ""

            // For GUEST bookings the end slot shows the extra text instead of a formatted end
            // time, and the view holder highlights it.
            endTime = if ("GUEST" == bookingCalendarBean.type) {
                bookingCalendarBean.extra ?: ""
            } else {
                DateUtil.formatTimeOfDay(bookingCalendarBean.endTime, "HH:mm")
            }

            bookedForSelf = bookingCalendarBean.bookedForSelf ?: false

        }
    }


    /**
     * zh_CN picks iconUrlZhCn, zh_TW picks iconUrlZhHk, and any other language picks iconUrlEn. A
     * null config gives null for every language.
     */
    private fun resolveIconUrl(bookingCalendarBean: CalendarConfigBean?) = when (DataManager.instance.getLanguage()) {
        "zh_CN" -> bookingCalendarBean?.iconUrlZhCn
        "zh_TW" -> bookingCalendarBean?.iconUrlZhHk
        else -> bookingCalendarBean?.iconUrlEn
    }


    override fun fetchBookings(model: CalendarRequestBean, callback: DataProviderCallback<ArrayList<BookingModel>>) {

        calendarService.getCalendarList(model).subscribe(ServiceObserver(object : ServiceCallback<ArrayList<CalendarBean>?> {

            override fun onSuccess(result: ArrayList<CalendarBean>?) {
                // A null result becomes an empty list, so onSuccess always receives a non-null
                // list.
                val data = ArrayList<BookingModel>().apply {

                    result?.forEach {
                        add(toBookingModel(it))
                    }
                }

                callback.onSuccess(data)

            }

            override fun onError(errorCode: Int, errorMsg: String?, error: Any?) {
                ServiceErrorHandler.handleError(callback, errorCode, errorMsg, error)
            }

        }))



    }

}
