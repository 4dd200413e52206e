/*
 * Handles the "open" method by reading androidLink from the request and navigating. Deep links
 * recognised by DeepLinkUtils go to it, http(s) links open the /web/view route, and anything else
 * shows a not-found page only in debug builds.
 */
package com.ww.tars.core.bridge.channel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.router.Navigator
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.util.DeepLinkUtils
import java.lang.ref.WeakReference

/**
 * 负责页面跳转
 * */
class AppLinkChannel : Channel() {

    // App Link channel name
    override val channelName = this::class.java.simpleName

    // App Link channel business implementation
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        if (request.method == "open") {
            // runCatching swallows any failure, so a bad link produces no response. A missing or
            // non-string androidLink becomes an empty string, which does not start with http, and
            // nothing happens once the activity is gone.
            runCatching {
                val link = request.params?.get("androidLink") as? String ?: ""
                val uri = Uri.parse(link)

                ui?.activity?.let { activity ->
                    when {
                        DeepLinkUtils.isApiLink(uri) -> DeepLinkUtils.handleUri(activity, uri)
                        link.startsWith("http") -> openWebView(activity, link)
                        else ->
                            if (AppConfig.isDebug) Navigator.openPathNotFound(activity)
                    }
                }
            }
        }
    }

    /**
     * 打开提供 [urlString] 的 web view
     */
    private fun openWebView(context: Context, urlString: String) {
        val bundle = Bundle()
        bundle.putString("url", urlString)
        bundle.putBoolean("bundle_flag", true)
        Navigator.navigate(context, "/web/view", bundle)
    }
}
