/*
 * Declares parameterless Retrofit GET endpoints for recent calendar entries, the user's location,
 * upcoming room reservations and survey reminders.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.SurveyRemindersBean
import com.bralanix.serviceapi.bean.calendar.CalendarBean

import io.reactivex.Observable

import retrofit2.http.GET

interface ISpaceService {

    @GET("chinaos/spaceService/api/v1/fe/calendar/recent")
    fun listRecentCalendar(): Observable<ResCode<List<CalendarBean>>>

    @GET("chinaos/userService/api/v1/user/location")
    fun getUserLocation(): Observable<ResCode<LocationBean>>

    /**
     * Returns the same CalendarBean list type as listRecentCalendar, but from the reservation
     * service instead of the space service.
     */
    @GET("chinaos/reservationService/api/v1/app/conference-room-reservation/upcoming")
    fun listUpcomingReservations(): Observable<ResCode<List<CalendarBean>>>

    @GET("chinaos/spaceService/api/v1/fe/survey/reminders")
    fun listSurveyReminders(): Observable<ResCode<ArrayList<SurveyRemindersBean>>>
}
