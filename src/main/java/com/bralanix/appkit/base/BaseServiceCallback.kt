/*
 * Adapts a service-layer callback to a data-provider callback: on success the subclass converts
 * the result of type B into M and forwards it, while errors are passed unchanged to
 * ServiceErrorHandler along with the same provider callback.
 */
package com.bralanix.appkit.base

import com.bralanix.appkit.dataprovider.IProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback

abstract class BaseServiceCallback<B, M>(dataProviderCallback: IProviderCallback<M>) : ServiceCallback<B> {
    private val providerCallback: IProviderCallback<M>

    init {
        this.providerCallback = dataProviderCallback
    }

    override fun onSuccess(result: B) {

        providerCallback.onSuccess(convert(result))
    }

    override fun onError(code: Int, message: String?, data: Any?) {

        ServiceErrorHandler.handleError(providerCallback, code, message, data)
    }


    protected abstract fun convert(result: B): M
}
