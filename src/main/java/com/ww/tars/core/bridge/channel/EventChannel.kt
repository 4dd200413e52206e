/*
 * Handles JavaScript event requests by name. "on" and "once" register a callback on the BridgeUI
 * that replies to the original request's uuid, and "once" removes that callback after its first
 * reply. "emit" posts the supplied args to RxBus under the event name. "off" removes the callback
 * stored for that name.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnRegisterCallback
import java.lang.ref.WeakReference

class EventChannel : Channel() {
    private fun postEvent(eventName: String?, args: LinkedHashMap<String, Any>) {
        eventName?.let {
            // The event name serves as both the RxBus key and the message's own name, and a null
            // name posts nothing.
            RxBus.getInstance().postMessage(it, RxMessage(it, args))
        }
    }

    private fun unregisterEvent(ui: BridgeUI?, eventName: String?) {
        if (eventName == null || ui == null) {
            return
        }
        ui.unregisterEventCallback(eventName)
    }

    private fun registerEvent(ui: BridgeUI?, weakWebView: WeakReference<TWebView>, request: JsRequest, once: Boolean?) {
        val eventName = request.params?.get("eventName").toString()
        ui?.registerEventCallback(eventName, object : OnRegisterCallback {
            override fun onRegister(rxMessage: RxMessage) {
                // Each delivery replies with the same request uuid, code 0 and the message's arg1,
                // so an "on" listener can answer one request many times.
                JsBridgeHelper.sendResponse(weakWebView, JsResponse(request.uuid, 0, rxMessage.arg1))
                if (once == true) {
                    unregisterEvent(ui, eventName)
                }
            }
        })
    }

    private fun registerOnceEvent(ui: BridgeUI?, weakWebView: WeakReference<TWebView>, request: JsRequest) {
        registerEvent(ui, weakWebView, request, true)
    }

    override val channelName: String
        get() = EventChannel::class.java.simpleName

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "on" -> {
                registerEvent(ui, webViewRef, request, false)
            }
            "once" -> {
                registerOnceEvent(ui, webViewRef, request)
            }
            "emit" -> {
                val emitCmd = request.params?.get("eventName").toString()

                @Suppress("UNCHECKED_CAST")
                val args = request.params?.get("args") as? LinkedHashMap<String, Any> ?: LinkedHashMap()
                postEvent(emitCmd, args)
            }
            "off" -> {
                unregisterEvent(ui, request.params?.get("eventName").toString())
            }
        }
    }
}
