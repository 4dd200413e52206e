package com.ww.tars.core.bridge.channel

import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

/*
* Abstract class of all channels.
*
* */
abstract class Channel {

    // channel name
    abstract val channelName: String

    // channel business implementation
    abstract fun handle(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    )
}
