/*
 * Extends BaseInterceptor to log each response body under "network-tag" when debug is true, and
 * always hands the original response back unchanged.
 */
package com.bralanix.serviceapi

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KongInterceptor(baseUrl: String?, channel: String?, appKey: String?, enabled: Boolean?, tag: String? = "") : BaseInterceptor(baseUrl, channel, appKey, enabled, tag) {
    /**
     * Overrides the base-class hook with a constant false; what that turns off is decided in
     * BaseInterceptor.
     */
    override fun isLogEnabled(): Boolean = false

    override fun logResponseBody(request: Request, chain: Interceptor.Chain, response: Response, logBuffer: String): Response {
        try {
            // Read at most 1 MiB of the body without consuming the original response
            val responseBody = response.peekBody(1024 * 1024L).string()
            if (debug == true) {
                Log.i("network-tag", logBuffer + "\n\n$responseBody\n")
            }
        } catch (e: Exception) {
            if (debug == true) {
                Log.i("network-tag", logBuffer + "\n\n" + "empty response \n")
            }
            e.printStackTrace()
        }
        return response
    }
}
