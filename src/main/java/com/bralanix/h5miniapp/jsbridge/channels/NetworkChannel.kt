/*
 * Serves a web page's network requests over the JS bridge: handleRequest sends "fetch",
 * "downloadFile" and "uploadFile" each to its own private helper. Fetch resolves the URL against
 * baseUrl. It then goes through the shared IH5MiniAppService, by the Ruby calls when the header
 * has a "feature" key and by the plain get/post calls otherwise. Each helper answers
 * asynchronously: it wraps the outcome with AbsChannel.buildResponse and posts it to the handler
 * as message 100 under the same requestId, which lets the page match replies to calls. Requests
 * that are unrecognized or lack a required field get no reply at all.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.annotation.SuppressLint
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.utils.DownloadUtils
import com.bralanix.appkit.utils.UploadUtils
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import com.bralanix.serviceapi.NetworkCallback
import com.bralanix.serviceapi.NetworkObserver
import com.bralanix.serviceapi.RubyObserver
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.service.IH5MiniAppService
import com.bralanix.serviceapi.service.Services

/**
 * baseUrl is the prefix joined to relative fetch URLs. File download and upload do not use it.
 */
class NetworkChannel(private val baseUrl: String):AbsChannel() {

    /**
     * Looked up once per channel instance. The hard cast throws at construction if the lookup does
     * not yield an IH5MiniAppService.
     */
    private val miniAppService = Services.getService("h5_mini_app_service") as IH5MiniAppService

    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        method: String?,
        params: Map<String, Any>?
    ) {
        // A method name that matches no branch, including null, is ignored and no reply is posted.
        when (method) {
            "fetch" -> {
                handleFetch(params, requestId, handler)
            }
            "downloadFile" -> {
                downloadFile(params, requestId, handler)
            }
            "uploadFile" -> {
                // "uploadFile" expects a "fileUrls" list, not the single "fileUrl" that
                // downloadFile reads.
                uploadPicture(params, requestId, handler)
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun handleFetch(
        params: Map<String, Any>?,
        requestId: String,
        handler: JsBridgeHandler
    ) {
        // Each field is read with a safe cast, so a missing value or one of the wrong type becomes
        // null instead of throwing.
        val method: String? = params?.get("method") as? String
        val url: String? = params?.get("url") as? String
        val header: Map<String, String>? = params?.get("header") as? Map<String, String>
        val body: Map<String, Any>? = params?.get("body") as? Map<String, Any>

        // Without a string "url" the request is dropped silently.
        if (url != null) {
            val fullUrl: String =
                when {
                    // Absolute URLs, both http and https, pass through unchanged.
                    url.startsWith("http") -> {
                        //不用拼接 baseUrl
                        url
                    }
                    // Exactly one slash is kept at the joint: baseUrl "api/" with url "/list"
                    // gives "api/list", and baseUrl "api" with url "list" gives "api/list".
                    baseUrl.endsWith("/") && url.startsWith("/") -> {
                        //去掉一个 '/' 再拼接
                        baseUrl + url.substring(1)
                    }
                    !baseUrl.endsWith("/") && !url.startsWith("/") -> {
                        //加上一个 '/' 再拼接
                        baseUrl + "/" + url
                    }
                    else -> baseUrl + url
                }

            when {
                //feature 存在这个字段即调用ruby的接口
                header?.containsKey("feature") == true -> {
                    // The Ruby path receives the raw url, not fullUrl. A missing method defaults
                    // to "GET" here.
                    requestRubyService(method?:"GET", url, body, header, requestId, handler)
                }
                else -> {
                    // Here method stays nullable and is passed as given.
                    requestChinaos(header, requestId, handler, method, fullUrl, body)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestChinaos(
        header: Map<String, String>?,
        requestId: String,
        handler: JsBridgeHandler,
        method: String?,
        fullUrl: String,
        body: Map<String, Any>?
    ) {
        // The error and success callbacks both set the envelope code to 0. The real outcome is in
        // the "status" entry, which is the error code or 200, next to the requested URL and the
        // request header echoed back.
        val networkObserver = NetworkObserver(object : NetworkCallback<Any?> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                val response = hashMapOf<String, Any?>("status" to code, "url" to fullUrl)
                if (header != null) {
                    response["header"] = header
                }
                // A null error payload is replaced with an empty string, so "body" is never null
                // on this error path.
                response["body"] = data ?: ""
                val dataString = AbsChannel.buildResponse(0, msg ?: "", requestId, response)
                handler.obtainMessage(100, dataString).sendToTarget()
            }

            override fun onSuccess(t: Any?) {
                val response = hashMapOf<String, Any?>("status" to 200, "url" to fullUrl)
                if (header != null) {
                    response["header"] = header
                }
                response["body"] = t
                val dataString = AbsChannel.buildResponse(0, null, requestId, response)
                handler.obtainMessage(100, dataString)
                    .sendToTarget()
            }
        })

        // Only "GET" and "POST" send a request. Any other value, including null, sends nothing,
        // and the page gets no reply.
        when (method) {
            "GET" -> {
                miniAppService.get(fullUrl, header).subscribe(networkObserver)
            }
            "POST" -> {
                // POST forwards the body but not the header. GET forwards the header only.
                miniAppService.post(fullUrl, body).subscribe(networkObserver)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestRubyService(method: String,
                                   url: String,
                                   body: Map<String, Any>?,
                                   header: Map<String, String>?,
                                   requestId: String,
                                   handler: JsBridgeHandler) {
        // Builds the same response shape as requestChinaos. The one difference is that the error
        // "body" is left null when the service returns no data.
        val rubyObserver = RubyObserver(object : ServiceCallback<Any> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                val response = hashMapOf<String, Any?>("status" to code, "url" to url)
                if (header != null) {
                    response["header"] = header
                }
                response["body"] = data
                val dataString = AbsChannel.buildResponse(0, msg ?: "", requestId, response)
                handler.obtainMessage(100, dataString).sendToTarget()
            }

            override fun onSuccess(t: Any) {

                val response = hashMapOf<String, Any?>("status" to 200, "url" to url)
                if (header != null) {
                    response["header"] = header
                }
                response["body"] = t
                val dataString = AbsChannel.buildResponse(0, null, requestId, response)
                handler.obtainMessage(100, dataString)
                    .sendToTarget()
            }
        })

        // Four verbs are supported. GET and DELETE send no body, and every verb forwards the
        // header.
        when (method) {
            "GET" -> {
                miniAppService.getRuby(url, header).subscribe(rubyObserver)
            }
            "POST" -> {
                miniAppService.postRuby(url, body, header).subscribe(rubyObserver)
            }
            "PUT" -> {
                miniAppService.putRuby(url, body, header).subscribe(rubyObserver)
            }
            "DELETE" -> {
                miniAppService.deleteRuby(url, header).subscribe(rubyObserver)
            }
        }
    }

    private fun downloadFile(params: Map<String, Any>?, requestId: String, handler: JsBridgeHandler) {
        // A null or empty params map, or one without "fileUrl", returns at once and posts no
        // reply.
        if (params.isNullOrEmpty() || !params.containsKey("fileUrl")) {
            return
        }

        val application = BaseApplication.getApplication()

        // If no application instance is available, nothing is downloaded and no reply is posted.
        if (application != null) {
            // toString is used, so a non-string value is sent as its text form.
            val fileUrl: String = params["fileUrl"].toString()
            DownloadUtils.downloadFile(application,
                fileUrl, { originFile, snapshotFile ->
                    val dataString =
                        AbsChannel.buildResponse(0, "success", requestId, mapOf("fileUrl" to "file://${originFile.absolutePath}","snapshotUrl" to "file://${snapshotFile.absolutePath}"))
                    handler.obtainMessage(100, dataString).sendToTarget()
                },
                { code, errorMsg ->
                    val dataString = AbsChannel.buildResponse(code, errorMsg, requestId, "")
                    // The failure reply carries DownloadUtils' own code and message, with an empty
                    // string as data.
                    handler.obtainMessage(100, dataString).sendToTarget()
                })
        }
    }

    private fun uploadPicture(params: Map<String, Any>?, requestId: String, handler: JsBridgeHandler) {
        // A null or empty params map, or one without "fileUrls", returns at once and posts no
        // reply.
        if (params.isNullOrEmpty() || !params.containsKey("fileUrls")) {
            return
        }

        val application = BaseApplication.getApplication()

        if (application != null) {
            val fileUrlList: List<String> = params["fileUrls"] as List<String>
            UploadUtils.uploadImages(fileUrlList
            ,{ urlList ->
                val dataString = AbsChannel.buildResponse(0, "success", requestId, urlList)
                handler.obtainMessage(100, dataString)
                    .sendToTarget()
            }, { code, errorMsg ->
                val dataString = AbsChannel.buildResponse(code, errorMsg, requestId, "")
                handler.obtainMessage(100, dataString)
                    .sendToTarget()
            })
        }
    }
}
