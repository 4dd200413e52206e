package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

/**
 * 处理 js 侧 loading 事件
 * */
class ActivityIndicatorChannel : Channel() {

    // activity indicator channel name
    override val channelName = this::class.java.simpleName

    // activity indicator channel business implementation
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "show" -> {
                ui?.showLoading()
            }
            "dismiss" -> {
                ui?.hideLoading()
            }
        }
    }
}
