/*
 * Receives JSON messages posted by page script and parses each into a JsRequest. On the main
 * thread it routes the request to a Channel, which acts on it using the view and activity. Parse
 * failures are answered at once with code -2 under a fresh uuid, because the request's own uuid is
 * unknown.
 */
package com.ww.tars.core.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.fasterxml.jackson.core.JsonProcessingException
import com.bralanix.foundation.JsonUtils
import com.ww.tars.core.MiniAppActivity
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.channel.GuestModuleEventChannel
import com.ww.tars.core.bridge.channel.ImageOperateChannel
import com.ww.tars.core.bridge.channel.SwitchEventChannel
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.util.ChannelManageUtils
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class TarsJsInterface(
    webView: TWebView,
    activity: MiniAppActivity
) {

    companion object {
        /** the bridge name on the js side */
        var bridgeName = "internalMiniAppJsBridge"
            private set

        /** format for js callback */
        var callbackFormat = "${bridgeName}Callback('%s')"
            private set


        /** 调用 Channel 进行相应操作 */
        private fun dispatchRequest(request: JsRequest, jsInterface: TarsJsInterface) {

            // Runs before every lookup; TWebView.destroy clears this same registry.
            ChannelManageUtils.instance.registerDefaultChannels()

            // A branch is taken when request.name equals what that companion function returns for
            // it. Otherwise the registered channel is looked up, and a null result skips handling.
            when (request.name) {
                SwitchEventChannel.validateChannelName(request.name) -> {
                    SwitchEventChannel(request.name)
                }
                ImageOperateChannel.validateChannelName(request.name) -> {
                    ImageOperateChannel(request.name)
                }
                GuestModuleEventChannel.normalizeChannelName(request.name) -> {
                    GuestModuleEventChannel(request.name)
                }
                else -> {
                    ChannelManageUtils.instance.findChannel(request.name)
                }
            }?.handle(request, jsInterface.webViewRef, jsInterface.activityRef.get())
        }
    }

    /** webview reference */
    private val webViewRef = WeakReference(webView)

    /** activity reference */
    private val activityRef = WeakReference(activity)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** js 调用 */
    @JavascriptInterface
    @Throws(JsonProcessingException::class)
    fun postMessage(message: String?) {
        // JavascriptInterface methods run on a WebView background thread, so parsing happens here
        // and dispatch is posted to the main looper. A null message throws NullPointerException
        // and lands in the catch, while errors thrown later during dispatch fall outside it.
        try {
            // 获取 JS 传值封装成 JsRequest
            val request = JsonUtils.fromJson(message!!, JsRequest::class.java)

            mainHandler.post{
                dispatchRequest(request, this)
            }
        } catch (t: RuntimeException) {

            val response = JsBridgeHelper.createResponse(
                code = -2,
                uuid = JsBridgeHelper.generateUuid(),
                jsResponse = t.message
            )

            JsBridgeHelper.sendResponse(webViewRef, response)
        }
    }
}
