/*
 * Sends a map of request fields to the "fapiao" service's submitFaPiaoRequests and routes the
 * response to the caller's ServiceCallback through a ServiceObserver; the TreeMap keeps the keys
 * in natural order.
 */
package com.bralanix.appkit.dataprovider.fapiao

import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.service.IFaPiaoService
import com.bralanix.serviceapi.service.Services
import java.util.TreeMap

internal class FaPiaoServiceImpl{
    fun fetchFaPiao(
        invoiceUuid:TreeMap<String,Any>,
        callback: ServiceCallback<Any>
    ){
        val service = Services.getService("fapiao") as IFaPiaoService
        service.submitFaPiaoRequests(invoiceUuid)
            .subscribe(ServiceObserver(callback))
    }
}
