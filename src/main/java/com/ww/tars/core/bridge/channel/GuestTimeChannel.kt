/*
 * Handles "selectGuestTime" through the guest module service's visiting-time picker and sends the
 * chosen time string back to the page under the key "visitingTime".
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.router.RouterPath
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

object GuestTimeChannel : Channel() {
    override val name: String
        get() = "GuestTimeChannel"

    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // If the guest module service is absent, nothing happens and the page gets no reply.
        when (request.action) {
            "selectGuestTime" -> {
                //选择来访时间
                RouterPath.getGuestModuleService()?.selectVisitingTime(ui?.getActivity()) { time: String ->
                    val date = HashMap<String, Any?>()
                    date["visitingTime"] = time
                    // The request's uuid ties this reply to the call that opened the picker.
                    val response = JsResponse(request.uuid, 0, date)
                    JsBridgeHelper.dispatchResponse(webViewRef,response)
                }
            }
        }
    }

}
