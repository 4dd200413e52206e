/*
 * Adapts the room service to the IRoomDataProvider callbacks: each method starts one request on
 * the service looked up under "room_service", subscribes a ServiceObserver, and relays the outcome
 * to the caller's DataProviderCallback. Every failure goes to ServiceErrorHandler.handleError
 * together with the callback, while successes are forwarded as received or after mapping beans
 * into model types. Only calculateCost and countRooms return a Disposable the caller can use to
 * cancel; the other requests return nothing. The two listing methods read the current GPS position
 * and fix the page size at 10. countRooms and searchRooms write into the filter bean they are
 * given, so a filter shared between calls carries those changes from one call to the next.
 */
package com.bralanix.bookroom.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.bookroom.model.ReservationDetail
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.bookroom.util.appendNextTimeSlot
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.bookroom.ReservationCostBean
import com.bralanix.serviceapi.bean.bookroom.ReservationDetailBean
import com.bralanix.serviceapi.bean.bookroom.RoomBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import com.bralanix.serviceapi.bean.bookroom.RoomReservationBean
import com.bralanix.serviceapi.service.IRoomService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

/**
 * Holds no per-request state; the only field is the service reference, so every request is
 * independent apart from changes made to beans the caller passes in.
 */
class RoomDataProviderImpl : IRoomDataProvider {

    /**
     * Resolved once per provider instance, and shared by every method below.
     */
    private val roomService = Services.getService<IRoomService>("room_service")

