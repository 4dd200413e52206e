/*
 * Applies the page's "setup" action to the native navigation bar. It records the request's uuid on
 * the web view, then sets visibility and back behaviour. The title, colour and right buttons are
 * set only when the bar is shown.
 */
package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

object NavigationBarChannel : Channel() {
    override val name: String
        get() = "NavigationBarChannel"

    // --- 辅助方法：导航栏参数配置 ---
    private fun setupNavigationBar(request: JsRequest, webViewRef: WeakReference<TWebView>,
    ui: BridgeUI?) {
        // Without params the request is dropped and no uuid is recorded.
        val params = request.params ?: return

        // 记录 UUID
        webViewRef.get()?.setNavigationBarUuid(request.uuid)

        // The bar shows only when isHidden is exactly Boolean false; a missing key hides it.
        val isVisible = params["isHidden"] == false
        ui?.showNavigationBar(isVisible)

        // Only an explicit true enables backAll.
        val backAll = params["backAll"] == true
        ui?.setBackAll(backAll)

        if (isVisible) {
            // A missing or non-string title makes this cast throw.
            ui?.setTitle(params["title"] as String)
            // Without a backgroundColor the bar falls back to opaque white.
            ui?.setNavigationBarColor((params["backgroundColor"] ?: "#FFFFFFFF") as String)

            // 安全的类型检查
            val items = params["rightBarButtonItems"]
            // A value that is not a list leaves the right buttons untouched.
            if (items is List<*>) {
                ui?.setRightBarButtonItems(items)
            }
        }
    }

    override fun handleRequest(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        when (request.action) {
            "setup" -> setupNavigationBar(request, webViewRef, ui )
        }
    }
}
