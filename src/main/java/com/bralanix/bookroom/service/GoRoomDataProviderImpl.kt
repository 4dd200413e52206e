/*
 * Adapts the go_room_service backend to IGoRoomDataProvider callbacks. Each method starts one
 * request on IGoService and subscribes a ServiceObserver around a ServiceCallback. A successful
 * result is mapped into the callback's type, and every failure goes through ServiceErrorHandler
 * with its code, message and data. The returned Disposable comes from that observer, and the
 * caller disposes it to stop listening.
 */
package com.bralanix.bookroom.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.bookroom.model.RoomOrder
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.bookroom.GoReservationRequestBean
import com.bralanix.serviceapi.bean.bookroom.OrderBean
import com.bralanix.serviceapi.service.IGoService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class GoRoomDataProviderImpl : IGoRoomDataProvider {

    /**
     * Looked up once per instance by its service key and shared by all four requests.
     */
    private val goService = Services.getService<IGoService>("go_room_service")

    /**
     * Passes on only the order status; a null bean gives a null status.
     */
    override fun getReservationStatus(uuid: String, callback: DataProviderCallback<String>): Disposable {
        return goService.getReservation(uuid)
                .subscribeWith(ServiceObserver(object : ServiceCallback<OrderBean> {
                    override fun onSuccess(bean: OrderBean?) {
                        callback.onSuccess(bean?.orderStatus)
                    }

                    override fun onFailed(code: Int, message: String?, data: Any?) {
                        ServiceErrorHandler.handleError(callback, code, message, data)
                    }
                })).disposable
    }

    /**
     * Sends the cancel request and reports true on any success, ignoring the response body.
     */
    override fun payFailedCancelReservation(uuid: String, callback: DataProviderCallback<Boolean>): Disposable {
        return goService.cancelReservation(uuid)
                .subscribeWith(ServiceObserver(object : ServiceCallback<Any> {
                    override fun onSuccess(result: Any?) {
                        callback.onSuccess(true)
                    }

                    override fun onFailed(code: Int, message: String?, data: Any?) {
                        ServiceErrorHandler.handleError(callback, code, message, data)
                    }
                })).disposable
    }

    /**
     * Sends the refund request, not the cancel request used by payFailedCancelReservation; any
     * success likewise reports true.
     */
    override fun cancelReservation(uuid: String, callback: DataProviderCallback<Boolean>): Disposable {
        return goService.refundReservation(uuid)
                .subscribeWith(ServiceObserver(object : ServiceCallback<Any> {
                    override fun onSuccess(result: Any?) {
                        callback.onSuccess(true)
                    }

                    override fun onFailed(code: Int, message: String?, data: Any?) {
                        ServiceErrorHandler.handleError(callback, code, message, data)
                    }
                })).disposable
    }

    override fun reservation(bean: GoReservationRequestBean, callback: DataProviderCallback<RoomOrder>): Disposable {
        return goService.createReservation(bean)
                .subscribeWith(ServiceObserver(object : ServiceCallback<OrderBean> {
                    override fun onSuccess(bean: OrderBean?) {
                        // Converts the order into a RoomOrder; a null body skips the callback
                        // entirely, so the caller gets neither success nor failure.
                        bean?.let {
                            callback.onSuccess(RoomOrder.fromOrderBean(it))
                        }
                    }

                    override fun onFailed(code: Int, message: String?, data: Any?) {
                        ServiceErrorHandler.handleError(callback, code, message, data)
                    }
                })).disposable
    }
}
