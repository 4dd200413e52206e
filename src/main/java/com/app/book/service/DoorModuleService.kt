/*
 * Handles a door-unlock request for an activity: it first checks that location is enabled and
 * permitted, showing a dialog if not, then shows a progress dialog and sends the last known
 * coordinates to the door service. The reply drives the UI. Errors become a dialog or a toast, and
 * a displayable status is reduced to one unlock type that picks a dialog or a routed screen. Both
 * callback paths end by hiding the progress dialog through the same handler that showed it.
 */
package com.app.book.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.R
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.service.IDoorModuleService
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.ProgressDialogHandler
import com.bralanix.door.widget.ShowDialog
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.OpenDoorRequestBean
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.Services
import com.bralanix.serviceapi.service.UnlockErrorCode
import com.bralanix.serviceapi.service.UnlockType

@Route(path = "/door/service")
class DoorModuleService : IDoorModuleService {
    override fun init(context: Context?) {

    }

    override fun unlockDoor(activity: CommonActivity) {
        // The checks run in order, so a disabled location setting is reported before a missing
        // permission, and the request goes out only when both pass.
        when {
            !AppUtil.isLocationEnabled(activity) -> ShowDialog.showLocationDisabledDialog(activity)
            !AppUtil.hasLocationPermission(activity) -> ShowDialog.showLocationPermissionDialog(activity)
            else -> openDoor(activity)
        }
    }

    private fun openDoor(activity: CommonActivity) {
        // One handler per request, captured by the callback, so the reply hides the same dialog
        // this call showed.
        val handler = ProgressDialogHandler(activity)
        showProgress(handler)
        val doorService = Services.getService<IDoorService>("door_service")
        val callback = object : ServiceCallback<DoorStatusBean>() {
            override fun onError(code: Int, message: String?, data: Any?) {
                // A ResCode payload with the unsupported-location code gets its own dialog. Any
                // other ResCode, or the unknown error code, shows the message as a long toast,
                // falling back to the time_out string when the message is empty. Other errors show
                // nothing but still hide the progress.
                if (data is ResCode) {
                    if (data.code == UnlockErrorCode.ERROR_NO_SUPPORT_LOCATION.code) {
                        ShowDialog.showUnsupportedLocationDialog(activity, message)
                    } else {
                        val time = if (TextUtils.isEmpty(message)) activity.getString(R.string.time_out) else message
                        ToastUtil.getInstance().show(activity, time, Toast.LENGTH_LONG)
                    }
                } else if (code == ErrorCode.ERROR_UNKNOWN.code) {
                    val time = if (TextUtils.isEmpty(message)) activity.getString(R.string.time_out) else message
                    ToastUtil.getInstance().show(activity, time, Toast.LENGTH_LONG)
                }

                hideProgress(handler)
            }

            override fun onSuccess(bean: DoorStatusBean?) {

                // A null bean, or display not true, goes straight to hiding the progress; an empty
                // resolved type matches no branch below, so nothing opens.
                if (bean?.display == true) {
                    trackUnlockClick()
                    val result = resolveUnlockType(bean)
                    when {
                        result == UnlockType.APP.name -> ShowDialog.showAppUnlockDialog(activity)
                        // The whole status bean travels to the next screen as a Serializable
                        // extra.
                        result == UnlockType.NFC_QR.name -> Navigator.navigate(activity, "/door/selectUnlockingMethods"
                                , Bundle().apply { putSerializable("open_door_tyoe", bean) })
                        result == UnlockType.QR_CODE.name -> Navigator.navigate(activity, "/door/qrCodeUnlocking"
                                , Bundle().apply { putSerializable("open_door_tyoe", bean) })
                        result == UnlockType.NFC.name -> Navigator.navigate(activity, "/door/singleConfirmButton")
                    }
                }
                hideProgress(handler)

            }
        }
        // Coordinates are read as strings from the last stored fix; with no fix both are null and
        // still go into the request.
        val address: LinkedTreeMap<String, String>? = GpsLiveData().getLastLocation()
        val longitude = address?.get("longitude")
        val latitude = address?.get("latitude")
        doorService.openDoor(OpenDoorRequestBean(latitude, longitude))
                .subscribe(ServiceObserver(callback))
    }

    // APP wins; otherwise NFC together with QR, then NFC alone, then QR alone.
    private fun resolveUnlockType(bean: DoorStatusBean?): String {
        // Each openType is matched by its toString form against the enum names, and no open types
        // yields the empty string. For example, types QR_CODE and NFC give NFC_QR, while APP plus
        // NFC gives APP.
        var result = ""
        val categories = ArrayList<String>()
        bean?.openTypes?.forEach {
            categories += it.openType.toString()
        }

        if (categories.size <= 0) return result

        if (categories.contains(UnlockType.APP.name)) {
            result = UnlockType.APP.name
        } else if (categories.contains(UnlockType.NFC.name)
                && categories.contains(UnlockType.QR_CODE.name)) {
            result = UnlockType.NFC_QR.name
        } else if (categories.contains(UnlockType.NFC.name)) {
            result = UnlockType.NFC.name
        } else if (categories.contains(UnlockType.QR_CODE.name)) {
            result = UnlockType.QR_CODE.name
        }

        return result
    }

    private fun showProgress(handler: ProgressDialogHandler) {
        // Showing and hiding go through messages posted to the handler rather than through direct
        // dialog calls.
        handler.obtainMessage(1)?.run { sendToTarget() }
    }

    private fun hideProgress(handler: ProgressDialogHandler) {
        handler.obtainMessage(2)?.run { sendToTarget() }
    }

    private fun trackUnlockClick() {
        // Logs a click event with fixed feature, object and screen_name values, sent only for a
        // displayable status.
        val data = HashMap<String, String>()
        data["feature"] = "door_unlock"
        data["object"] = "open"
        data["screen_name"] = "bulletin_board"
        AnalyticsUtil.trackEvent("click", data)
    }
}
