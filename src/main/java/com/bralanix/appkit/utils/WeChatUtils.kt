/*
 * Wraps the WeChat open SDK for login, webpage and mini-program sharing, mini-program launch and
 * payment. Every action goes through obtainApi, which picks an app id from the debug flag, the
 * store check and the network environment, then createApi unregisters any held IWXAPI and
 * registers a new one in the shared wxApi field. Actions that check isWXAppInstalled show a
 * not-installed toast instead of sending. The two webpage shares skip that check and return the
 * request they sent, or null when sending fails.
 */
package com.bralanix.appkit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.ext.isTrue
import com.bralanix.appkit.ext.otherwise
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.bean.AppIdConfig
import com.bralanix.serviceapi.bean.PayBean
import java.io.ByteArrayOutputStream

object WeChatUtils {

    /**
     * Shared by every method in this object and replaced on each createApi call; setApi lets
     * outside code swap or clear it.
     */
    private var wxApi: IWXAPI? = null

    fun getApi(): IWXAPI? = wxApi

    fun setApi(api: IWXAPI?) {
        wxApi = api
    }

    fun getAppIdConfig(): AppIdConfig {
        // Returns CN when isGooglePlayStore reports true and GC otherwise.
        return (AppUtil.isGooglePlayStore(Utils.getApp())).isTrue {
            AppIdConfig.CN
        }.otherwise {
            AppIdConfig.GC
        }
    }

    fun getAppId(context: Context, debug: Boolean = false): String {
        val notGooglePlayStore = !AppUtil.isGooglePlayStore(context)
        val isRelease = NetWorkEnvironmentManager.instanceLazy.isRelease()
        // The debug flag takes precedence over the store check, and within each branch isRelease
        // picks the first or the second string; for example debug false, isGooglePlayStore false
        // and isRelease false returns the fourth id.
        return if (debug) {
            if (isRelease) "YOUR_WECHAT_APP_ID_1" else "YOUR_WECHAT_APP_ID_2"
        } else if (notGooglePlayStore) {
            if (isRelease) "YOUR_WECHAT_APP_ID_3" else "YOUR_WECHAT_APP_ID_4"
        } else {
            if (isRelease) "YOUR_WECHAT_APP_ID_5" else "YOUR_WECHAT_APP_ID_6"
        }

    }

    @JvmOverloads
    fun createApi(
        context: Context,
        appId: String
    ): IWXAPI? {
        // Any existing instance is unregistered and cleared first, so the null check below always
        // passes and each call builds a fresh IWXAPI from the application context and registers it
        // under appId.
        if (getApi() != null) {
            getApi()?.unregisterApp()
            setApi(null)
        }
        if (getApi() == null) {
            setApi(WXAPIFactory.createWXAPI(context.applicationContext, appId, false))
            getApi()?.registerApp(appId)
        }
        return getApi()
    }

    /**
     * Every public action calls this, so each one re-registers the API under the id getAppId
     * picks; only shareMiniProgram passes its own debug flag through.
     */
    private fun obtainApi(
        context: Context,
        debug: Boolean = false
    ): IWXAPI? {
        val appId = getAppId(context, debug)
        return createApi(context, appId)
    }

    fun isWeChatInstalled(context: Context): Boolean {
        // Returns false both when WeChat is absent and when no API could be created.
        return obtainApi(context)?.isWXAppInstalled ?: false
    }

