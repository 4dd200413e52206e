/*
 * Handles the encrypt method. It encrypts the request's data with the supplied public key through
 * ClientSideEncrypter and sends the result back to the page under the request's uuid.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.adyen.ClientSideEncrypter
import com.bralanix.appkit.ext.toSafeString
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

/**
 * 处理加密事件
 * */
class DataEncryptionChannel : Channel() {

    companion object {
        const val METHOD_ENCRYPT = "encrypt" // 加密
    }

    // data encryption channel name
    override val channelName = this::class.java.simpleName

    // data encryption channel business implementation
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            METHOD_ENCRYPT -> encryptData(request, webViewRef)
        }
    }

    /**
     * 调用封装的加密方法对传过来的 data 加密，将加密后的 data 回馈给 js 侧
     * */
    private fun encryptData(request: JsRequest, webViewRef: WeakReference<TWebView>) {
        // The keys read are publickey and data; toSafeString is applied even when params or the
        // key is absent, since get yields null there.
        val publicKey = request.params?.get("publickey").toSafeString()
        val data = request.params?.get("data").toSafeString()

        val encrypter = ClientSideEncrypter(publicKey)
        val encryptedData = encrypter.encrypt(data)

        // The page receives {encrypted: ...} with code 0. If encrypt throws, no response is sent
        // from here.
        val result = hashMapOf("encrypted" to encryptedData)

        JsBridgeHelper.sendResponse(
            webViewRef = webViewRef,
            jsResponse = JsResponse(uuid = request.uuid, code = 0, data = result)
        )
    }

}
