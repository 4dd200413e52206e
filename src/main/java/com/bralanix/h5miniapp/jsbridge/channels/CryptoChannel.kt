/*
 * Encrypts a string with a public key supplied by the page and returns the ciphertext under
 * "encrypted".
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import com.bralanix.appkit.adyen.ClientSideEncrypter
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import java.util.HashMap

class CryptoChannel(context: Context): AbsChannel() {

    override fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?) {
        when (method) {
            "encrypt" -> {
                // A missing or non-string data or publickey ends the request with no reply, so the
                // page gets no callback; other methods are ignored the same way.
                val data = params?.get("data") as? String ?: return
                val publicKey = params?.get("publickey") as? String ?: return
                encryptAndReply(handler, requestId, data, publicKey)
            }
        }
    }

    private fun encryptAndReply(handler: JsBridgeHandler, requestId: String, data: String, publicKey: String) {
        // Nothing here catches failures from encrypt, so a throw reaches handleMessage instead of
        // becoming an error response.
        val encrypted = ClientSideEncrypter(publicKey).encrypt(data)

        val result = HashMap<String, Any>().apply { put("encrypted", encrypted) }
        val callback = handler.obtainMessage(
            100,
            AbsChannel.buildResponse(0, null, requestId, result)
        )
        callback.sendToTarget()
    }
}
