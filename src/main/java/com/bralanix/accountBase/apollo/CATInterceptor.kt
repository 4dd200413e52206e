/*
 * Adds the subclass's Authorization value to every request. On a 401 or 405 reply it asks
 * ServiceManager for a refreshed token, stores it through saveAuthorization and calls retryRequest
 * while a counter shared across calls stays under three. Any other status resets that counter, and
 * the first response is always returned.
 */
package com.bralanix.accountBase.apollo

import com.google.gson.JsonObject
import com.bralanix.pluggablemodule.ServiceManager
import okhttp3.Interceptor
import okhttp3.Response

abstract class CATInterceptor : Interceptor{
    private var retryCount = 0
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder().apply {
                header("Authorization", getAuthorization())
            }.build()
        val response = chain.proceed(request)
        when(response.code){
            401, 405 ->{
                var newCat = ""
                ServiceManager.request("app-service:/wework/@me/refresh-token"){
                    // Expects the callback data to be a JSON object carrying an authorization
                    // string.
                    newCat = (it.data as JsonObject?)!!["authorization"].asString
                    saveAuthorization(newCat)
                    // retry the request at most three times
                    val retry = synchronized(this) { ++retryCount < 3 }
                    if(retry) retryRequest()
                }
            }
            else -> synchronized(this) { retryCount = 0 }
        }
        return response
    }
    abstract fun getAuthorization(): String
    abstract fun retryRequest()
    abstract fun saveAuthorization(newAuthorization: String)
}
