/*
 * Answers the page's "getUserInfo" method with the active user turned into a map by a Gson round
 * trip: the object from ActiveUserManager is serialized to JSON and parsed back as HashMap<String,
 * Any>. Other methods are ignored and get no response.
 */
package com.ww.tars.core.bridge.channel

import com.google.gson.reflect.TypeToken
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.foundation.GsonUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class UserInfoChannel : Channel() {
    override fun handle(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // A null user serializes to "null", which parses back to a null map for the response.
        when (request.method) {
            "getUserInfo" -> JsBridgeHelper.sendResponse(
                webViewRef, JsResponse(
                    request.uuid, 0, GsonUtil.getGson().fromJson<HashMap<String, Any>>(
                        GsonUtil.getGson().toJson(ActiveUserManager.getUser()),
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                )
            )
            else -> {
            }
        }
    }

    /**
     * The bridge name is this class's simple name.
     */
    override val channelName: String
        get() = UserInfoChannel::class.java.simpleName
}
