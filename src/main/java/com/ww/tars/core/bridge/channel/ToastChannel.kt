/*
 * Shows a native toast for the page's "ToastMessage" method, passing the request's message and
 * level to ToastUtil. Nothing is sent back to the page, and any throwable raised while showing is
 * logged under the "ToastMessage" tag instead of propagating.
 */
package com.ww.tars.core.bridge.channel

import com.blankj.utilcode.util.LogUtils
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.utils.ToastUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

class ToastChannel : Channel() {

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        if (request.method == "ToastMessage") {
            showToast(request, ui)
        }
    }
    private fun showToast(request: JsRequest, ui: BridgeUI?) {
        try {
            ui?.let {
                // A missing message becomes an empty string, and a non-string value is shown
                // through toString.
                var message = request.params?.get("message")?:""
                var level = request.params?.get("level")?:"info"
                // Level "success" maps to 0, "error" maps to 2, and anything else, including the
                // default "info", maps to 1; the number is passed as ToastUtil's third argument.
                val resultLevel: Int = when (level) {
                    "success" -> {
                        0
                    }
                    "error" -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
                ToastUtil.getInstance().showToast(it.activity, message.toString(), resultLevel)
            }
        } catch (e: Throwable) {
            LogUtils.eTag("ToastMessage", e.message?.toSafeString())
        }
    }

    override val channelName: String
        get() = "ToastMessage"
}
