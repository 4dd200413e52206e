/*
 * Routes navigation requests from web pages to mini-app screens, native screens and activity-stack
 * operations. At first use, the companion reads the mini-app names from a bundled asset into a
 * shared set. handle dispatches on the request method. For "open", handleOpen checks the set to
 * choose between the mini-app playground, a handler for one of the native path keys, or a generic
 * router call. The back and pop methods finish activities through MiniAppManageUtils and
 * BusinessFlowActivityStackManager. Only the back-by-path branch sends a response to the web view.
 */
package com.ww.tars.core.bridge.channel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.WebConsts
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.MiniAppManageUtils
import com.ww.tars.core.util.startPlaygroundFromActivity
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.TimeZone
import org.json.JSONObject

class NavigatorChannel : Channel() {

    companion object {
        /**
         * Names of the mini-apps declared in the asset config, shared by every instance of this
         * channel; handleOpen and containsMiniApp test paths against it.
         */
        val miniAppNames = hashSetOf<String>()

        init {
            loadMiniAppConfig()
        }

        /**
         * Expects an object with a "miniapps" array whose entries are objects with a "name". For
         * example, {"miniapps":[{"name":"a"},{"name":""}]} adds only "a", because empty names are
         * skipped. The isEmpty guard means the asset is read again on a later call only if the set
         * is still empty.
         */
        private fun loadMiniAppConfig() {
            if (miniAppNames.isEmpty()) {
                val streams = AppConfig.application.assets.open("miniapp.config.json")
                val jsonFile = String(streams.readBytes(), Charsets.UTF_8)
                val miniappArray = JSONObject(jsonFile).optJSONArray("miniapps")
                miniappArray?.let {
                    for (i in 0 until it.length()) {
                        (it.get(i) as JSONObject).apply {
                            val name = optString("name")
                            if (name.isNotEmpty()) {
                                miniAppNames.add(name)
                            }
                        }
                    }
                }
                streams.close()
            }
        }
    }

    /**
     * Resolves to the class's simple name, "NavigatorChannel".
     */
    override val channelName: String
        get() = this::class.java.simpleName

