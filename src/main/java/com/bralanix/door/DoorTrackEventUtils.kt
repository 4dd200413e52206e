/*
 * Logs analytics for taps on the proxy unlock button. trackUnlockClick builds the parameter map,
 * and trackProxyUnlock adds fixed feature, screen and object keys before logging one screen_view
 * event.
 */
package com.bralanix.door

import com.bralanix.appkit.utils.AnalyticsUtil
import java.util.HashMap

object DoorTrackEventUtils {

    /**
     * 开锁
     */
    fun trackUnlockClick(openType: String) {
        // An empty openType is logged as "NONE", so the event never carries a blank value.
        val params = hashMapOf("openType" to openType.ifEmpty { "NONE" })
        trackProxyUnlock("click_unlock_button", params)

    }

    //{"object":"click_unlock_button","feature":"proxy_unlock","screen_name":"proxy_unlock"}
    private fun trackProxyUnlock(obj: String, eventParams: HashMap<String, String>) {
        // These keys are set after the caller's entries, so they replace any entries with the same
        // names.
        eventParams["feature"] = "proxy_unlock"
        eventParams["screen_name"] = "proxy_unlock"
        eventParams["object"] = obj
        AnalyticsUtil.logScreenEvent("screen_view", eventParams)
    }
}
