/*
 * Handles lifecycle bridge requests by recording each request's uuid on the WebView, if it is
 * still alive; no reply is sent.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

internal class LifeCycleChannel : Channel() {
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        webViewRef.get()?.addUuid(request.uuid)
    }

    override val channelName: String
        get() = "LifeCycle"
}
