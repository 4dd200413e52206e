/*
 * Implements the hot desk data provider by calling the room service and handing its replies to the
 * caller's DataProviderCallback. Each method wraps an anonymous ServiceCallback in a
 * ServiceObserver, subscribes it to the matching service call, and returns the observer's
 * Disposable so the caller can cancel the request. Successful payloads are passed on, mapped to
 * HotDesk objects in one case and reduced to a uuid in another; errors in every method go through
 * ServiceErrorHandler.handleError with the same code, message and data.
 */
package com.bralanix.bookhotdesk.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.CreditsBean
import com.bralanix.serviceapi.bean.DeskBean
import com.bralanix.serviceapi.bean.ReservationBean
import com.bralanix.serviceapi.bean.user.ReserveHotDeskResult
import com.bralanix.serviceapi.service.IRoomService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable
import java.util.TreeMap

class HotDeskDataProviderImpl : IHotDeskDataProvider {
    private val roomService: IRoomService

    init {
        // Looked up once per provider instance by its service key; the cast throws if the
        // registered service is not an IRoomService.
        roomService = Services.getService("room_service") as IRoomService
    }

    override fun getHotDeskList(
        locationId: String?,
        date: String?,
        callback: DataProviderCallback<List<HotDesk>>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<ArrayList<DeskBean>> {
            override fun onSuccess(t: ArrayList<DeskBean>?) {
                // A null list still produces a callback, with an empty list, and each bean gets
                // the requested date or an empty string when date is null.
                val retList = ArrayList<HotDesk>()
                t?.forEach {
                    retList.add(HotDesk.create(it, date ?: ""))
                }
                callback.onSuccess(retList)
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, message, data)
            }
        })
        // Null location and date are sent as empty strings, matching the date given to each
        // HotDesk.
        return roomService.listHotDesks(locationId ?: "", date ?: "").subscribeWith(observer).disposable!!
    }

    override fun getHdOrder(
        uuid: String,
        callback: DataProviderCallback<ReservationBean>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<ReservationBean> {
            override fun onSuccess(t: ReservationBean?) {
                // A null reservation reaches neither onSuccess nor onError of the callback.
                t?.let {
                    callback.onSuccess(t)
                }
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, message, data)
            }
        })
        return roomService.getHotDeskReservation(uuid).subscribeWith(observer).disposable!!
    }

    override fun getCreditInfo(
        locationId: Int,
        callback: DataProviderCallback<CreditsBean>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<CreditsBean> {
            override fun onSuccess(t: CreditsBean?) {
                // Unlike getHdOrder, a null payload is forwarded as it is.
                callback.onSuccess(t)
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, message, data)
            }
        })
        return roomService.getCredits(locationId).subscribeWith(observer).disposable!!

    }

    override fun cancelHd(
        uuid: String,
        callback: DataProviderCallback<String>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<String> {
            override fun onSuccess(t: String?) {
                callback.onSuccess(t)
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, message, data)
            }
        })
        return roomService.cancelHotDeskReservation(uuid).subscribeWith(observer).disposable!!

    }

    /**
     * The request fields in map go to reserveHotDesk unchanged, ordered by key as a TreeMap keeps
     * them.
     */
    override fun reserveHd(
        map: TreeMap<String, Any>,
        callback: DataProviderCallback<String>
    ): Disposable {
        val observer = ServiceObserver(object: ServiceCallback<ReserveHotDeskResult> {
            override fun onSuccess(t: ReserveHotDeskResult?) {
                // Only the new reservation's uuid is passed on, and a null result produces no
                // callback.
                t?.let {
                    callback.onSuccess(t.uuid)
                }
            }

            override fun onError(code: Int, message: String?, data: Any?) {

                ServiceErrorHandler.handleError(callback, code, message, data)
            }
        })

        return roomService.reserveHotDesk(map).subscribeWith(observer).disposable!!

    }
}
