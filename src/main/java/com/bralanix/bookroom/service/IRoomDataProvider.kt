package com.bralanix.bookroom.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.model.ReservationDetail
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.bookroom.ReservationCostBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import io.reactivex.disposables.Disposable

/**
 * Room-booking data source. Every result arrives through a DataProviderCallback, not a return
 * value.
 */
interface IRoomDataProvider {

    fun getReservationDetail(reservationUuid: String?, callback: DataProviderCallback<ReservationDetail>)

    /**
     * Returns a Disposable so a pending cost request can be cancelled. The numeric inputs are
     * passed as strings.
     */
    fun calculateCost(
        roomUuid: String, startTime: String,
        endTime: String, attendeeNum: String?,
        couponCode: String,
        callback: DataProviderCallback<ReservationCostBean>
    ): Disposable


    /**
     * This request can also be cancelled through the returned Disposable.
     */
    fun countRooms(filter: RoomFilterBean, callback: DataProviderCallback<Int>): Disposable

    fun getUserUuid(callback: DataProviderCallback<String>)

    fun getReservation(reservationUuid: String, companyUuid: String?, callback: DataProviderCallback<RoomReservation>)

    /**
     * Here startTime is an Int, unlike the string times that calculateCost takes.
     */
    fun getRoomList(
        companyUuid: String?,
        floorUuid: String?,
        regionUuid: String?,
        startTime: Int,
        callback: DataProviderCallback<ArrayList<RoomItem>>
    )


    /**
     * requestData is an untyped map of request fields.
     */
    fun verifyReservation(requestData: Map<String, Any>, callback: DataProviderCallback<Boolean>)

    fun fetchQrCode(orderUuid: String?, callback: DataProviderCallback<String>)

    fun createReservation(requestData: Map<String, Any?>, callback: DataProviderCallback<String?>)

    fun searchRooms(filter: RoomFilterBean, callback: DataProviderCallback<ArrayList<RoomItem>>)


    fun deleteReservation(orderUuid: String, callback: DataProviderCallback<Boolean>)

    fun getCompanyAccounts(
        companyUuid: String,
        regionUuid: String,
        currency: String,
        calllback: DataProviderCallback<List<CompanyAccountBean>>
    )
}
