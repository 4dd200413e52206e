/*
 * Retrofit calls for events: banners for a location, filtered and paged event lists, top events,
 * attending and quitting, event detail, and a city list taken from the space service's location
 * filter.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.BannerBean
import com.bralanix.serviceapi.bean.event.EventBean
import com.bralanix.serviceapi.bean.location.CityBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In listEvents, Retrofit leaves out any null argument, so page, size, the category and the
 * location list are each optional. A non-null locationUUIds list is sent as one locationUUIds
 * query pair per element. The cityId parameter is sent under the query name categoryId. quitEvent
 * and attendEvent are GETs that return ResCode<Any?>, so callers get only the envelope and no
 * typed payload.
 */
interface IEventService {
    /**
     * get all banners
     */
    @GET("chinaos/eventService/api/v1/fe/event/banner")
    fun getBanners(@Query("locationId") locationId: String): Observable<ResCode<ArrayList<BannerBean>>>

    /**
     * list events
     */
    @GET("chinaos/eventService/api/v1/fe/event/list")
    fun listEvents(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("categoryId") cityId: String?,
        @Query("locationUUIds") locationUUIds: MutableList<String>?
    ): Observable<ResCode<ArrayList<EventBean>>>

    /**
     * get top events
     */
    @GET("chinaos/eventService/api/v1/fe/event/top")
    fun getTopEvents(): Observable<ResCode<ArrayList<EventBean>>>

    /**
     * quit event
     */
    @GET("chinaos/eventService/api/v1/fe/event/quit")
    fun quitEvent(@Query("eventUUId") eventUUId: String): Observable<ResCode<Any?>>

    /**
     * attend event
     */
    @GET("chinaos/eventService/api/v1/fe/event/attend")
    fun attendEvent(@Query("eventUUId") eventUUId: String): Observable<ResCode<Any?>>

    /**
     * get all cities
     */
    @GET("chinaos/spaceService/api/v1/fe/location/filter/locations")
    fun getCities(): Observable<ResCode<ArrayList<CityBean>>>

    /**
     * get event detail
     *
     * @return event detail
     */
    @GET("chinaos/eventService/api/v1/fe/event/detail")
    fun getEventDetail(@Query("eventUUId") eventUUId: String): Observable<ResCode<EventBean>>
}
