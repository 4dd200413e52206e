/*
 * Forwards analytics events from the page. The "event" parameter becomes the event name and every
 * other parameter becomes a string property. The method name chooses a screen or a track event. No
 * reply is ever posted to the handler.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import com.google.gson.Gson
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import java.util.HashMap

object SegmentEventChannel: AbsChannel() {
    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        method: String?,
        params: Map<String, Any>?
    ) {
        var eventName: String = ""
        val properties: HashMap<String, String> = HashMap()

        params?.forEach { (k, v) ->
            if(k == "event") {
                eventName = v as? String ?: ""
            } else {
                // String values are stored as they are. Any other value is turned into its Gson
                // JSON text, so 3 becomes "3" and a nested map becomes a JSON object string.
                properties.put(k, v as? String ?: Gson().toJson(v))
            }
        }
        // When the method matches neither name, the collected event is discarded.
        when (method) {
            "logScreenEvent" -> {
                AnalyticsUtil.logScreenEvent(eventName, properties)
            }
            "logTrackEvent" -> {
                AnalyticsUtil.logTrackEvent(eventName, properties)
            }
        }
    }
}
