/*
 * Handles "showLocationsPicker" by passing the page's current cityId and cityName to the
 * "location" native page and returning the picked location to the page under the request's uuid.
 * Other actions are ignored.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnJsResponseListener
import java.lang.ref.WeakReference

internal object GuestLocationsChannel : Channel() {
    override val name: String
        get() = "GuestLocationsChannel"
    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        when (request.action) {
            "showLocationsPicker" -> {
                val dataMap = HashMap<String, String>().apply {
                    // A missing key or null params yields an empty string; a value that is present
                    // but not a String makes the cast throw.
                    put("cityId", (request.params?.get("cityId") ?: "") as String)
                    put("cityName", (request.params?.get("cityName") ?: "") as String)
                }
                ui?.openNativePage("location",
                    dataMap,
                    object : OnJsResponseListener {
                        override fun onResponse(responseMap: HashMap<String, String>) {
                            // An empty result map sends no reply to the page.
                            if (responseMap.isNotEmpty()) {
                                JsBridgeHelper.dispatchResponse(
                                    webViewRef, JsResponse(request.uuid, 0, responseMap)
                                )
                            }
                        }
                    })
            }
        }
    }

}
