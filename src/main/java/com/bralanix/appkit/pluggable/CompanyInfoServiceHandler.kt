/*
 * Answers the company-info service path with the active user's company as JSON, or with a generic
 * error when there is no company uuid.
 */
package com.bralanix.appkit.pluggable

import com.google.gson.Gson
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.pluggablemodule.ServiceHandler
import com.bralanix.pluggablemodule.ServiceResponse
import com.bralanix.pluggablemodule.ServiceResponseStatus

class CompanyInfoServiceHandler : ServiceHandler() {

    companion object {
        @JvmStatic
        private var servicePath: String = "app-service:/wework/@me/company-info"
        fun getServicePath() = servicePath
    }

    override fun handle(): ServiceResponse {

        val user = ActiveUserManager.getUser()
        // Only the uuid decides success. Missing names fall back to empty strings, so uuid "c1"
        // with no names yields {"company-uuid":"c1","company-name":"","company-short-name":""}.
        return if (user?.companyRole?.company?.uuid != null) {
            ServiceResponse(
                ServiceResponseStatus.SERVICE_RSP_OK,
                Gson().toJsonTree(
                    CompanyInfoResponseBody(
                        user?.companyRole?.company?.uuid!!,
                        user?.companyRole?.company?.fullName ?: "",
                        user?.companyRole?.company?.shortName ?: ""
                    )
                )
            )
        } else {
            // The payload is null here, so callers get only the error status.
            ServiceResponse(ServiceResponseStatus.SERVICE_RSP_GENERIC_ERROR, null)
        }

    }

}
