/*
 * Declares Retrofit endpoints for booking meeting rooms, hot desks and passes, from search and
 * cost lookup through creating, reading and cancelling reservations. Calls go to both the
 * reservation and space services, so related operations such as room and hot-desk cancellation use
 * different paths and HTTP methods. Each returns a ResCode-wrapped result on an RxJava 2
 * Observable that sends its request when subscribed. Several write calls take loose MutableMap
 * bodies, leaving field names and types to the caller.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.CreditsBean
import com.bralanix.serviceapi.bean.DeskBean
import com.bralanix.serviceapi.bean.ReservationBean
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.bookroom.ReservationCostBean
import com.bralanix.serviceapi.bean.bookroom.ReservationDetailBean
import com.bralanix.serviceapi.bean.bookroom.RoomBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import com.bralanix.serviceapi.bean.bookroom.RoomReservationBean
import com.bralanix.serviceapi.bean.guest.GuestItemBean
import com.bralanix.serviceapi.bean.user.ReserveHotDeskResult
import com.bralanix.serviceapi.bean.user.ReservePassResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IRoomService {

    /**
     * Posts the full RoomFilterBean and returns matching rooms. filterRoomsPre sends the same bean
     * but returns a single Int instead of a list.
     */
    @POST("chinaos/reservationService/api/v4/fe/meetingroom/filter")
    fun filterRooms(
        @Body filter: RoomFilterBean,
    ): Observable<ResCode<List<RoomBean>>>

    /**
     * date, page and size are always sent. cityId, locationIds, latitude and longitude are left
     * out of the query when null, and locationIds is one string value rather than a repeated
     * parameter.
     */
    @GET("chinaos/reservationService/api/v4/fe/meetingroom/list")
    fun listRooms(
        @Query("date") date: String,
        @Query("cityId") cityId: String?,
        @Query("locationIds") locationIds: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Observable<ResCode<List<RoomBean>>>

    @POST("chinaos/reservationService/api/v4/fe/meetingroom/filter/pre")
    fun filterRoomsPre(
        @Body filter: RoomFilterBean,
    ): Observable<ResCode<Int>>

    /**
     * Takes the same room, start and finish triple as listPayAccounts. companyUuid and
     * paymentMethod are optional and are omitted when null.
     */
    @GET("chinaos/reservationService/api/v4/fe/meetingroom/calculateCost")
    fun calculateReservationCost(
        @Query("conferenceRoomUuid") conferenceRoomUuid: String,
        @Query("start") start: String,
        @Query("finish") finish: String,
        @Query("companyUuid") companyUuid: String?,
        @Query("paymentMethod") paymentMethod: String?,
    ): Observable<ResCode<ReservationCostBean>>

    @GET("chinaos/reservationService/api/v4/fe/meetingroom/choose/payAccounts")
    fun listPayAccounts(
        @Query("conferenceRoomUuid") conferenceRoomUuid: String,
        @Query("start") start: String,
        @Query("finish") finish: String,
    ): Observable<ResCode<ArrayList<CompanyAccountBean>>>

    @POST("chinaos/reservationService/api/v4/app/conference-room/reservations")
    fun createRoomReservation(
        @Body roomFilterModel: MutableMap<String, Any>,
    ): Observable<ResCode<ReservationDetailBean>>

    /**
     * Uses PUT on the space service, while room reservations are created and read through the
     * reservation service.
     */
    @PUT("chinaos/spaceService/api/v3/fe/meetingroom/participants")
    fun updateParticipants(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<Boolean>>

    @GET("chinaos/reservationService/api/v4/fe/meetingroom/minReservationMinutes")
    fun getMinReservationMinutes(): Observable<ResCode<String>>

    /**
     * A null page drops the page parameter from the request.
     */
    @GET("chinaos/spaceService/api/v1/fe/meetingroom/credit")
    fun getCredits(
        @Query("page") page: Int?,
    ): Observable<ResCode<CreditsBean>>

    /**
     * The uuid is URL-encoded into the path, as in the other {uuid} endpoints below, so a slash
     * inside it stays part of one segment.
     */
    @GET("chinaos/spaceService/api/v2/fe/guest/detail/{uuid}")
    fun getGuestDetail(@Path("uuid") uuid: String): Observable<ResCode<GuestItemBean>>

    @GET("chinaos/reservationService/api/v4/app/conference-room/reservations/{uuid}")
    fun getRoomBookingDetail(@Path("uuid") uuid: String): Observable<ResCode<ReservationDetailBean>>

    /**
     * Room cancellation is a PUT returning the updated ReservationDetailBean, while
     * cancelHotDeskReservation is a POST returning a String.
     */
    @PUT("chinaos/reservationService/api/v4/app/conference-room/reservations/{uuid}/cancel")
    fun cancelReservation(@Path("uuid") uuid: String): Observable<ResCode<ReservationDetailBean>>

    @GET("chinaos/reservationService/api/v4/app/conference-room/reservations/dynamicCancelPolicy/{uuid}")
    fun getDynamicCancelPolicy(@Path("uuid") uuid: String): Observable<ResCode<String>>

    /**
     * Both cityId and date are required non-null strings, unlike the optional filters of
     * listRooms.
     */
    @GET("chinaos/spaceService/api/v1/fe/hd/list")
    fun listHotDesks(@Query("cityId") cityId: String, @Query("date") date: String): Observable<ResCode<ArrayList<DeskBean>>>

    @POST("chinaos/spaceService/api/v1/fe/hd/reserve")
    fun reserveHotDesk(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<ReserveHotDeskResult>>

    @GET("chinaos/spaceService/api/v2/fe/hd/reservations/{uuid}")
    fun getHotDeskReservation(@Path("uuid") uuid: String): Observable<ResCode<ReservationBean>>

    @POST("chinaos/spaceService/api/v2/fe/hd/reservations/cancel/{uuid}")
    fun cancelHotDeskReservation(@Path("uuid") uuid: String): Observable<ResCode<String>>

    /**
     * Combines a room uuid path segment with a required date query.
     */
    @GET("chinaos/reservationService/api/v4/fe/meetingroom/{uuid}")
    fun getRoomReservation(
        @Path("uuid") uuid: String,
        @Query("date") date: String,
    ): Observable<ResCode<RoomReservationBean>>

    @POST("chinaos/reservationService/api/v1/app/pass/reservation")
    fun reservePass(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<ReservePassResult>>
}
