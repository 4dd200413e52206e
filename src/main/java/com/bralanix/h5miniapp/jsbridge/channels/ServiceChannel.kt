/*
 * Accepts any request routed to it and does nothing with it. It never posts a reply.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler

object ServiceChannel : AbsChannel() {
    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        method: String?,
        params: Map<String, Any>?
    ) {
    }
}
