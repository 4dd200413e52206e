/*
 * Implements the door module's routed service: it asks the backend whether to show the open-door
 * button, and runs the open-door flow from an activity. openDoorType stores the activity, checks
 * location permission and GPS, then calls openDoor. openDoor shows a progress dialog, sends the
 * current GPS coordinates and handles the reply. On success it works out an unlock-type label and
 * opens the selector page; on error it shows a dialog or toast chosen by error code. The label
 * step also sets faceUnlockSupported, which the navigation step reads, so those two calls must
 * keep their order.
 */
package com.bralanix.door.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.R
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.service.IDoorModuleService
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.ProgressDialogHandler
import com.bralanix.door.DoorTrackEventUtils
import com.bralanix.door.widget.ShowDialog
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.OpenDoorRequestBean
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.UnlockErrorCode
import com.bralanix.serviceapi.service.UnlockType

/**
 * ARouter path under which this service is registered, so it can be looked up by path.
 */
@Route(path = "/door/service")
class DoorModuleService : IDoorModuleService {
    /**
     * Set by openDoorType and read later by openDoor, showToast and navigateToOpenDoorSelector;
     * openDoor and navigation do nothing while it is still null.
     */
    private var activity: CommonActivity? = null
    /**
     * Written by getUnlockTypeLabel and passed on as "bundle_flag" by navigateToOpenDoorSelector,
     * so the label must be computed before navigating, as onSuccess does.
     */
    private var faceUnlockSupported = false

    override fun init(context: Context?) {
    }

    /**
     * The block receives (display, error): a success gives (data or false, false) and an error
     * gives (false, true); for example, a null success body becomes (false, false).
     */
    override fun setDoorStateListener(block: (isDisplay: Boolean?, isShow: Boolean?) -> Unit) {
        val observer = object : ServiceCallback<Boolean> {
            override fun onError(code: Int, message: String?, data: Any?) {
                block.invoke(false, true)
            }

            override fun onSuccess(data: Boolean?) {
                val result = data ?: false
                block.invoke(result, false)
            }
        }
        Network.create(IDoorService::class.java)
            .displayOpenDoorButton()
            .subscribe(ServiceObserver(observer))
    }

    /**
     * Permission is checked before GPS, so a user lacking permission sees only the permission
     * dialog; function reaches openDoor only when both checks pass.
     */
    override fun openDoorType(activity: CommonActivity, function: (() -> Unit)?) {
        this.activity = activity
        if (!AppUtil.hasLocationPermission(activity)) {
            ShowDialog.showLocationPermissionDialog(activity = activity)
            return
        } else {
            //判断是否打开了定位模式
            if (!AppUtil.isGpsEnabled(activity)) {
                ShowDialog.showGpsDisabledDialog(activity = activity)
                return
            } else {
                openDoor(function)
            }
        }
    }

    private fun openDoor(onOpenDoor: (() -> Unit)?) {
        activity?.let { activity ->
            val handler = ProgressDialogHandler(activity)
            // One handler is created per request, and the show and dismiss messages both go to
            // that same instance.
            showProgress(handler)
            val callbackRes = object : ServiceCallback<DoorStatusBean> {
                override fun onSuccess(data: DoorStatusBean?) {
                    dismissProgress(handler)
                    trackOpenDoorClick()
                    // The progress dialog is dismissed and the click tracked even if the activity
                    // is finishing; only the UI work after this line is skipped.
                    if (activity.isFinishing) return
                    // A null body or display not true ends the flow with no message and without
                    // calling onOpenDoor.
                    if (data?.display == true) {
                        val unlockType = getUnlockTypeLabel(data)
                        DoorTrackEventUtils.trackUnlockClick(unlockType)
                        // An empty label means neither QR_CODE nor APP was offered; the toast is
                        // shown, but navigation below still runs with the empty label.
                        if (unlockType.isNullOrEmpty()) {
                            ToastUtil.getInstance().showToast(
                                activity,
                                activity.getString(R.string.unlock_type_unavailable),
                                1
                            )
                        }
                        navigateToOpenDoorSelector(
                            data.locationUUid,
                            data.locationName,
                            unlockType,
                            onOpenDoor
                        )
                    }
                }

                override fun onError(code: Int, message: String?, data: Any?) {
                    if (activity.isFinishing) return

                    dismissProgress(handler)

                    // Errors without a ResCode payload take the same path as the generic branch: a
                    // toast, then the callback.
                    if (data !is ResCode<*>) {
                        showToast(message)
                        onOpenDoor?.invoke()
                        return
                    }

                    when (data.code) {
                        UnlockErrorCode.ERROR_NO_SUPPORT_LOCATION.code -> {
                            ShowDialog.showUnsupportedDialog(activity, message)
                        }

                        UnlockErrorCode.ERROR_USER_RE_AUTHENTICATE.code -> {
                            showToast(message)
                            // The safe call means only the toast appears when no key-card service
                            // is available.
                            RouterPath.getKeyCardService()?.showKeyCardTerms()
                        }

                        else -> {
                            showToast(message)
                            onOpenDoor?.invoke()
                        }
                    }
                }
            }
            val locationLiveData = GpsLiveData()

            // Coordinates are read from a map by the keys "longitude" and "latitude"; if the map
            // is null, both are null and the request is still sent with them.
            val latLongMap = locationLiveData.getGpsInfo()
            val longitude = latLongMap?.get("longitude")
            val latitude = latLongMap?.get("latitude")

            val openDoorRequestBean = OpenDoorRequestBean(latitude, longitude)

            Network.create(IDoorService::class.java).openDoorButton(openDoorRequestBean)
                .subscribe(ServiceObserver(callbackRes))
        }
    }

