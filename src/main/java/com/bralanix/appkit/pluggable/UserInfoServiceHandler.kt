/*
 * Answers the user-info path with the active user's location uuid as JSON.
 */
package com.bralanix.appkit.pluggable

import com.google.gson.Gson
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.pluggablemodule.ServiceHandler
import com.bralanix.pluggablemodule.ServiceResponse
import com.bralanix.pluggablemodule.ServiceResponseStatus

class UserInfoServiceHandler : ServiceHandler() {

    companion object {
        @JvmStatic
        private var servicePath: String = "app-service:/wework/@me/user-info"
        fun getServicePath() = servicePath
    }

    override fun handle(): ServiceResponse {
        // The let block always returns, so the elvis branch runs only when the user, the location
        // or the uuid is null. In that case it returns a generic error with a null payload.
        ActiveUserManager.getUser()?.location?.uuid?.let {
            val result = UserInfoResponseBody(it)
            return ServiceResponse(ServiceResponseStatus.SERVICE_RSP_OK,
                Gson().toJsonTree(result))
        } ?: return ServiceResponse(ServiceResponseStatus.SERVICE_RSP_GENERIC_ERROR, null)

    }

}
