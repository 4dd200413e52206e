package com.bralanix.h5miniapp.jsbridge.channels

import com.google.gson.Gson
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import java.util.HashMap

object SegmentEventChannel: AbsChannel() {
    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        controller: String?,
        argvs: Map<String, Any>?
    ) {
        var eventName: String = ""
        val properties: HashMap<String, String> = HashMap()

        argvs?.forEach { (k, v) ->
            if(k == "event") {
                eventName = v as? String ?: ""
            } else {
                properties.put(k, v as? String ?: Gson().toJson(v))
            }
        }
        when (controller) {
            "logScreenEvent" -> {
                AnalyticsUtil.logScreenEvent(eventName, properties)
            }
            "logTrackEvent" -> {
                AnalyticsUtil.logTrackEvent(eventName, properties)
            }
        }
    }
}
