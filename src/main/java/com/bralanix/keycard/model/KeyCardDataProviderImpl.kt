/*
 * Connects key-card callers to an IKeyCardService that is looked up by the name "keyCardV2". Each
 * method works the same way. It builds a ServiceCallback and, where the endpoint needs it, a
 * request model or parameter map. It subscribes a ServiceObserver wrapping that callback to the
 * service call and returns the observer's disposable, so the caller can cancel the request.
 * Results reach the caller's callback unchanged or lightly mapped, and most errors go to
 * ServiceErrorHandler.handleError. Four methods screen special error cases first. The only state
 * shared between calls is the lazily resolved service.
 */
package com.bralanix.keycard.model

import android.text.TextUtils
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.IProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.keycard.AddUserCardRequestModel
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardBean
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardUserInfoBean
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.service.IKeyCardService
import com.bralanix.serviceapi.service.KeycardErrorCode
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class KeyCardDataProviderImpl : IKeyCardDataProvider {
    /**
     * Resolved on first use and then reused by every method. Kotlin's default lazy is
     * synchronized, so concurrent first calls still perform a single lookup.
     */
    private val keyCardService: IKeyCardService by lazy { Services.getService<IKeyCardService>("keyCardV2") }
    /**
     * Passes the service's string list straight through; a null payload reaches callBack.onSuccess
     * as null.
     */
    override fun fetchDoorNames(callBack: DataProviderCallbackImpl<List<String>>): Disposable {
        val observer = object : ServiceCallback<List<String>> {
            override fun onSuccess(data: List<String>?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }

        }
        // The !! on disposable throws a NullPointerException if the observer exposes none, so each
        // method assumes subscribeWith has set it.
        return keyCardService.listSupportedOpenTypes()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun submitKeyCard(
        leftCard: String?,
        rightCard: String?,
        openFace: Boolean?,
        callBack: DataProviderCallback<Boolean>
    ): Disposable {
        val observer = object : ServiceCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }

        }
        // Null arguments are copied into the request model as null; no defaults are applied here.
        val requestModel =
            AddUserCardRequestModel().apply {
                leftCardNumber = leftCard
                rightCardNumber = rightCard
                openFaceDoor = openFace
            }
        return keyCardService.addUserCard(requestModel)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun fetchLocationDoors(callBack: DataProviderCallback<List<LocationDoorInfoBean>>): Disposable {
        val observer = object : ServiceCallback<List<LocationDoorInfoBean>> {
            override fun onSuccess(data: List<LocationDoorInfoBean>?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        return keyCardService.listQrCodeLocations()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * Unlike the plain wrappers, failures here can reach callBack.onError with a KeycardErrorCode,
     * which is why this method takes a NewKeyCardDataProviderCallback.
     */
    override fun fetchIdCard(callBack: NewKeyCardDataProviderCallback<KeyCardIdCardBean>): Disposable {
        val observer = object : ServiceCallback<KeyCardIdCardBean> {
            override fun onSuccess(data: KeyCardIdCardBean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                // The branches are checked in order. First comes the server code carried in a
                // ResCode extra; as? yields null for any other extra, so that test is then false.
                // Next is an unknown error with an empty message, and last the generic handler.
                // For example, a ResCode extra whose code equals ERROR_AUTHORITATIVE_DATA_THREE
                // wins even when errorCode is ERROR_UNKNOWN and the message is empty.
                if ((extra as? ResCode<*>)?.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                    callBack.onError(
                        KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE,
                        errorMsgContent
                    )
                } else if (errorCode == ErrorCode.ERROR_UNKNOWN.code && TextUtils.isEmpty(
                        errorMsgContent
                    )
                ) {
                    // The fallback text is read through the application instance; if getInstance()
                    // returns null, showError receives null.
                    callBack.showError(BaseApplication.getInstance()?.getString(R.string.request_failed))
                } else {
                    ServiceErrorHandler.handleError(
                        callBack,
                        errorCode,
                        errorMsgContent,
                        extra
                    )
                }
            }
        }
        return keyCardService.getIdCard()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun verifyKeyCard(
        name: String?,
        imageSource: String,
        callBack: DataProviderCallback<Boolean>
    ): Disposable {
        val observer = object : ServiceCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        // The name argument is sent under the key imageUrl, and imageSource under its own key. A
        // null name is stored as a null value.
        val params = HashMap<String, Any?>()
        params["imageUrl"] = name
        params["imageSource"] = imageSource
        // The cast from HashMap<String, Any?> to MutableMap<String, Any> is unchecked because of
        // type erasure. Null values therefore still reach the service despite the non-null value
        // type.
        return keyCardService.activateFaceRecognition(params as MutableMap<String, Any>)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * Same bean type and callback shape as fetchLocationDoors, but it queries listFrLocations
     * instead of listQrCodeLocations.
     */
    override fun fetchAllDoors(callBack: DataProviderCallback<List<LocationDoorInfoBean>>): Disposable {
        val observer = object : ServiceCallback<List<LocationDoorInfoBean>> {
            override fun onSuccess(data: List<LocationDoorInfoBean>?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        return keyCardService.listFrLocations()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!

    }

    /**
     * Shares the getUserStatus endpoint with checkHasCard; this method hands back the whole bean.
     */
    override fun fetchVerifyUserStatus(callBack: DataProviderCallbackImpl<KeyCardVerifyUserStatusBean>): Disposable {
        val observer = object : ServiceCallback<KeyCardVerifyUserStatusBean> {
            override fun onSuccess(data: KeyCardVerifyUserStatusBean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }

        return keyCardService.getUserStatus()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun checkHasCard(callBack: DataProviderCallback<Boolean?>): Disposable {
        val observer = object : ServiceCallback<KeyCardVerifyUserStatusBean> {
            override fun onSuccess(data: KeyCardVerifyUserStatusBean?) {
                val status = data?.userStatus
                // Reduces the status to a Boolean. "NOCARD" gives false, and so do a null payload
                // or a null userStatus. Any other string, such as "ACTIVE", gives true. The
                // callback receives a non-null Boolean even though its type allows null.
                callBack.onSuccess(status != null && status != "NOCARD")
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        return keyCardService.getUserStatus()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * The ResCode-based special case goes to callBack.onError. Every other failure is routed
     * through handleServiceError, because that helper is typed for a
     * KeycardDataProviderCallback<String>.
     */
    override fun fetchKeyCardToken(
        name: String?,
        idNo: String?,
        callBack: KeycardDataProviderCallback<String>
    ): Disposable {
        val observer = object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                // The special code is read from the ResCode in extra (errorCode is the app's own
                // code); a non-ResCode extra falls through to the generic handling.
                if (extra != null && extra is ResCode<*>) {
                    if (extra.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                        callBack.onError(
                            KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE,
                            errorMsgContent
                        )
                    } else {
                        // The extra is already smart-cast to ResCode here, so it is forwarded as
                        // is.
                        handleServiceError(errorCode, errorMsgContent, extra, callBack)
                    }
                } else {
                    // handleServiceError only accepts a ResCode extra, so any other extra is
                    // dropped and null is passed in its place.
                    handleServiceError(errorCode, errorMsgContent, null, callBack)
                }
            }
        }
        // Keys are name and id_no. Both values may be null, and they pass through the same
        // unchecked cast as in verifyKeyCard.
        val params = HashMap<String, Any?>()
        params["name"] = name
        params["id_no"] = idNo
        return keyCardService.verifyTwoFactor(params as MutableMap<String, Any>)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun fetchUserInfo(
        data: String?,
        callBack: DataProviderCallback<KeyCardIdCardUserInfoModel>
    ): Disposable {
        val observer = object : ServiceCallback<KeyCardIdCardUserInfoBean> {
            override fun onSuccess(data: KeyCardIdCardUserInfoBean?) {
                // A null payload calls neither onSuccess nor any error method, so the caller
                // receives no callback at all for that response.
                if (data != null) {
                    callBack.onSuccess(KeyCardIdCardUserInfoModel(data))
                }
            }

            // There is no ResCode special case here. Only the empty-message unknown error is
            // singled out before the generic handler.
            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                if (errorCode == ErrorCode.ERROR_UNKNOWN.code && TextUtils.isEmpty(
                        errorMsgContent
                    )
                ) {
                    callBack.showError(BaseApplication.getInstance()?.getString(R.string.request_failed))
                } else {
                    ServiceErrorHandler.handleError(
                        callBack,
                        errorCode,
                        errorMsgContent,
                        extra
                    )
                }
            }
        }
        val params = HashMap<String, Any?>()
        params["id_card"] = data
        return keyCardService.recognizeIdCard(params as MutableMap<String, Any>)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    override fun fetchCardDetail(
        name: String?,
        idNo: String?,
        callBack: DataProviderCallbackImpl<String>
    ): Disposable {
        val observer = object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        // Only non-empty values are added, so this map can stay String to String with no cast.
        // With name "A" and idNo "" the map holds just name=A. With both values null or empty, an
        // empty map is sent.
        val params = HashMap<String, String>()
        if (!name.isNullOrEmpty()) {
            // isNullOrEmpty's contract smart-casts name to a non-null String inside this branch.
            params["name"] = name
        }
        if (!idNo.isNullOrEmpty()) {
            params["id_no"] = idNo
        }
        return keyCardService.getVerifyToken(params)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * Follows the same three-way error order as fetchIdCard: ResCode special code first, then the
     * empty-message fallback, then the generic handler.
     */
    override fun createKeyCard(
        name: String?,
        data: String,
        callBack: NewKeyCardDataProviderCallback<String>
    ): Disposable {

        val observer = object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                if ((extra as? ResCode<*>)?.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                    callBack.onError(
                        KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE,
                        errorMsgContent
                    )
                } else if (errorCode == ErrorCode.ERROR_UNKNOWN.code && TextUtils.isEmpty(
                        errorMsgContent
                    )
                ) {
                    callBack.showError(BaseApplication.getInstance()?.getString(R.string.request_failed))
                } else {
                    ServiceErrorHandler.handleError(
                        callBack,
                        errorCode,
                        errorMsgContent,
                        extra
                    )
                }
            }
        }
        // A null name is sent as an empty string, while data is required to be non-null by the
        // signature.
        return keyCardService.reVerifyIdCard(name.orEmpty(), data)
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * Reports the payload of the hasUserImage endpoint unchanged, with generic error handling.
     */
    override fun fetchUserImage(callBack: IProviderCallback<KeyCardUserImageBean>): Disposable {
        val observer = object : ServiceCallback<KeyCardUserImageBean> {
            override fun onSuccess(data: KeyCardUserImageBean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        return keyCardService.hasUserImage()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    /**
     * Reports the Boolean returned by cancelFaceRecognition unchanged; errors take the generic
     * path.
     */
    override fun checkFaceStatus(callBack: IProviderCallback<Boolean>): Disposable {
        val observer = object : ServiceCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                callBack.onSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsgContent: String?, extra: Any?) {
                ServiceErrorHandler.handleError(callBack, errorCode, errorMsgContent, extra)
            }
        }
        return keyCardService.cancelFaceRecognition()
            .subscribeWith(ServiceObserver(observer))
            .disposable!!
    }

    // An unknown error without a message falls back to a generic localized text.
    fun handleServiceError(
        errorCode: Int,
        errorMsgContent: String?,
        extra: ResCode<*>?,
        callBack: KeycardDataProviderCallback<String>
    ) {
        // The fallback applies only when both conditions hold. For example, ERROR_UNKNOWN with the
        // message "timeout" still goes to the generic handler with that message.
        if (errorCode == ErrorCode.ERROR_UNKNOWN.code && TextUtils.isEmpty(
                errorMsgContent
            )
        ) {
            callBack.showError(BaseApplication.getInstance()?.getString(R.string.request_failed))
        } else {
            // extra is null here whenever the original extra was not a ResCode, so the generic
            // handler sees no server details in that case.
            ServiceErrorHandler.handleError(
                callBack,
                errorCode,
                errorMsgContent,
                extra
            )
        }
    }
}
