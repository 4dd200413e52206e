/*
 * Routes bridge requests from a WebView page to native channel objects and sends their responses
 * back into the page. A message's what code picks the channel, and its obj carries a JsRequest.
 * The channel does the work and posts its reply to this same handler as message 100 with a
 * prepared string, which is then evaluated as a JavaScript callback. Requests and replies
 * therefore both run on the thread whose looper this handler was built on.
 */
package com.bralanix.h5miniapp.jsbridge

import android.os.Handler
import android.os.Message
import android.webkit.WebView
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.h5miniapp.jsbridge.channels.AbsChannel
import com.bralanix.h5miniapp.jsbridge.channels.CryptoChannel
import com.bralanix.h5miniapp.jsbridge.channels.EnvironmentChannel
import com.bralanix.h5miniapp.jsbridge.channels.LocalStorageChannel
import com.bralanix.h5miniapp.jsbridge.channels.LocalizationChannel
import com.bralanix.h5miniapp.jsbridge.channels.NavigationChannel
import com.bralanix.h5miniapp.jsbridge.channels.NetworkChannel
import com.bralanix.h5miniapp.jsbridge.channels.SegmentEventChannel
import com.bralanix.h5miniapp.jsbridge.channels.ServiceChannel
import com.bralanix.h5miniapp.jsbridge.channels.ToolbarChannel
import com.bralanix.h5miniapp.jsbridge.channels.UIChannel
import com.bralanix.h5miniapp.jsbridge.channels.WidgetChannel
import com.bralanix.h5miniapp.model.JsRequest
import java.lang.ref.WeakReference

class JsBridgeHandler(webview: WebView) : Handler() {
    /**
     * Held weakly so the handler does not keep the WebView alive; once the WebView is collected,
     * channels needing a context and the callbacks are skipped silently.
     */
    private var webViewRef: WeakReference<WebView> = WeakReference(webview)
    private var appName: String

    init {
        // Stays empty unless the application is a ComponentApplication with a non-null server URL;
        // NetworkChannel receives it as given.
        appName = ""
        val context = webview.context
        context?.let {
            val application = context.applicationContext
            if (application is ComponentApplication) {
                appName = application.getServerUrl() ?: ""
            }
        }
    }

    // msg.what selects the channel for a request; 100 delivers a response back to JS
    override fun handleMessage(msg: Message) {
        // Channels needing a Context are built fresh for each message from the WebView's context,
        // while the singleton objects take none; any what code not listed here is ignored.
        when (msg.what) {
            1 -> {
                dispatchRequest(EnvironmentChannel ,msg.obj)
            }

            2 -> {
                dispatchRequest(NetworkChannel(appName) ,msg.obj)
            }

            3 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(NavigationChannel(it) ,msg.obj)
                }
            }

            4 -> {
                dispatchRequest(ServiceChannel ,msg.obj)
            }

            5 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(LocalizationChannel(it) ,msg.obj)
                }
            }

            6 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(ToolbarChannel(it) ,msg.obj)
                }
            }

            7 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(LocalStorageChannel(it) ,msg.obj)
                }
            }

            8 -> {
                dispatchRequest(SegmentEventChannel ,msg.obj)
            }

            9 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(WidgetChannel(it), msg.obj)
                }
            }

            10 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(UIChannel(it), msg.obj)
                }
            }

            11 -> {
                webViewRef.get()?.context?.let {
                    dispatchRequest(CryptoChannel(it), msg.obj)
                }
            }
            100 -> {
                (msg.obj as? String)?.let { callbackToJs(it) }
            }
        }
    }

    /**
     * A payload that is not a JsRequest is dropped with no reply; params that are not a map become
     * null, and each channel decides what null means.
     */
    private fun dispatchRequest(channel: AbsChannel, payload: Any) {
        (payload as? JsRequest)?.let {
            val requestId = it.id
            val method = it.method
            val params = it.params as? Map<String, Any>
            channel.handleRequest(this, requestId, method, params)
        }
    }

    private fun callbackToJs(data: String) {
        val webView = webViewRef.get() ?: return
        // buildResponse has already escaped the data, so quotes in the JSON cannot close the
        // single-quoted literal; for example {"id":"7"} arrives as {\"id\":\"7\"}.
        val result = String.format("internalMiniAppJsBridgeCallback('%s')", data)
        webView.evaluateJavascript(result) {
            // ignore the return value
        }
    }
}