    /**
     * Each request first retries the config load, so the name set is filled before "open" consults
     * it. Methods not listed here are ignored, and no response is sent for them.
     */
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        loadMiniAppConfig()
        when (request.method) {
            "open" -> {
                request.params?.let { params ->
                    ui?.activity?.let {
                        handleOpen(it, params)
                    }
                }
            }
            "scan" -> {
                // The scan message is posted only when params are present; the page is then
                // handled like "back", using the same params.
                request.params?.let {
                    RxBus.getInstance().postMessage(
                        "rx_scan_qr_code",
                        RxMessage("rrx_scan_qr_code_open", true)
                    )
                    handleBack(ui, request, webViewRef)
                }
            }
            "back" -> {
                handleBack(ui, request, webViewRef)
            }
            "backToRoot" -> {
                popToRoot()
            }
            "popAll" -> {
                request.params?.let { params ->
                    if (ui?.activity != null) {
                        handlePopAll(params)
                    }
                }
            }
            "isBackAll" -> {
                // Only a Boolean true enables exit-on-back; a missing value or any other value
                // disables it.
                val isBackAll = request.params?.get("isBackAll") == true
                ui?.setExitOnBack(isBackAll)
            }
            "openPrivacyPolicy" -> {
                request.params?.let {
                    val activity = ui?.activity ?: return@let
                    val bundle = Bundle()
                    bundle.putString("url", AppKitConst.getPrivacyUrl())
                    Navigator.navigate(activity, "/web/view", bundle)
                }
            }
            "openTermsOfService" -> {
                request.params?.let {
                    val activity = ui?.activity ?: return@let
                    val bundle = Bundle()
                    bundle.putString("url", AppKitConst.getTermsUrl())
                    Navigator.navigate(activity, "/web/view", bundle)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Tests the shared set, so it reflects the same names that handleOpen uses to pick the
     * playground route.
     */
    fun containsMiniApp(name: String): Boolean = miniAppNames.contains(name)

    /**
     * With a non-empty "path", looks for that mini-app among the open ones. If found, it finishes
     * the activities above it and replies with code 0; if not, it replies with code -3. With no
     * path, it closes the current mini-app and sends no reply.
     */
    private fun handleBack(
        ui: BridgeUI?,
        request: JsRequest,
        reference: WeakReference<TWebView>
    ) {
        val path = request.params?.get("path")?.toSafeString()
        if (!path.isNullOrEmpty()) {
            if (MiniAppManageUtils.instance.hasMiniApp(path)) {
                MiniAppManageUtils.instance.finishActivitiesAbove(path)
                JsBridgeHelper.sendResponse(reference, JsResponse(request.uuid, 0, ""))
            } else {
                JsBridgeHelper.sendResponse(reference, JsResponse(request.uuid, -3, "MiniApp not found path :$path"))
            }
        } else {
            ui?.closeMiniApp()
        }
    }

    private fun popToRoot() {
        MiniAppManageUtils.instance.finishAllActivities()
    }

    private fun openDoorSelector(activity: FragmentActivity) {
        // The observer is bound to the activity's lifecycle; each update is passed to onGpsUpdate.
        GpsLiveData().observe(activity) { onGpsUpdate(it) }
        val doorService = RouterPath.getDoorService()
        // The activity is cast to CommonActivity, so this path expects that type. If the router
        // returns no door service, nothing opens.
        doorService?.openDoorType(activity as CommonActivity)
    }


    private fun onGpsUpdate(location: Any?) {
        // The location value itself is not used here
    }

    private fun openRoomBooking(activity: FragmentActivity) {
        val bundle = Bundle()
        // Reads the stored location JSON, which defaults to an empty string.
        val preLocation: String by Preference("preferenceLocation", "")
        preLocation?.let {
            val locationContent = preLocation
            // Every field below is read null-safely, so a null parse result still produces a bean.
            // Its fields are then null, except timezone, which falls back to the device's default
            // zone id.
            val locationBean = GsonUtil.getGson().fromJson(locationContent, LocationBean::class.java)
            val locationInfo = LocationInfoBean(
                cityId = locationBean?.cityId,
                locationId = locationBean?.id,
                locationUUID = locationBean?.uuid,
                locationName = locationBean?.name,
                timezone = locationBean?.timezone ?: TimeZone.getDefault().id,
                openTime = locationBean?.openTime,
                closeTime = locationBean?.closeTime,
                cityName = locationBean?.cityName
            )
            bundle.putParcelable("locationInfo", locationInfo)
            Navigator.navigate(activity, "/bookroom/main", bundle)
        }
    }

    private fun openCardActivation(activity: FragmentActivity) {
        Navigator.navigate(activity, "/keyCardV2/activation")
    }

    /**
     * Only the two PopAllPathKey names are acted on. Each clears its tagged business-flow stack
     * and then finishes all mini-app activities; any other path does nothing.
     */
    private fun handlePopAll(params: Map<String, Serializable>) {
        val path = params["path"]
        if (path == PopAllPathKey.PATH_KEY_CLOSE_ID_CARD_VERIFY.name) {
            BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
            popToRoot()
        } else if (path == PopAllPathKey.PATH_KEY_CLOSE_JOIN_COMPANY.name) {
            BusinessFlowActivityStackManager.finishStack("tag_join_company")
            popToRoot()
        }
    }

    private fun openIdCardVerify(activity: FragmentActivity) {
        val bundle = Bundle()
        val bean = KeycardRequestBean()
        // Marks the keycard request so the flow it starts joins the business-flow activity stack.
        bean.isAddToBusinessFlowActivityStack = true
        bundle.putSerializable("bundle_keycard_bean", bean)
        Navigator.navigate(activity, "/keyCardV2/inputIdCard", bundle)
    }

    private fun openPassBooking(activity: FragmentActivity) {
        // All values are strings. Missing user or GPS data becomes an empty string, so every key
        // is always present.
        val data = hashMapOf<String, String>()
        val user = ActiveUserManager.getUser()
        data["cityUuid"] = user?.location?.cityUuid ?: ""
        data["cityName"] = user?.location?.cityName ?: ""
        data["userUuid"] = user?.uuid ?: ""
        data["nickName"] = user?.nickName ?: ""
        data["companyUuid"] = user?.companyRole?.company?.uuid ?: ""
        val location = GpsLiveData().getGpsInfo()
        data["latitude"] = location?.get("latitude") ?: ""
        data["longitude"] = location?.get("longitude") ?: ""
        // The privilege "pass.home" defaults to false and is passed as "true" or "false".
        data["isShowStore"] = ActiveUserManager.getPrivilege("pass.home", false).toString()
        // Replace mode is requested for the pass-list mini-app.
        activity.startPlaygroundFromActivity("miniapp-pass-list", data, isReplace = true)
    }

    private fun openEventDetail(params: Map<String, Serializable>, activity: FragmentActivity) {
        val bundle = Bundle()
        bundle.putString("event_uuid", params["eventUUID"].toSafeString())
        // The current page is finished before the event detail is opened from the same activity.
        activity.finish()
        Navigator.navigate(activity, "/event/detail", bundle)
    }

    /**
     * Only String paths are handled. A mini-app name wins over native keys, and native keys are
     * matched against the enum constant names. For example, {"path":"foo","id":"1"} matches
     * neither, so the router is called with path "foo" and a bundle holding "id"="1". Note that
     * "isInterceptor" is copied into the bundle too.
     */
    private fun handleOpen(activity: FragmentActivity, params: Map<String, Serializable>) {
        val path = params["path"]
        if (path is String) {
            val bundle = Bundle()
            val isMiniApp = miniAppNames.contains(path)
            if (isMiniApp) {
                bundle.putString(WebConsts.bundleNameKey, path)
                // Every param except "path" is forwarded to the mini-app as one serializable map,
                // placed under the params key.
                val webParams = LinkedTreeMap<String, Serializable>()
                params.forEach { entry ->
                    if (entry.key != "path") {
                        webParams[entry.key] = entry.value
                    }
                }
                bundle.putSerializable(WebConsts.bundleParamsKey, webParams)
                // An absent or null "isInterceptor" means false.
                val isInterceptor = params["isInterceptor"] as Boolean? ?: false
                Navigator.navigate(
                    context = activity,
                    path = "/miniapp2/playground",
                    bundle = bundle,
                    interceptor = isInterceptor
                )
            } else {
                when (path) {
                    NativePathKey.PATH_KEY_EVENT_DETAIL.name -> {
                        openEventDetail(params, activity)
                    }
                    NativePathKey.PATH_KEY_ID_CARD_VERIFY.name -> {
                        openIdCardVerify(activity)
                    }
                    NativePathKey.PATH_KEY_CARD_BINDING.name -> {
                        openCardActivation(activity)
                    }
                    NativePathKey.PATH_KEY_PASS_BOOKING.name -> {
                        openPassBooking(activity)
                    }
                    NativePathKey.PATH_OPEN_DOOR_SELECTOR.name -> {
                        openDoorSelector(activity)
                    }
                    NativePathKey.PATH_KEY_ROOM_BOOKING.name -> {
                        openRoomBooking(activity)
                    }
                    else -> {
                        // For generic routes, each param other than "path" becomes its own bundle
                        // extra.
                        params.forEach { entry ->
                            if (entry.key != "path") {
                                bundle.putSerializable(entry.key, entry.value)
                            }
                        }
                        val isInterceptor = params["isInterceptor"] as Boolean? ?: false
                        Navigator.navigate(
                            context = activity,
                            path = path,
                            bundle = bundle,
                            interceptor = isInterceptor
                        )
                    }
                }
            }
        }
    }
}
