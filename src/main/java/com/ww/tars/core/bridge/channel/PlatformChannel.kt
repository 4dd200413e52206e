/*
 * Answers "getConstants" with a JSON string of app and device details, sent under the request
 * uuid. Other methods get no reply. The channel name is the fixed "PlatformConstant", not the
 * class name.
 */
package com.ww.tars.core.bridge.channel

import android.os.Build
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.JsonUtils
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class PlatformChannel : Channel() {

    override val channelName: String
        get() = "PlatformConstant"

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "getConstants" -> {
                JsBridgeHelper.sendResponse(
                    webViewRef,
                    JsResponse(
                        request.uuid, 0, JsonUtils.toJson(
                            Platform(
                                isTesting = "false",
                                version = DataManager.instance.versionName ?: "",
                                osVersion = Build.VERSION.RELEASE,
                                Serial = Build.SERIAL ?: "",
                                Model = Build.MANUFACTURER + " " + Build.MODEL,
                                Brand = Build.BRAND
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Every field is a String, and the JSON body sent to the page is built from these fields.
     */
    data class Platform(
        val isTesting: String,
        val version: String,
        val osVersion: String,
        val Serial: String,
        val Model: String,
        val Brand: String
    )

}
