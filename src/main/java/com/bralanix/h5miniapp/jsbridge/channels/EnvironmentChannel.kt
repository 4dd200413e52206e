/*
 * Answers any request, whatever its method or params, with a map describing the host: platform,
 * mapped language, device model, status bar height as a string, and the app version when it is
 * known.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.os.Build
import com.blankj.utilcode.util.BarUtils
import com.bralanix.foundation.DataManager
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import java.util.HashMap

object EnvironmentChannel : AbsChannel() {

    override fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?) {

        val data = hashMapOf(
                "platform" to "Android",
                "language" to getLanguage(),
                "device" to Build.MODEL,
                "statusBarHeight" to BarUtils.getStatusBarHeight().toString()
        ).apply {
            val appVersion = DataManager.instance.versionName
            appVersion?.let { put("appVersion", it) }
        }
        val callback = handler.obtainMessage(100, AbsChannel.buildResponse(0, null, requestId, data))
        callback.sendToTarget()
    }

    /**
     * Maps the stored language code to a script tag: "zh_CN" gives "zh-Hans", "zh_TW" gives
     * "zh-Hant", and any other value, null included, gives "en".
     */
    private fun getLanguage() : String {
        val language = DataManager.instance.getLanguage()
        return when (language) {
            "zh_CN" -> "zh-Hans"
            "zh_TW" -> "zh-Hant"
            else -> "en"
        }
    }
}
