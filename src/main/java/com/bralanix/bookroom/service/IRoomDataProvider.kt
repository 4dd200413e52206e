/*
 * Declares room and reservation data access where every result comes back asynchronously through a
 * DataProviderCallback typed to the expected value. Only the cost and room-count calls also return
 * a Disposable, giving the caller a handle to cancel those requests.
 */
package com.bralanix.bookroom.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.model.ReservationDetail
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.bookroom.ReservationCostBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import io.reactivex.disposables.Disposable

interface IRoomDataProvider {

    fun getReservationDetail(reservationUuid: String?, callback: DataProviderCallback<ReservationDetail>)

    /**
     * companyUuid may be null, while the room and both time bounds must be given.
     */
    fun calculateCost(
        conferenceRoomUuid: String, start: String,
        finish: String, companyUuid: String?,
        paymentMethod: String,
        callback: DataProviderCallback<ReservationCostBean>
    ): Disposable


    fun countRooms(filter: RoomFilterBean, callback: DataProviderCallback<Int>): Disposable

    fun getUserUuid(callback: DataProviderCallback<String>)

    fun getReservation(roomUuid: String, date: String?, callback: DataProviderCallback<RoomReservation>)

    /**
     * Here page is an Int, unlike the string arguments before it.
     */
    fun getRoomList(
        date: String?,
        cityId: String?,
        locationIds: String?,
        page: Int,
        callback: DataProviderCallback<ArrayList<RoomItem>>
    )


    /**
     * Values in this map are non-null, unlike createReservation, whose map values and String
     * result both allow null.
     */
    fun verifyReservation(requestData: Map<String, Any>, callback: DataProviderCallback<Boolean>)

    fun fetchQrCode(orderUuid: String?, callback: DataProviderCallback<String>)

    fun createReservation(requestData: Map<String, Any?>, callback: DataProviderCallback<String?>)

    fun searchRooms(filter: RoomFilterBean, callback: DataProviderCallback<ArrayList<RoomItem>>)


    fun deleteReservation(orderUuid: String, callback: DataProviderCallback<Boolean>)

    fun getCompanyAccounts(
        conferenceRoomUuid: String,
        start: String,
        finish: String,
        callback: DataProviderCallback<List<CompanyAccountBean>>
    )
}