    private fun showToast(message: String?) {
        // Falls back to the request_failed string when message is null or empty; if activity is
        // also null, the toast text is an empty string.
        val msg = if (TextUtils.isEmpty(message)) activity?.getString(R.string.request_failed)
            .orEmpty() else message.orEmpty()
        ToastUtil.getInstance().showToast(activity, msg, Toast.LENGTH_LONG)
    }

    private fun trackOpenDoorClick() {
        val properties = hashMapOf<String, String>(
            "feature" to "door_unlock",
            "object" to "open",
            "screen_name" to "bulletin_board"
        )
        AnalyticsUtil.logTrackEvent("click", properties)
    }

    private fun showProgress(handler: ProgressDialogHandler) {
        handler.obtainMessage(1).sendToTarget()
    }

    private fun dismissProgress(handler: ProgressDialogHandler) {
        handler.obtainMessage(2).sendToTarget()
    }

    /**
     * Picks the label from the offered open types: [QR_CODE, APP, FACE] gives
     * "DOOR_QR_CODE_AND_YA_FU" with faceUnlockSupported true, [APP] gives "DOOR_YA_FU", and [FACE]
     * alone gives "" with faceUnlockSupported true.
     */
    private fun getUnlockTypeLabel(data: DoorStatusBean?): String {
        var unLockTitle = ""
        val openTypes = data?.openTypes ?: return unLockTitle // 如果为空直接返回

        val unLockTypes = mutableListOf<String?>()
        openTypes?.forEach { openTypePayload -> unLockTypes.add(openTypePayload.openType) }

        // Matching is by exact, case-sensitive enum constant name, so an openType must equal
        // UnlockType.X.name to count.
        faceUnlockSupported = unLockTypes.contains(UnlockType.FACE.name)
        if (unLockTypes.contains(UnlockType.QR_CODE.name) &&
            unLockTypes.contains(UnlockType.APP.name)
        ) {
            unLockTitle = "DOOR_QR_CODE_AND_YA_FU"
        } else if (unLockTypes.contains(UnlockType.APP.name)) {
            unLockTitle = "DOOR_YA_FU"
        } else if (unLockTypes.contains(UnlockType.QR_CODE.name)) {
            unLockTitle = "DOOR_QR_CODE"
        }
        return unLockTitle
    }

    /**
     * data carries the unlock-type label from getUnlockTypeLabel and goes into "bundle_data".
     */
    private fun navigateToOpenDoorSelector(
        uuid: String?,
        name: String?,
        data: String?,
        onOpenDoor: (() -> Unit)? = null
    ) {
        activity?.let {
            val bundle = Bundle().apply {
                putString("bundle_uuid", uuid)
                putString("bundle_NAME", name)
                putString("bundle_data", data)
                putBoolean("bundle_flag", faceUnlockSupported)
            }

            // The caller's callback runs before the selector page is opened, not after it returns.
            onOpenDoor?.invoke()

            Navigator.navigateWithTransition(
                context = it,
                path = "/door/openDoorSelector",
                bundle = bundle,
                enterAnim = 0,
                exitAnim = 0,
            )
        }
    }
}
