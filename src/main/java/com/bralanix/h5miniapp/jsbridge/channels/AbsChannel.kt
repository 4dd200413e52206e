/*
 * Defines the contract every bridge channel implements, plus the shared builder for the reply
 * string that JsBridgeHandler injects into the page.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import com.google.gson.Gson
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import org.apache.commons.lang3.StringEscapeUtils
import java.util.HashMap

abstract class AbsChannel {
    abstract fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?)

    companion object {
        // For code 0, no message, id "7" and data {"a":"b"}, this yields
        // {"channelType":"jsCallNative","id":"7","response":{"code":0,"data":{"a":"b"}}}, with key
        // order not fixed, then escaped for a single-quoted JavaScript string.
        fun buildResponse(code: Int, message: String?, requestId: String, data: Any?): String {
            val map = HashMap<String, Any>().apply {
                put("code", code)
                message?.let { put("message", it) }
                data?.let { put("data", it) }
            }

            val responseMap = HashMap<String, Any>().apply {
                put("channelType", "jsCallNative")
                put("id", requestId)
                put("response", map)
            }

            val gson = Gson()
            return StringEscapeUtils.escapeEcmaScript(gson.toJson(responseMap))
        }
    }
}
