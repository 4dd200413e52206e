/*
 * Serves device utility requests from JavaScript. "paste" puts the given text on the clipboard
 * without replying. "getLocation" requests location permissions through the hosting CommonActivity
 * and replies to the request uuid with a latitude/longitude map. On either permission outcome the
 * reply uses code 0, and fixed coordinates fill in when the reading is empty or permission is
 * denied. Neither method acts when no BridgeUI is given.
 */
package com.ww.tars.core.bridge.channel

import android.Manifest
import com.blankj.utilcode.util.ClipboardUtils
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.utils.ToastUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class FunctionChannel : Channel() {

    private fun pasteText(request: JsRequest, weakWebView: WeakReference<TWebView>, ui: BridgeUI?) {
        ui?.let {
            // Only the copy happens here, and no JsResponse is sent back for this request.
            ClipboardUtils.copyText(request.params?.get("text").toSafeString())

        }


    }

    private fun requestLocation(
        request: JsRequest,
        weakWebView: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        ui?.let { bridgeUI ->
            val activity: CommonActivity = bridgeUI.activity as CommonActivity
            // Coarse and fine location are requested together, and exactly one of the two callback
            // branches below answers the request.
            activity.requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
                override fun onPermissionGranted() {
                    val locationHashMap = HashMap<String, Any?>()
                    // A new GpsLiveData is created for each call, and its map is read by the
                    // "latitude" and "longitude" keys.
                    val currentLatLng = GpsLiveData().getGpsInfo()
                    var latitude = currentLatLng?.get("latitude").toSafeString()
                    var longitude = currentLatLng?.get("longitude").toSafeString()
                    if (latitude.isEmpty()) {

                        // fall back to the default location
                        locationHashMap["latitude"] =
                            "31.239658843127756"

                    } else {
                        // Coordinates are sent as strings, the same type as the fallback
                        // constants.
                        locationHashMap["latitude"] = latitude

                    }
                    // the default longitude is used whenever the latitude is missing
                    if (latitude.isEmpty()) {
                        locationHashMap["longitude"] =
                            "121.49971691534425"

                    } else {
                        locationHashMap["longitude"] = longitude
                    }

                    JsBridgeHelper.sendResponse(
                        weakWebView,
                        JsResponse(request.uuid, 0, locationHashMap)
                    )

                }
                override fun onPermissionDenied() {
                    // A toast first tells the user permission was denied, and the request is still
                    // answered afterwards.
                    ToastUtil.getInstance().showToast(
                        activity,
                        activity.baseContext.getString(R.string.location_permission_denied),
                        1
                    )
                    // without permission, answer with the default location
                    val hashMap = HashMap<String, String>()
                    hashMap.put("latitude", "31.239658843127756")
                    hashMap.put("longitude", "121.49971691534425")
                    // The reply uses code 0, as in the granted branch, so the page receives the
                    // same shape of response either way.
                    JsBridgeHelper.sendResponse(weakWebView, JsResponse(request.uuid, 0, hashMap))
                }

            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }

    }

    override val channelName: String
        get() = FunctionChannel::class.java.simpleName

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "paste" -> {
                pasteText(request, webViewRef, ui)
            }
            "getLocation" -> {
                requestLocation(request, webViewRef, ui)
            }

        }
    }
}
