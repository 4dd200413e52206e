/*
 * Fetches redirect link data for an entry key from the "base_services" service and delivers it to
 * a ServiceCallback.
 */
package com.bralanix.appkit.dataprovider.redirectlink

import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.redirectlink.RedirectLinkBean
import com.bralanix.serviceapi.service.IBaseService
import com.bralanix.serviceapi.service.Services

class RedirectLinkImpl {

    /**
     * When getLinkData returns null, the safe call skips subscribing and the callback is never
     * invoked.
     */
    fun getRedirectLink(entry:String,callback: ServiceCallback<RedirectLinkBean>){
        val service = Services.getService("base_services") as IBaseService
        // The service declares a nullable response; ServiceObserver handles ResCode values only.
        @Suppress("UNCHECKED_CAST")
        service.getLinkData(entry)
            ?.subscribe(ServiceObserver(callback) as io.reactivex.Observer<ResCode<RedirectLinkBean?>?>)
    }

}