    fun sendAuthRequest(context: Context, state: WechatState) {
        obtainApi(context)?.apply {
            if (isWXAppInstalled) {
                // The enum constant's name goes out as the request state with the snsapi_userinfo
                // scope.
                sendReq(SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    this.state = state.name
                })
            } else {
                // The not-installed toast is shown on the top activity here, not on the
                // application.
                ToastUtil.getInstance().showToast(
                    ActivityUtils.getTopActivity(),
                    context.getString(R.string.wechat_not_installed),
                    Toast.LENGTH_LONG
                )

            }
        }

    }

    /**
     * 分享网页到微信朋友圈
     */
    fun shareWebpageToTimeline(
        context: Context,
        webUrl: String,
        title: String,
        desc: String,
        bitMap: Bitmap?
    ): SendMessageToWX.Req? {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = webUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = desc
        msg.setThumbImage(bitMap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        // The request is returned only when sendReq reports true; a null API or a failed send
        // gives null.
        return if (obtainApi(context)?.sendReq(req) == true) {
            req
        } else {
            null
        }
    }


    /**
     * Same steps as shareWebpageToTimeline, except that the scene is WXSceneSession, a single chat
     * instead of the timeline.
     */
    fun shareWebpageToSession(
        context: Context,
        webUrl: String,
        title: String,
        desc: String,
        bitMap: Bitmap?
    ): SendMessageToWX.Req? {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = webUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = desc
        msg.setThumbImage(bitMap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        return if (obtainApi(context)?.sendReq(req) == true) {
            req
        } else {
            null
        }
    }

    /**
     * Copies the top-left square of side min(width, height) into a new RGB_565 bitmap and returns
     * it as quality-100 JPEG bytes; for example an 800x600 source gives the 600x600 region
     * starting at (0,0). The copy is always recycled and src is recycled only when needRecycle is
     * true, so a recycled src must not be reused by the caller.
     */
    private fun bitmapToJpegBytes(src: Bitmap, needRecycle: Boolean): ByteArray {
        // 取宽高中的较小值，裁剪成正方形
        val width = src.height.coerceAtMost(src.width)
        val height = src.height.coerceAtMost(src.width)

        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val scaledCanvas = Canvas(newBitmap)
        while (true) {
            scaledCanvas.drawBitmap(src, Rect(0, 0, width, height), Rect(0, 0, width, height), null)

            if (needRecycle) {
                src.recycle()
            }
            val os = ByteArrayOutputStream()
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            newBitmap.recycle()
            val arrayOfByte = os.toByteArray()
            try {
                os.close()
                return arrayOfByte
            } catch (e: Exception) {
            }
        }
    }


    fun shareMiniProgram(
        context: Context,
        userName: String,
        path: String,
        bitMap: Bitmap?,
        title: String,
        desc: String,
        needRecycle: Boolean,
        miniprogramType: Int,
        debug: Boolean
    ) {
        // The debug flag chooses the app id here. The thumbnail is set only for a non-null bitMap,
        // the request goes to a single chat, and the result of sendReq is discarded.
        obtainApi(context, debug)?.apply {
            if (isWXAppInstalled) {
                val miniProgramObj = WXMiniProgramObject().apply {
                    // Fixed URL, independent of the arguments.
                    webpageUrl = "https://www.officespace.example/"
                    // The caller's miniprogramType is used only when AppUtils.isAppDebug() is true;
                    // otherwise 0 is sent.
                    this.miniprogramType = if (!AppUtils.isAppDebug()) {
                        0
                    } else {
                        miniprogramType
                    }
                    this.userName = userName//小程序原始id
                   this.path = path//小程序页面路径；
                }
                val wxMediaMessage = WXMediaMessage(miniProgramObj).apply {
                    this.title = title
                    this.description = desc
                    if (bitMap != null) {
                        thumbData = bitmapToJpegBytes(bitMap, needRecycle)
                    }
                }
                val req = SendMessageToWX.Req()
                req.transaction = "webpage"
                req.message = wxMediaMessage
                req.scene = SendMessageToWX.Req.WXSceneSession
                sendReq(req)
            } else {
                // Uses the application as the toast context, and shows nothing if BaseApplication
                // has no instance.
                BaseApplication.getInstance()?.run {
                    ToastUtil.getInstance().showToast(
                        this,
                        getString(R.string.wechat_not_installed),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    fun launchMiniProgram(
        context: Context,
        userName: String,
        path: String? = null,
        miniprogramType: Int? = 0
    ) {
        obtainApi(context)?.apply {
            if (isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req().apply {
                    this.userName =
                        userName // 填小程序原始id
                    // A null path or miniprogramType leaves the request's own default; when
                    // miniprogramType is not passed, its default of 0 is set explicitly.
                    if (path != null) {
                        this.path = path
                    }
                    if (miniprogramType != null) {
                        this.miniprogramType =
                            miniprogramType
                    }// 可选打开 开发版，体验版和正式版
                }
                sendReq(req)
            } else {
                BaseApplication.getInstance()?.run {
                    ToastUtil.getInstance().showToast(
                        this,
                        getString(R.string.wechat_not_installed),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    /**
     * 微信支付
     *
     * @param context Context
     * @param bean PayBean
     */
    fun sendPayRequest(
        context: Context,
        bean: PayBean
    ) {
        obtainApi(context)?.apply {
            if (isWXAppInstalled) {
                // Each field is copied one-to-one from the PayBean, with paySign going into sign;
                // no value is computed here.
                val req = PayReq().apply {
                    appId = bean.appId
                    partnerId = bean.partnerId
                    prepayId = bean.prepayId
                    nonceStr = bean.nonceStr
                    timeStamp = bean.timeStamp
                    packageValue = bean.packageValue
                    sign = bean.paySign
                }
                sendReq(req)
            } else {
                // Uses a payment-specific not-installed message.
                BaseApplication.getInstance()?.run {
                    ToastUtil.getInstance().showToast(
                        this,
                        getString(R.string.wechat_pay_not_installed),
                        Toast.LENGTH_LONG
                    )
                }
            }


        }

    }

}
