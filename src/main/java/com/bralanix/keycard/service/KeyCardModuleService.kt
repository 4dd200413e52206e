/*
 * A router-registered keycard module service. init stores a context that showKeyCardTerms later
 * uses to open the ID card authentication route, so that call does nothing until init has received
 * a non-null context. verifyKeyCardUser asks the keycard service for the user status and turns its
 * ServiceCallback into two plain lambdas: success passes the bean, which may be null, and error
 * passes only the message.
 */
package com.bralanix.keycard.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.service.IKeyCardModuleService
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.serviceapi.service.IKeyCardService

@Route(path = "/keyCardV2/service")
class KeyCardModuleService : IKeyCardModuleService {

    private var context: Context? = null

    override fun verifyKeyCardUser(onSuccessCallback: (KeyCardVerifyUserStatusBean?) -> Unit, onErrorCallback: (String) -> Unit) {
        val observer = ServiceObserver<KeyCardVerifyUserStatusBean>(object : ServiceCallback<KeyCardVerifyUserStatusBean> {
            override fun onSuccess(data: KeyCardVerifyUserStatusBean?) {
                onSuccessCallback(data)
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                // The error code and data are dropped, and a null message becomes an empty string.
                onErrorCallback(message.orEmpty())
            }
        })
        // Each call creates a new service proxy and subscribes a new observer; no subscription is
        // kept here.
        Network.create(IKeyCardService::class.java).getUserStatus().subscribe(observer)
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun showKeyCardTerms() {
        // Returns quietly with no navigation when init has not stored a context.
        context?.let { Navigator.navigate(it, "/keyCardV2/idCardAuthentication") }
    }
}
