/*
 * Maps the page's "enable", "start" and "stop" actions to the native pull-to-refresh control. It
 * sends no reply.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

object PullDownRefreshChannel : Channel() {
    override val name: String
        get() = "PullDownRefreshChannel"

    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // No action here turns refreshing off; "enable" only switches it on.
        when (request.action) {
            "enable" -> ui?.setRefreshEnabled(true)
            "start" -> ui?.startRefresh()
            "stop" -> ui?.stopRefresh()
        }
    }
}
