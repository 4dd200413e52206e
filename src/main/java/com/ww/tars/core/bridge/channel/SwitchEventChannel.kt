/*
 * One channel class serves three bridge features, chosen by the subChannel string given at
 * construction: reading the current GPS location, picking a country code, and picking a city. The
 * country and city flows start a routed activity with request codes 1 and 2. Each then registers
 * an activity-result listener on the BridgeUI, which answers the page only when its own code comes
 * back with non-empty converted data. The location flow answers at once with latitude and
 * longitude strings. The companion's validateChannelName accepts exactly the three sub-channel
 * names.
 */
package com.ww.tars.core.bridge.channel

import android.content.Intent
import android.os.Bundle
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.DataConvertUtils
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnActivityResultListener
import java.lang.ref.WeakReference

class SwitchEventChannel(subChannel: String) : Channel() {
    private val simpleName = SwitchEventChannel::class.java.simpleName
    /**
     * Fixed at construction; handle matches it against the three names that validateChannelName
     * accepts, and any other value makes every request a no-op.
     */
    private var subChannel: String = subChannel

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        // Each sub-channel accepts one method only; other methods get no response.
        when (subChannel) {
            "LocationChannel" -> if (request.method == "get") {
                handleGetLocation(ui, webViewRef, request)
            }
            "SwitchCountryCodeChannel" -> if (request.method == "selectCountryCode") {
                handleCountryCode(ui, webViewRef, request)
            }
            "SwitchLocationChannel" -> if (request.method == "show") {
                handleShowLocationPicker(ui, webViewRef, request)
            }
            else -> {
            }
        }
    }

    /**
     * 处理获取位置相关逻辑
     */
    private fun handleGetLocation(ui: BridgeUI?, webViewRef: WeakReference<TWebView>, request: JsRequest) {
        ui?.let { safeUI ->
            safeUI.activity?.let { activity ->
                val gpsLiveData = GpsLiveData()
                gpsLiveData.observe(activity) { }
                // The reply takes a snapshot from getGpsInfo; a missing latitude or longitude
                // becomes an empty string, so the response always carries both keys.
                val locationMap = GpsLiveData().getGpsInfo()
                val valueMap = hashMapOf<String, String>()
                valueMap["latitude"] = locationMap?.get("latitude") ?: ""
                valueMap["longitude"] = locationMap?.get("longitude") ?: ""

                JsBridgeHelper.sendResponse(
                    webViewRef, JsResponse(
                        request.uuid, 0,valueMap
                    )
                )
            }
        }
    }

    /**
     * 处理获取国家代码相关逻辑
     */
    private fun handleCountryCode(ui: BridgeUI?, webViewRef: WeakReference<TWebView>, request: JsRequest) {
        ui?.let {
            // Request code 1 ties this navigation to the result listener registered below.
            it.activity?.let { activity -> Navigator.navigate(activity, "/login/country", requestCode = 1) }
        }
        // The listener is registered even when no activity was available to navigate, and it
        // answers only when readCountryCode returns a non-empty map.
        ui?.setActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                if (requestCode == 1) {
                    val countryMap = DataConvertUtils.readCountryCode(data)
                    if (countryMap.isNotEmpty()) {
                        JsBridgeHelper.sendResponse(
                            webViewRef, JsResponse(
                                request.uuid,
                                0,
                                countryMap
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * 处理显示位置选择窗口相关逻辑
     */
    private fun handleShowLocationPicker(
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ) {
        ui?.let {
            it.activity?.let { activity ->
                var type: String = request.params?.get("buildingGroup") as String? ?: ""
                // A cityList that is not an ArrayList becomes null through the safe cast, which
                // leaves the selection limit at 0.
                val cityList =
                    request.params?.get("cityList") as? ArrayList<LinkedHashMap<String, Any>>
                var cityName = request.params?.get("cityName")?.toString()
                var cityUuid = request.params?.get("cityUuid")?.toString()
                // When the page gives neither cityName nor cityUuid, each is filled from the first
                // list entry that has a non-empty value for it. For example, [{name:"A"},
                // {uuid:"u2"}] yields name "A" and uuid "u2".
                if (cityName.isNullOrEmpty() && cityUuid.isNullOrEmpty()) {
                    cityList?.let { list ->
                        for (item in list) {
                            if (cityName.isNullOrEmpty())
                                cityName = item["name"]?.toString() ?: ""
                            if (cityUuid.isNullOrEmpty())
                                cityUuid = item["uuid"]?.toString() ?: ""
                        }
                    }
                }
                // The number of cities sent becomes bundle_number; three entries give 3.
                val selectLimitNumber = cityList?.size ?: 0
                var selectCityName = cityName
                val selectedCityUuid = cityUuid
                val data = Bundle()
                data.putBoolean("bundle_flag", true)
                data.putString("bundle_data", type)
                data.putInt("bundle_number", selectLimitNumber)
                // The city uuid and name travel under the keys countryCode and countryName.
                data.putString("countryCode", selectedCityUuid)
                data.putString("countryName", selectCityName)
                Navigator.navigate(
                    activity,
                    "/location/select/single",
                    bundle = data,
                    requestCode = 2
                )
            }
        }

        // Request code 2 keeps the city result apart from the country result, which uses code 1.
        ui?.setActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                if (requestCode == 2) {
                    val cityInfoMap = DataConvertUtils.readCityInfo(data)
                    if (cityInfoMap.isNotEmpty()) {
                        JsBridgeHelper.sendResponse(
                            webViewRef, JsResponse(
                                request.uuid,
                                0,
                                cityInfoMap
                            )
                        )
                    }
                }
            }
        })
    }

    override val channelName: String
        get() = simpleName

    companion object {

        /**
         * Returns the name unchanged when it is one of the three handled sub-channels and an empty
         * string otherwise; "ToastMessage", for example, gives "".
         */
        fun validateChannelName(channelName: String): String {
            return when (channelName) {
                "LocationChannel", "SwitchCountryCodeChannel", "SwitchLocationChannel" -> {
                    channelName
                }
                else -> {
                    ""
                }
            }
        }


    }

}
