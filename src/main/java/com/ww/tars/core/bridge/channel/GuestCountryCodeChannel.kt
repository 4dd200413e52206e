/*
 * Handles "selectCountryCode" by opening the "countryCode" native page with no input and
 * forwarding its result to the page under the request's uuid. Other actions are ignored.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnJsResponseListener
import java.lang.ref.WeakReference

object GuestCountryCodeChannel : Channel() {
    override val name: String
        get() = "GuestCountryCodeChannel"

    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        when (request.action) {
            "selectCountryCode" -> {
                // With a null ui nothing opens and no reply is ever sent.
                ui?.openNativePage("countryCode",
                    HashMap(),
                    object : OnJsResponseListener {
                        override fun onResponse(responseMap: HashMap<String, String>) {
                            // The result is forwarded only when non-empty; an empty map leaves the
                            // JS call without a reply.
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
