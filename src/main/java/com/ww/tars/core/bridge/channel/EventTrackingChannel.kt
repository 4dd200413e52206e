/*
 * Forwards analytics events from JavaScript. The "eventTracking" method copies a fixed set of keys
 * from the request params into a string map, then picks AnalyticsUtil's screen or track logging by
 * event type.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.io.Serializable
import java.lang.ref.WeakReference

class EventTrackingChannel : Channel() {

    private fun trackEvent(request: JsRequest) {
        val params: Map<String, Serializable>? =
            request.params
        params?.let {
            val map = HashMap<String, String>()
            // A key is copied only when present, so absent keys are left out of the map rather
            // than stored as empty values.
            it["object"]?.let { map["object"] = it.toString() }
            it["feature"]?.let { map["feature"] = it.toString() }
            it["screen_name"]?.let { map["screen_name"] = it.toString() }
            it["add_properties"]?.let {
                val gson = GsonUtil.getGson()
                // Nested properties become one JSON string, because the map holds only strings,
                // and the cast expects the value to be a map.
                map["add_properties"] = gson.toJson(it as Map<*, *>).toString()
            }
            val eventType = it["event_type"].toString()
            // Only the exact type "screen_view" goes to logScreenEvent, and every other value,
            // including an absent type, goes to logTrackEvent.
            if(eventType == "screen_view") {
                AnalyticsUtil.logScreenEvent(eventType,map)
            } else AnalyticsUtil.logTrackEvent(eventType, map)
        }
    }

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "eventTracking" -> {
                trackEvent(request)
            }
        }
    }

    override val channelName: String
        get() = EventTrackingChannel::class.java.simpleName
}
