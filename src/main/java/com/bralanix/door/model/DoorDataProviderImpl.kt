package com.bralanix.door.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.DoorBean
import com.bralanix.serviceapi.bean.door.ProxyDoorHelperBean
import com.bralanix.serviceapi.bean.user.MeQrCodeBean
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class DoorDataProviderImpl: IDoorDataProvider {
    /**
     * The service is looked up by key and cast. Any other type registered under "door_service"
     * throws ClassCastException when this provider is created.
     */
    private var doorService: IDoorService = Services.getService("door_service") as IDoorService

    override fun getDoorLists(
        locationUuid: String?,
        kind: String?,
        callback: DataProviderCallbackImpl<List<DoorBean>>
    ): Disposable? {
        // The returned Disposable lets the caller cancel the request. Failures go through
        // ServiceErrorHandler rather than directly to the callback.
        return doorService.getUserDoors(locationUuid.orEmpty(), kind.orEmpty()).subscribeWith(ServiceObserver(object : ServiceCallback<List<DoorBean>> {
            override fun onError(statusCode: Int, failReason: String?, serviceMsgId: Any?) {
                ServiceErrorHandler.handleError(callback, statusCode, failReason, serviceMsgId)
            }

            // A null list is passed through unchanged. Callers must handle null.
            override fun onSuccess(doors: List<DoorBean>?) {
                callback.onSuccess(doors)
            }

        })).disposable
    }

    override fun getProxyDoorHelper(locationUuid: String, callBack: DataProviderCallback<ProxyDoorHelperBean>) {
        // Uses subscribe instead of subscribeWith and returns nothing, so the caller holds no
        // handle to cancel this request.
        doorService.getDoorHelp(locationUuid).subscribe(ServiceObserver(object : ServiceCallback<ProxyDoorHelperBean>{
            override fun onError(statusCode: Int, failReason: String?, serviceMsgId: Any?) {
                ServiceErrorHandler.handleError(callBack, statusCode, failReason, serviceMsgId)
            }

            override fun onSuccess(r: ProxyDoorHelperBean?) {
                callBack.onSuccess(r)
            }

        }))
    }

    override fun openDoor(
        uuid: String?,
        friendlyId: String?,
        callback: DataProviderCallbackImpl<Boolean>
    ): Disposable? {
        return doorService.openNakedDoor(uuid.orEmpty(), friendlyId.orEmpty()).subscribeWith(
            ServiceObserver(object : ServiceCallback<Boolean> {
                override fun onSuccess(open: Boolean?) {
                    callback.onSuccess(open)
                }

                override fun onError(statusCode: Int, failReason: String?, msgId: Any?) {
                    ServiceErrorHandler.handleError(callback, statusCode, failReason, msgId)
                }
            })
        ).disposable
    }

    override fun getRecentQrCode(callBack: DataProviderCallbackImpl<MeQrCodeBean>): Disposable? {
        val disposable = doorService.createQrCode()
            .subscribeWith(ServiceObserver(object : ServiceCallback<MeQrCodeBean?> {
                override fun onSuccess(r: MeQrCodeBean?) {
                    callBack.onSuccess(r)
                }

                override fun onError(statusCode: Int, failReason: String?, serviceMsgId: Any?) {
                    ServiceErrorHandler.handleError(callBack, statusCode, failReason, serviceMsgId)
                }
            }))
        return disposable.disposable
    }

    companion object
}
