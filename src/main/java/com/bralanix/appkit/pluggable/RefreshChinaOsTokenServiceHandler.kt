/*
 * Returns the current network token to callers of the refresh-token path, wrapped as JSON under
 * the authorization key.
 */
package com.bralanix.appkit.pluggable

import com.google.gson.Gson
import com.bralanix.pluggablemodule.ServiceHandler
import com.bralanix.pluggablemodule.ServiceResponse
import com.bralanix.pluggablemodule.ServiceResponseStatus
import com.bralanix.serviceapi.Network

class RefreshChinaOsTokenServiceHandler : ServiceHandler() {

    companion object {
        @JvmStatic
        private var servicePath: String = "app-service:/wework/@me/refresh-token"
        fun getServicePath() = servicePath
    }

    override fun handle(): ServiceResponse {
        val token = Network.getToken()
         // The status is always OK: there is no error branch, and the body holds whatever
         // Network.getToken() returns.
         return ServiceResponse(ServiceResponseStatus.SERVICE_RSP_OK, Gson().toJsonTree(
             ChinaOsTokeyResponseBody(token)
         ))
    }
}
