/*
 * Handles the page's "showContactsPicker" action by opening the "openContact" native page with no
 * input. The reply reaches the page only if the picker returns a non-empty map. Any other action
 * is ignored.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnJsResponseListener
import java.lang.ref.WeakReference

internal object GuestContactsChannel : Channel() {
    override val name: String
        get() = "GuestContactsChannel"
    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        when (request.action) {
            "showContactsPicker" -> {
                ui?.openNativePage("openContact",
                    HashMap(),
                    object : OnJsResponseListener {
                        override fun onResponse(responseMap: HashMap<String, String>) {
                            // An empty result, for example from a cancelled picker, sends nothing,
                            // so the page never gets a reply for this uuid.
                            if (responseMap.isNotEmpty()) {
                                // The request's uuid is echoed back so the page can match the
                                // reply to its call.
                                JsBridgeHelper.dispatchResponse(
                                    webViewRef,
                                    JsResponse(request.uuid, 0, responseMap)
                                )
                            }
                        }
                    })
            }
        }
    }
}