    override fun calculateCost(conferenceRoomUuid: String, start: String, finish: String, companyUuid: String?, paymentMethod: String, callback: DataProviderCallback<ReservationCostBean>): Disposable {
        // subscribeWith hands back the observer itself so its disposable can be returned; the !!
        // throws a NullPointerException if that property is null at this point.
        return roomService
            .calculateReservationCost(conferenceRoomUuid, start, finish, companyUuid, paymentMethod)
            .subscribeWith(ServiceObserver(object : ServiceCallback<ReservationCostBean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: ReservationCostBean?) {
                    callback.onSuccess(bean)
                }
            })).disposable!!
    }

    override fun getCompanyAccounts(conferenceRoomUuid: String, start: String, finish: String, callback: DataProviderCallback<List<CompanyAccountBean>>) {
        // The account list is passed to the callback unchanged, including a null list.
        roomService
            .listPayAccounts(conferenceRoomUuid, start, finish)
            .subscribe(ServiceObserver(object : ServiceCallback<List<CompanyAccountBean>> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: List<CompanyAccountBean>?) {
                    callback.onSuccess(bean)
                }
            }))
    }

    override fun createReservation(params: Map<String, Any?>, callback: DataProviderCallback<String?>) {
        // The cast to Map<String, Any> is unchecked, so entries whose value is null stay in the
        // map; toMutableMap passes a new map rather than the caller's own.
        roomService
            .createRoomReservation((params as Map<String, Any>).toMutableMap())
            .subscribe(ServiceObserver(object : ServiceCallback<ReservationDetailBean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: ReservationDetailBean?) {
                    // Only the new reservation's uuid reaches the caller, and it is null when the
                    // bean is null.
                    callback.onSuccess(bean?.uuid)
                }
            }))
    }

    override fun countRooms(roomFilterBean: RoomFilterBean, callback: DataProviderCallback<Int>):Disposable {
        // Clears paging on the caller's own bean before the count request, and the fields stay
        // null afterwards. If the same bean is then passed to searchRooms, size is reset to 10
        // there but page remains null.
        roomFilterBean.page = null
        roomFilterBean.size = null
        return roomService.filterRoomsPre(roomFilterBean)
            .subscribeWith(ServiceObserver(object : ServiceCallback<Int> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(size: Int?) {
                    callback.onSuccess(size)
                }
            })).disposable!!
    }
    override fun searchRooms(roomFilterBean: RoomFilterBean, callback: DataProviderCallback<ArrayList<RoomItem>>) {
        // A new GpsLiveData is created on each call; when getGpsInfo returns null, both
        // coordinates below are set to null.
        val location = GpsLiveData().getGpsInfo()
        // Page size is fixed at 10, while page keeps whatever value the caller set.
        roomFilterBean.size = 10
        roomFilterBean.longitude = location?.get("longitude")
        roomFilterBean.latitude = location?.get("latitude")
        roomService.filterRooms(roomFilterBean)
            .subscribe(ServiceObserver(object : ServiceCallback<List<RoomBean>> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: List<RoomBean>?) {
                    val retData = arrayListOf<RoomItem>()
                    // A null list leaves retData empty, so the success path always delivers a
                    // non-null list.
                    bean?.forEach { roomBean ->
                        val roomItem = RoomItem.fromRoomBean(roomBean)
                        // Each item's timeSlots holds the result of appendNextTimeSlot on the
                        // bean's slots, replacing whatever fromRoomBean put there.
                        roomItem.timeSlots.set(roomBean.timeSlots.appendNextTimeSlot())
                        retData.add(roomItem)
                    }
                    callback.onSuccess(retData)
                }
            }))
    }

    override fun getRoomList(date: String?, cityId: String?, locationIds: String?, page: Int, callback: DataProviderCallback<ArrayList<RoomItem>>) {
        val location = GpsLiveData().getGpsInfo()
        // A null date is sent as an empty string. Latitude is passed before longitude here, and
        // the caller's page is sent with a fixed size of 10.
        roomService.listRooms(date.orEmpty(), cityId, locationIds, location?.get("latitude"), location?.get("longitude"), page, 10)
            .subscribe(ServiceObserver(object : ServiceCallback<List<RoomBean>> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: List<RoomBean>?) {
                    val retData = arrayListOf<RoomItem>()
                    // The same mapping as searchRooms: a null list yields an empty result, and
                    // each item's slots are replaced by the appended list.
                    bean?.forEach { roomBean ->
                        val roomItem = RoomItem.fromRoomBean(roomBean)
                        roomItem.timeSlots.set(roomBean.timeSlots.appendNextTimeSlot())
                        retData.add(roomItem)
                    }
                    callback.onSuccess(retData)
                }
            }))
    }

    override fun getReservationDetail(reservationId: String?, callback: DataProviderCallback<ReservationDetail>) {
        // A null reservationId is sent as an empty string rather than rejected.
        roomService.getRoomBookingDetail(reservationId.orEmpty())
            .subscribe(ServiceObserver(object : ServiceCallback<ReservationDetailBean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: ReservationDetailBean?) {
                    // fromBean is called even when bean is null, so handling of an empty response
                    // is left to ReservationDetail.
                    callback.onSuccess(ReservationDetail.fromBean(bean))
                }
            }))
    }

    override fun getReservation(uuid: String, date: String?, callback: DataProviderCallback<RoomReservation>) {
        // A null date is sent as an empty string; uuid is passed as given.
        roomService.getRoomReservation(uuid, date.orEmpty())
            .subscribe(ServiceObserver(object : ServiceCallback<RoomReservationBean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: RoomReservationBean?) {
                    // As with the detail call, a null bean goes straight into
                    // RoomReservation.fromBean.
                    callback.onSuccess(RoomReservation.fromBean(bean))
                }
            }))
    }

    override fun deleteReservation(reservationId: String, callback: DataProviderCallback<Boolean>) {
        // The cancel response carries a ReservationDetailBean, but none of its content is read.
        roomService.cancelReservation(reservationId)
            .subscribe(ServiceObserver(object : ServiceCallback<ReservationDetailBean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: ReservationDetailBean?) {
                    // Any successful response reports true, including one with a null bean.
                    callback.onSuccess(true)
                }
            }))
    }

    override fun verifyReservation(params: Map<String, Any>, callback: DataProviderCallback<Boolean>) {
        // The parameters are copied into a mutable map for updateParticipants. The Boolean result
        // is forwarded as received, so it may be null.
        roomService.updateParticipants(params.toMutableMap())
            .subscribe(ServiceObserver(object : ServiceCallback<Boolean> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: Boolean?) {
                    callback.onSuccess(bean)
                }
            }))
    }

    override fun fetchQrCode(uuid: String?, callback: DataProviderCallback<String>) {
        // Sends uuid to getDynamicCancelPolicy, using an empty string when uuid is null, and
        // passes the returned string to the callback unchanged.
        roomService.getDynamicCancelPolicy(uuid.orEmpty())
            .subscribe(ServiceObserver(object : ServiceCallback<String> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: String?) {
                    callback.onSuccess(bean)
                }
            }))
    }

    override fun getUserUuid(callback: DataProviderCallback<String>) {
        // Calls getMinReservationMinutes with no arguments and delivers its string result to the
        // callback as is, null included.
        roomService.getMinReservationMinutes()
            .subscribe(ServiceObserver(object : ServiceCallback<String> {
                override fun onError(errorCode: Int, errorMessage: String?, errorData: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, errorMessage, errorData)
                }

                override fun onSuccess(bean: String?) {
                    callback.onSuccess(bean)
                }
            }))
    }

}
