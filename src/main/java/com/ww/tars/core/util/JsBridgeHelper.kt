package com.ww.tars.core.util

import com.alibaba.fastjson.JSON
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.TarsJsInterface
import com.ww.tars.core.bridge.model.JsResponse
import java.lang.ref.WeakReference
import java.util.UUID
import org.apache.commons.lang3.StringEscapeUtils

class JsBridgeHelper {
    companion object {

        /**
         * @param webView WebView
         * @param jsResponse js data
         */
        fun evaluateResponse(webView: TWebView, jsResponse: JsResponse) {
            val jsonStr = String.format(
                TarsJsInterface.callbackFormat,
                StringEscapeUtils.escapeEcmaScript(JSON.toJSONString(jsResponse))
            )
            webView.evaluateJavascript(jsonStr) {
            }
        }

        /**
         * @param webViewRef weak reference of web view
         */
        fun sendResponse(webViewRef: WeakReference<TWebView>, jsResponse: JsResponse) {
            webViewRef.get()?.let {
                evaluateResponse(it, jsResponse)
            }
        }

        /**
         * @param code js protocol error code
         * @param uuid js callback id
         */
        fun createResponse(code: Int, uuid: String, jsResponse: Any?): JsResponse {
            return JsResponse(
                uuid,
                code,
                jsResponse
            )
        }

        /**
         * @return unique id
         */
        fun generateUuid(): String = UUID.randomUUID().toString()
    }
}
