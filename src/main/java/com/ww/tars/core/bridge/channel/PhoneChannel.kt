/*
 * Handles the "dial" bridge method by opening the dialer for the "number" param. Other methods are
 * ignored, and no response is sent back.
 */
package com.ww.tars.core.bridge.channel

import com.blankj.utilcode.util.PhoneUtils
import com.bralanix.appkit.ext.toSafeString
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

class PhoneChannel : Channel() {

    override val channelName: String
        get() = PhoneChannel::class.java.simpleName

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "dial" -> dial(request)
        }
    }

    fun dial(request: JsRequest) {
        val number = request.params?.get("number").toSafeString()
        // A missing or empty number skips dialing.
        if (number.isNotEmpty()) {
            PhoneUtils.dial(number)
        }
    }


}
