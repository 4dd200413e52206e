/*
 * Carries out HTTP requests on behalf of web pages and returns the results through the JS bridge.
 * handle accepts only "fetch". fetch resolves the URL against the environment base URL and picks a
 * MiniAppService call from the HTTP method and the presence of a "feature" header. It then
 * subscribes an observer that turns success or failure into a response tagged with the request
 * uuid.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.RubyObserver
import com.bralanix.serviceapi.ServiceCallback
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.bridge.service.MiniAppService
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class NetWorkChannel : Channel() {

    /**
     * A single service proxy is created per channel instance and reused for every fetch.
     */
    private val miniAppService: MiniAppService = Network.create(MiniAppService::class.java)

    override val channelName: String
        get() = "NetWork"

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "fetch" -> {
                fetch(request, webViewRef)
            }
            else -> {
                ToastUtil.getInstance().showText("method ${request.method} not implemented!!")
                // Unknown bridge methods show a toast and reply with code -2.
                respond(webViewRef, JsBridgeHelper.createResponse(-2, request.uuid, "method not found!!!"))
            }
        }
    }

    /**
     * Success and error replies both use code 0. The page tells them apart by the "status" field,
     * which is 200 on success and the service status on error. The "headers" echoed back are the
     * request's own headers, not headers from the response.
     */
    private fun createObserver(
        url: String,
        requestMap: Map<String, Any>,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ): RubyObserver {
        return RubyObserver(object : ServiceCallback<Any> {
            override fun onSuccess(data: Any) {
                val data2respond = hashMapOf<String, Any?>()
                data2respond["status"] = 200
                data2respond["url"] = url
                requestMap["headers"]?.let {
                    data2respond["headers"] = it
                }
                data2respond["data"] = data
                respond(webViewRef, JsResponse(request.uuid, 0, data2respond))
            }

            override fun onError(status: Int, message: String?, data: Any?) {
                val errorMap = HashMap<String, Any?>()
                errorMap["status"] = status
                errorMap["url"] = url
                requestMap["headers"]?.let { errorMap["headers"] = it }
                // A missing error body is sent as an empty string, so "data" is never null here.
                errorMap["data"] = data ?: ""
                respond(webViewRef, JsResponse(request.uuid, 0, errorMap))
            }
        })
    }

    private fun fetch(request: JsRequest, webViewRef: WeakReference<TWebView>) {
        // With null params, no request is made and no reply is sent.
        request.params?.let { requestMap ->
            val url = buildUrl(requestMap["url"] as? String ?: "")
            val innerRubyObserver = createObserver(url, requestMap, webViewRef, request)
            // Missing or non-map "data" and "headers" values become empty maps, so the service
            // calls always get non-null arguments.
            val data = requestMap["data"] as? Map<String, Any> ?: emptyMap()
            val headers = requestMap["headers"] as? Map<String, String> ?: emptyMap()
            when (requestMap["method"]) {
                "GET" -> {
                    // A "feature" header selects the Result variant of the call; otherwise the
                    // Object variant is used.
                    if (hasFeatureHeader(headers)) {
                        miniAppService.fetchResult(url, data, headers)
                            .subscribe(innerRubyObserver)
                    } else {
                        miniAppService.fetchObject(url, data, headers)
                            .subscribe(innerRubyObserver)
                    }
                }
                "POST" -> {
                    if (hasFeatureHeader(headers)) {
                        miniAppService.postResult(url, data, headers)
                            .subscribe(innerRubyObserver)
                    } else {
                        miniAppService.postObject(url, data, headers)
                            .subscribe(innerRubyObserver)
                    }
                }
                "PUT" -> {
                    if (hasFeatureHeader(headers)) {
                        miniAppService.updateResult(url, data, headers)
                            .subscribe(innerRubyObserver)
                    } else {
                        miniAppService.updateObject(url, data, headers)
                            .subscribe(innerRubyObserver)
                    }
                }
                "DELETE" -> {
                    if (hasFeatureHeader(headers)) {
                        // DELETE calls carry only the URL and headers; any "data" param is not
                        // sent.
                        miniAppService.deleteResult(url, headers)
                            .subscribe(innerRubyObserver)
                    } else {
                        miniAppService.deleteObject(url, headers)
                            .subscribe(innerRubyObserver)
                    }
                }
                else -> {
                    // An HTTP method outside GET, POST, PUT and DELETE gets the same
                    // toast-and-code -2 reply as an unknown bridge method.
                    ToastUtil.getInstance().showText("method ${requestMap["method"]} not exsit!!")
                    respond(webViewRef, JsBridgeHelper.createResponse(-2, request.uuid, "method not found!!!"))
                }
            }
        }
    }

    /**
     * A URL starting with "http" is kept as it is. Otherwise, the first "/" is dropped and the
     * rest is appended to the base URL, so "/api/x" and "api/x" both become the base URL followed
     * by "api/x". An empty URL yields the base URL itself.
     */
    private fun buildUrl(url: String): String {
        return if (url.startsWith("http")) url
        else NetWorkEnvironmentManager.instanceLazy.getBaseUrl() +
                if (url.startsWith("/")) url.replaceFirst("/", "") else url
    }

    /**
     * Only the key's presence counts; its value is not checked.
     */
    private fun hasFeatureHeader(headers: Map<String, String>): Boolean {
        return headers.containsKey("feature")
    }

    private fun respond(webViewRef: WeakReference<TWebView>, response: JsResponse) {
        JsBridgeHelper.sendResponse(webViewRef, response)
    }
}
