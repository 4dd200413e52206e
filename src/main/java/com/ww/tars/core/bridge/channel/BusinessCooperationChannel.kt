/*
 * Handles the "open" method by opening a link or composing an email, chosen by the request's type
 * parameter, through AppUtil with the current activity.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.utils.AppUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

/**
 * 打开跳转事件（邮件，链接）
 * */
class BusinessCooperationChannel : Channel() {

    // business channel name
    override val channelName = this::class.java.simpleName

    // business channel business implementation
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "open" -> openContact(request, ui)
        }
    }

    /**
     * 使用 js 侧传过来的 keyword 参数打开对应应用
     * */
    private fun openContact(request: JsRequest, ui: BridgeUI?) {
        ui?.activity?.let { activity ->

            request.params?.let { params ->
                val type = params["type"].toString()

                // params["type"].toString() turns a missing value into "null", so requests without
                // a type, or with any type besides link and email, do nothing. Likewise a missing
                // link or email is passed on as "null", while a missing title becomes an empty
                // subject.
                if (type == "link") {
                    AppUtil.openUrl(
                        context = activity,
                        url = params["link"].toString()
                    )
                } else if (type == "email") {
                    AppUtil.sendEmail(
                        context = activity,
                        email = params["email"].toString(),
                        subject = params["title"]?.toString().orEmpty()
                    )
                }
            }
        }
    }
}
