/*
 * Declares the reservation operations of the room booking flow: status lookup, two cancel paths
 * and creation. Each takes a reservation uuid or request bean, reports through a
 * DataProviderCallback and returns a Disposable for cancelling the call.
 */
package com.bralanix.bookroom.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.model.RoomOrder
import com.bralanix.serviceapi.bean.bookroom.GoReservationRequestBean
import io.reactivex.disposables.Disposable

interface IGoRoomDataProvider {
    fun getReservationStatus(uuid: String, callback: DataProviderCallback<String>): Disposable
    fun cancelReservation(uuid: String, callback: DataProviderCallback<Boolean>): Disposable
    fun payFailedCancelReservation(uuid: String, callback: DataProviderCallback<Boolean>): Disposable
    fun reservation(bean: GoReservationRequestBean, callback: DataProviderCallback<RoomOrder>): Disposable
}
