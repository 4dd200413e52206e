/*
 * Looks up one of three known string keys from params in the app's localized resources and returns
 * the text. The method name is not checked.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import com.bralanix.h5miniapp.R
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler

class LocalizationChannel(private val context: Context): AbsChannel() {

    override fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?) {
        var result: String? = null
        val key = params?.get("key")
        when (key) {
            "support_title" -> {
                result = context.getString(R.string.support_title)
            }
            "support_submit_a_request" -> {
                result = context.getString(R.string.support_submit_a_request)
            }
            "support_do_not_see_your_question_above" -> {
                result = context.getString(R.string.support_do_not_see_your_question_above)
            }
        }

        // An unknown or missing key leaves result null, and then no reply is sent, so the page's
        // callback never fires.
        result?.let {
            val callback = handler.obtainMessage(100, AbsChannel.buildResponse(0, null, requestId, result))
            callback.sendToTarget()
        }
    }
}
