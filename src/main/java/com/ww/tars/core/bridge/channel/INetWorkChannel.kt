/*
 * Default helpers for channels that make HTTP calls for the page. getFullUrl resolves a relative
 * path against the environment's base URL. createObserver wraps a ServiceCallback whose success
 * and error both reply to the page with status, url, optional headers and data, tagged with the
 * request's uuid.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.RubyObserver
import com.bralanix.serviceapi.ServiceCallback
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

internal interface INetWorkChannel {
    fun sendResponse(webViewRef: WeakReference<TWebView>, response: JsResponse) {
        JsBridgeHelper.sendResponse(webViewRef,response)
    }

    fun getFullUrl(url: String): String {
        return if (!url.startsWith("http")) {
            // "/user/info" and "user/info" both become getBaseUrl() + "user/info"; any url
            // starting with "http", including "https", is returned unchanged.
            val cleanUrl = if (url.startsWith("/")) url.removePrefix("/") else url
            NetWorkEnvironmentManager.instanceLazy.getBaseUrl() + cleanUrl
        } else {
            url
        }
    }
    fun createObserver(
        fullUrl: String,
        data: Map<String, Any>,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ): RubyObserver {
        return RubyObserver(object : ServiceCallback<Any> {
            override fun onError(
                code: Int,
                type: String?,
                t: Any?
            ) {
                val response = HashMap<String, Any?>().apply {
                    // On error the status is the code handed to onError, and a null error payload
                    // is sent as an empty string.
                    put("status", code)
                    put("url",fullUrl)
                    // Headers are echoed from the request data only when that key is present.
                    data["headers"]?.let { put("headers", it) }
                    put("data", t?:"")
                }
                sendResponse(webViewRef, JsResponse(request.uuid, 0, response))
            }

            override fun onSuccess(t: Any) {
                val response = HashMap<String, Any?>().apply {
                    // Success is always reported as status 200, whatever the service returned.
                    put("status", 200)
                    put("url",fullUrl)
                    data["headers"]?.let { put("headers", it) }
                    put("data", t)
                }
                sendResponse(webViewRef, JsResponse(request.uuid, 0, response))
            }
        })
    }
}
