/*
 * Only logs "get" and "put" requests, prefixed with the channel's tag, to standard output; it
 * stores nothing and never replies to the page.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

object LocalStorageChannel:Channel() {
    override val name: String
        get() = "LocalStorage"

    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // Any other action is ignored.
        when (request.action) {
            "get" -> println("${tag}, get ==> key=${request.params?.get("key")}")
            "put" -> println("${tag}, put ==> key=${request.params?.get("key")}, value=${request.params?.get("value")}")
        }
    }

}
