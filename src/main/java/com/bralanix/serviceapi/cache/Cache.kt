/*
 * Keeps an in-memory copy of the business need types. refresh asks the business_need service for
 * its template, and a successful callback replaces the list's contents. getBusinessNeedTypes
 * therefore returns an empty list until a refresh first succeeds, and a failed refresh leaves the
 * earlier contents in place.
 */
package com.bralanix.serviceapi.cache

import android.util.Log
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.BusinessNeedTypeBean
import com.bralanix.serviceapi.service.IBusinessNeedService
import com.bralanix.serviceapi.service.Services
import java.util.ArrayList

object Cache {
    private val businessNeedTypes = arrayListOf<BusinessNeedTypeBean>()

    private fun cacheBusinessNeedTypes() {
        val service = Services.getService("business_need") as IBusinessNeedService
        service.getTemplate().subscribe(ServiceObserver(object :
            ServiceCallback<ArrayList<BusinessNeedTypeBean>?> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                Log.e(
                    Cache::class.java.simpleName,
                    "Fail to fetch business need types, code=$code, msg=$msg"
                )
            }

            override fun onSuccess(result: ArrayList<BusinessNeedTypeBean>?) {
                // Clearing before adding means a null result leaves the list empty rather than
                // keeping the old types.
                businessNeedTypes.clear()
                result?.let { businessNeedTypes.addAll(it) }
            }

        }))
    }

    /**
     * Returns the backing list itself, not a copy, so a later refresh changes what callers already
     * hold.
     */
    fun getBusinessNeedTypes(): List<BusinessNeedTypeBean> {
        return businessNeedTypes
    }

    fun refresh() {
        cacheBusinessNeedTypes()
    }
}
