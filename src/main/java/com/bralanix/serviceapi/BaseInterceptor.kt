package com.bralanix.serviceapi

import android.util.Log
import com.bralanix.serviceapi.log.NetworkLogPool
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Common part of the app's OkHttp interceptors: sends the app key, lets a subclass add its own
 * headers and check the reply, and logs each exchange while logging is enabled.
 * enabled is the debug switch and tag the log tag.
 */
abstract class BaseInterceptor(
    protected val baseUrl: String?,
    protected val channel: String?,
    protected val appKey: String?,
    enabled: Boolean?,
    protected val tag: String? = "",
) : Interceptor {

    protected val debug: Boolean? = enabled

    open fun isLogEnabled(): Boolean = debug == true

    /**
     * Adds headers to every request; by default the app key as "apikey" and the channel.
     */
    protected open fun addHeaders(builder: Request.Builder) {
        if (!appKey.isNullOrEmpty()) builder.header("apikey", appKey)
        if (!channel.isNullOrEmpty()) builder.header("channel", channel)
    }

    /**
     * Checks the reply before the caller sees it; may throw a ServiceException. By default returns
     * it unchanged.
     */
    protected open fun checkResponse(request: Request, response: Response): Response = response

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply { addHeaders(this) }.build()
        var response = chain.proceed(request)
        if (isLogEnabled()) {
            response = logResponseBody(request, chain, response, "${request.method} ${request.url} -> ${response.code}")
        }
        return checkResponse(request, response)
    }

    /**
     * Logs a peeked copy of the body, so the response handed on stays unread.
     */
    open fun logResponseBody(request: Request, chain: Interceptor.Chain, response: Response, logBuffer: String): Response {
        val body = try {
            response.peekBody(1024 * 1024L).string()
        } catch (e: Exception) {
            "empty response"
        }
        Log.i(if (tag.isNullOrEmpty()) "network-tag" else tag, "$logBuffer\n\n$body\n")
        NetworkLogPool.addLog(logBuffer, body)
        return response
    }
}
