/*
 * Wraps the WeChat Open SDK to share web pages. registerApp must run first, because it creates the
 * shared IWXAPI from the application context and registers the app id. Until then isWXAppInstalled
 * returns false and buildWebpageRequest returns null.
 */
package com.bralanix.sharing

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.appkit.utils.WeChatUtils

object WeChatSharingUtil {
    private var api: IWXAPI? = null

    fun getAppId(mContext: Context?): String? {
        // The app id is read only when the application context is a ComponentApplication;
        // otherwise the result is null.
        if (mContext != null && mContext.applicationContext is ComponentApplication) {
            return WeChatUtils.getAppId(mContext.applicationContext)
        }
        return null
    }

    //调用此方法进行微信初始化
    fun registerApp(mContext: Context): Boolean? {
        if (api == null) {
            // Created only once; later calls reuse it but still register the id again.
            api = WXAPIFactory.createWXAPI(mContext.applicationContext, getAppId(mContext), true)
        }
        return api?.registerApp(getAppId(mContext))
    }

    fun isWXAppInstalled(): Boolean {
        return api != null && api!!.isWXAppInstalled()
    }

    /**
     * 调起微信分享
     */
    fun buildWebpageRequest(
        webUrl: String,
        title: String,
        desc: String,
        thumb: Bitmap?
    ): SendMessageToWX.Req? {

        var webPage = WXWebpageObject()
        webPage.webpageUrl = webUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = desc
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = 0
        // Sends the request right away, and returns null when the api is missing or sendReq
        // reports failure.
        if (api == null || !api!!.sendReq(req)) {
            return null
        }
        return req
    }

}
