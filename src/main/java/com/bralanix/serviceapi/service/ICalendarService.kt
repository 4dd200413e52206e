/*
 * A Retrofit call that posts a CalendarRequestBean to the space service and gets back a
 * ResCode-wrapped list of CalendarBean.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.calendar.CalendarBean
import com.bralanix.serviceapi.bean.calendar.CalendarRequestBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ICalendarService {
    /**
     * get calendar list
     */
    @POST("chinaos/spaceService/api/v2/fe/calendar/list")
    fun getCalendarList(
        @Body body: CalendarRequestBean
    ): Observable<ResCode<List<CalendarBean>>>
}
