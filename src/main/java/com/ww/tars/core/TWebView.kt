/*
 * Extends WebView to host mini-app pages that exchange messages with native code through a
 * JavaScript interface. Pages register callback uuids, and the view pushes lifecycle stages to
 * each registered uuid: "show" after a page finishes and on resume, "hide" on pause. It also
 * delivers one pay result to a separately stored uuid. initWebView must run before content loads,
 * since it installs the bridge, the settings and the client that reroutes http links. loadUrl,
 * reload and destroy empty the uuid set, so stages go to uuids registered since the last load.
 */
package com.ww.tars.core

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bralanix.appkit.ext.addQueryParam
import com.bralanix.appkit.router.Navigator
import com.ww.tars.core.bridge.TarsJsInterface
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.ChannelManageUtils
import com.ww.tars.core.util.DeepLinkUtils
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class TWebView(context: Context, attr: AttributeSet) : WebView(context, attr) {

    // uuid for pay result callback
    private var payCallbackUuid = ""

    /**
     * Because this is a set, a uuid registered twice still receives one callback per stage.
     */
    private val uuids = HashSet<String>()

    // 是否允许页面内跳转
    private var enableLinkJump = false

    /**
     * 发送生命周期 js 回调
     */
    private fun dispatchLifeStage(uuid: String, stage: String) {

        val resultMap = HashMap<String, Any>()
        resultMap["lifeStage"] = stage

        JsBridgeHelper.evaluateResponse(this, JsResponse(uuid = uuid, code = 0, data = resultMap))
    }

    /**
     * 清空支付成功回调 uuid
     */
    private fun clearPayCallbackUuid() {
        payCallbackUuid = ""
    }

    /**
     * 清空存储的 uuid 集合
     */
    private fun clearUuids() {
        uuids.clear()
    }

    /**
     * 新增一个 uuid 到集合
     */
    fun addUuid(uuid: String) {
        uuids.add(uuid)
    }

    /**
     * 通知整个生命周期
     */
    fun notifyLifeStage(state: String) {
        for (uuid in uuids) {
            dispatchLifeStage(uuid, state)
        }
    }

    /**
     * 销毁 WebView 时缓存清理
     */
    override fun destroy() {
        // Clears state before super.destroy, including the registry behind
        // ChannelManageUtils.instance, which TarsJsInterface fills again before each dispatch.
        clearUuids()
        clearPayCallbackUuid()
        ChannelManageUtils.instance.clearChannels()

        super.destroy()
    }

    /**
     * 支付回调
     */
    fun sendPayResult(payResultMap: Map<String, Any>) {
        // An empty string means no request is pending. Clearing after sending means each uuid
        // receives at most one result, and later results are dropped until setPayCallbackUuid runs
        // again.
        if (payCallbackUuid != "") {
            JsBridgeHelper.evaluateResponse(this, JsResponse(uuid = payCallbackUuid, code = 0, data = payResultMap))
            clearPayCallbackUuid()
        }
    }

    /**
     * 配置 Webview 设置
     */
    fun initWebView(jsInterface: TarsJsInterface, bridgeUI: BridgeUI) {

        WeakReference(bridgeUI)

        //js 交互接口
        this.addJavascriptInterface(jsInterface, TarsJsInterface.bridgeName)

        this.settings.allowUniversalAccessFromFileURLs = false
        this.settings.allowFileAccessFromFileURLs = false
        this.settings.pluginState = WebSettings.PluginState.ON
        this.settings.javaScriptEnabled = true
        this.settings.defaultTextEncodingName = "utf-8"
        this.settings.cacheMode = WebSettings.LOAD_DEFAULT
        this.settings.setSupportZoom(false)
        this.settings.builtInZoomControls = false
        //设置页面可以自适应窗口大小
        this.settings.useWideViewPort = true
        this.settings.loadsImagesAutomatically = true
        this.settings.allowFileAccess = true
        this.settings.domStorageEnabled = true

        val pm = this.context?.packageManager
        val packageInfo = this.context?.let {
            pm?.getPackageInfo(it.packageName, 0)
        }

        // With versionName 1.2.0, SDK 33 and model M1 this gives "wwchina-android 1.2.0(Android
        // +33,M1)".
        val userAgent = "wwchina-android ${packageInfo?.versionName}" +
                "(Android +${Build.VERSION.SDK_INT},${Build.MODEL})"
        this.settings.userAgentString = userAgent

        WebView.setWebContentsDebuggingEnabled(false)

        this.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                notifyLifeStage("show")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Both http and https count as links; a null request or url does not.
                val isLink = request?.url?.toString()?.startsWith("http") ?: false

                // With link jumping off, the link opens the /miniapp2/playground route, passing
                // the url plus navigationStyle=default under bundlePathKey; returning true keeps
                // this view from loading it.
                if (isLink && !enableLinkJump) {
                    val bundle = Bundle()
                    bundle.putString(
                        WebConsts.bundlePathKey, request?.url.toString()
                            .addQueryParam("navigationStyle", "default")
                    )
                    bridgeUI.activity?.let {
                        Navigator.navigate(it, "/miniapp2/playground", bundle)
                    }
                    return true
                }

                // 判断是否使用自定义 deep link 跳转
                val uri = request?.url
                // Reached for http links when jumping is on and for every non-http url; recognised
                // deep links go to DeepLinkUtils instead of loading here.
                if (DeepLinkUtils.isApiLink(uri) && uri != null) {
                    DeepLinkUtils.handleUri(this@TWebView.context, uri)
                    return true
                }
                // Other http links load in this view (false), and any other scheme is swallowed
                // (true).
                return !isLink
            }
        }
    }

    override fun loadUrl(url: String) {
        // 切换页面启动时，重置存储的 uuid 集合
        clearUuids()
        super.loadUrl(url)
    }

    override fun onPause() {
        super.onPause()

        // Hosts must call onPause and onResume themselves; these send hide and show to the
        // registered uuids.
        notifyLifeStage("hide")
    }

    override fun onResume() {
        super.onResume()

        notifyLifeStage("show")
    }

    override fun reload() {
        // 页面刷新时，重置存储的 uuid 集合
        clearUuids()
        super.reload()
    }

    fun setEnableLinkJump(enable: Boolean) {
        enableLinkJump = enable
    }

    /**
     * Overwrites any pending uuid, so only the latest requester gets the next pay result.
     */
    fun setPayCallbackUuid(uuid: String) {
        payCallbackUuid = uuid
    }
}
