/*
 * Gives the web page a key-value store backed by WWKV, with the methods saveItem, getItem,
 * removeItem and removeAll. Only getItem sends a reply.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.foundation.WWKV
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class LocalDataStorageChannel : Channel() {

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "saveItem" -> {
                val data = request.params ?: return
                // A missing value stops the save; a missing key becomes the text "null" via
                // toString and is still saved under that key.
                val value = data["value"] ?: return
                putValue(data["key"].toString(), value.toString())
            }

            "getItem" -> {
                // A missing key is looked up as "null", and an absent entry returns "".
                val value = WWKV.get(request.params?.get("key").toString(), "")
                JsBridgeHelper.sendResponse(
                        webViewRef,
                        JsResponse(request.uuid, 0, hashMapOf("value" to value))
                )
            }

            "removeItem" -> {
                WWKV.remove(request.params?.get("key").toString())
            }

            "removeAll" -> {
                // Clears every WWKV entry, not only entries written through this channel.
                WWKV.clearAll()
            }
        }
    }

    override val channelName: String
        get() = LocalDataStorageChannel::class.java.simpleName

    fun putValue(key: String?, value: String) {
        WWKV.putString(key.toString(), value)
    }
}
