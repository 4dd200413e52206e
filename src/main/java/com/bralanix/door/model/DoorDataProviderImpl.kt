/*
 * Adapts the door service's reactive requests to the app's callback types. Each method subscribes
 * a ServiceObserver whose ServiceCallback passes a success value to the caller's callback and
 * sends failures to ServiceErrorHandler. Every method except getProxyDoorHelper returns the
 * observer's Disposable so the caller can cancel the request. The two NFC checks and the NFC
 * unlock route errors through unlockError, which sends recognised UnlockErrorCode values to a
 * separate handler instead.
 */
package com.bralanix.door.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.DoorBean
import com.bralanix.serviceapi.bean.door.DoorKeycardBean
import com.bralanix.serviceapi.bean.door.NfcStatusBean
import com.bralanix.serviceapi.bean.door.ProxyDoorHelperBean
import com.bralanix.serviceapi.bean.user.MeQrCodeBean
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.Services
import com.bralanix.serviceapi.service.UnlockErrorCode
import io.reactivex.disposables.Disposable

class DoorDataProviderImpl: IDoorDataProvider {
    /**
     * The service is looked up by the "door_service" key once per instance. The cast throws if the
     * registered object is not an IDoorService.
     */
    private var doorService: IDoorService = Services.getService("door_service") as IDoorService

    override fun getDoorLists(
        locationUuid: String?,
        kind: String?,
        callback: DataProviderCallbackImpl<List<DoorBean>>
    ): Disposable? {
        // A null location or kind is sent as an empty string.
        return doorService.getUserDoors(locationUuid.orEmpty(), kind.orEmpty()).subscribeWith(ServiceObserver(object : ServiceCallback<List<DoorBean>> {
            override fun onError(statusCode: Int, failReason: String?, serviceMsgId: Any?) {
                ServiceErrorHandler.handleError(callback, statusCode, failReason, serviceMsgId)
            }

            override fun onSuccess(doors: List<DoorBean>?) {
                callback.onSuccess(doors)
            }

        })).disposable
    }

    override fun getProxyDoorHelper(locationUuid: String, callBack: DataProviderCallback<ProxyDoorHelperBean>) {
        // This uses subscribe rather than subscribeWith, so no Disposable is available and the
        // caller cannot cancel this request.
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
        // A null uuid or friendlyId is sent as an empty string. The service's Boolean is passed on
        // as received, including null.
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
        // Returns the Disposable held by the observer, not the observer itself.
        return disposable.disposable
    }

    override fun getQrCodeFormat(callback: DataProviderCallback<DoorQRcodeFormat>): Disposable? {
        return doorService.getQrCodeFormat().subscribeWith(ServiceObserver(object : ServiceCallback<DoorKeycardBean> {
            override fun onSuccess(r: DoorKeycardBean?) {
                // A null bean yields a null result; otherwise its cardFormat and hotstamp are
                // passed into a new DoorQRcodeFormat.
                callback.onSuccess(r?.let { DoorQRcodeFormat(it.cardFormat, it.hotstamp) })
            }

            override fun onError(statusCode: Int, failReason: String?, serviceMsgId: Any?) {
                ServiceErrorHandler.handleError(callback, statusCode, failReason, serviceMsgId)
            }
        })).disposable
    }

    override fun checkNfc(callback: DataProviderCallback<Boolean>): Disposable? {
        // This check sends empty latitude and longitude. A recognised unlock error is first shown
        // with showError and then reported through onError with the message and the numeric code.
        return nfcStatus(doorService.checkNfc("", ""), callback) { code, msg -> callback.showError(msg); callback.onError(msg, code.code) }
    }

    override fun checkNfcWithLocation(latitude: String?, longitude: String?, callback: NfcCheckDataProviderCallback<Boolean>): Disposable? {
        // Recognised unlock errors go to the callback's onUnlockError, so the caller decides how
        // to present them.
        return nfcStatus(doorService.checkNfc(latitude.orEmpty(), longitude.orEmpty()), callback, callback::onUnlockError)
    }

    override fun unlockDoor(doorId: String?, latitude: String?, longitude: String?, callback: UnlockDataProviderCallback<Boolean>): Disposable? {
        // A null door id or coordinate is sent as an empty string.
        return doorService.openNfcDoor(doorId.orEmpty(), latitude.orEmpty(), longitude.orEmpty())
            .subscribeWith(ServiceObserver(object : ServiceCallback<Boolean> {
                override fun onSuccess(open: Boolean?) {
                    callback.onSuccess(open)
                }

                override fun onError(statusCode: Int, failReason: String?, msgId: Any?) {
                    // The callback's own onUnlockError is passed in, so recognised codes reach it
                    // and other errors take the usual handler.
                    unlockError(statusCode, failReason, msgId, callback, callback::onUnlockError)
                }
            })).disposable
    }

    /**
     * Shared by both NFC checks. A success reports only supportNFC, which is null when the bean is
     * null. Errors go through unlockError with the handler the caller supplied.
     */
    private fun nfcStatus(
        request: io.reactivex.Observable<com.bralanix.serviceapi.ResCode<NfcStatusBean>>,
        callback: DataProviderCallback<Boolean>,
        onUnlockError: (UnlockErrorCode, String?) -> Unit
    ): Disposable? {
        return request.subscribeWith(ServiceObserver(object : ServiceCallback<NfcStatusBean> {
            override fun onSuccess(status: NfcStatusBean?) {
                callback.onSuccess(status?.supportNFC)
            }

            override fun onError(statusCode: Int, failReason: String?, msgId: Any?) {
                unlockError(statusCode, failReason, msgId, callback, onUnlockError)
            }
        })).disposable
    }

    /** A code of UnlockErrorCode goes to onUnlockError; any other error to the usual handler. */
    private fun unlockError(
        statusCode: Int,
        failReason: String?,
        msgId: Any?,
        callback: DataProviderCallback<Boolean>,
        onUnlockError: (UnlockErrorCode, String?) -> Unit
    ) {
        // The code is read from msgId only when msgId is a ResCode; any other msgId gives a null
        // code.
        val code = (msgId as? com.bralanix.serviceapi.ResCode<*>)?.code
        // The first UnlockErrorCode entry whose code equals it is chosen. For example, a ResCode
        // whose code matches an entry calls onUnlockError with that entry and failReason, and
        // statusCode is not used. When nothing matches, the error goes to ServiceErrorHandler.
        val unlockError = UnlockErrorCode.values().firstOrNull { it.code == code }
        if (unlockError != null) onUnlockError(unlockError, failReason)
        else ServiceErrorHandler.handleError(callback, statusCode, failReason, msgId)
    }

    companion object
}
