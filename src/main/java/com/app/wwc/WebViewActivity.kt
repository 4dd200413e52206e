/*
 * Shows a web page in a WebView on a routed screen, taking the URL, toolbar title, a sharing
 * bundle, a reservation id and a finish flag from the launching intent. initViews reads those
 * extras first and initData then sets up the WebView and loads the URL, so the extras must be read
 * before the page loads. Link clicks go through shouldOverrideUrlLoading, which sends share, mail,
 * phone, alipays, http and deep links to native handlers. Pages can also call
 * AndroidJs.postMessage with JSON, which is parsed and handled on the main thread to open a WeChat
 * share dialog.
 */
package com.app.wwc

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.wwc.databinding.ActivityWebviewBinding
import com.app.wwc.model.WebViewJsRequestBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.peldevio.hubapp.R
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.widgets.upgrade.BaseDialogFragment
import com.ww.tars.core.util.DeepLinkUtils

@Route(path = "/web/view")
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_webview

    /**
     * Intent extras cached by initViews; url is also read by updateTitle, and sharingBundle,
     * reservationId and bundleFlag by the link handler.
     */
    private var url: String? = null
    private var title: String? = null
    private var sharingBundle: Bundle? = null
    private var reservationId: String? = null
    private var webView: WebView? = null
    private var bundleFlag: Boolean = false

    override fun initViews() {
        url = intent?.getStringExtra("url")
        title = intent?.getStringExtra("title")
        sharingBundle = intent?.getBundleExtra("key_sharing_bundle")
        reservationId = intent?.getStringExtra("reservationId")
        // With no intent the flag falls back to false, so http links open externally without
        // closing this screen.
        bundleFlag = intent?.getBooleanExtra("bundle_flag", false) ?: false
    }

    inner class MyJavascriptInterface {

        @JavascriptInterface
        fun openDoor() {
        }

        @JavascriptInterface
        fun postMessage(data: String) {
            // Runs on a WebView bridge thread, so parsing happens here and UI work is posted
            // below.
            val bean: WebViewJsRequestBean = GsonUtils.fromJson(data, WebViewJsRequestBean::class.java)
            ThreadUtils.getMainHandler().post {
                when {
                    // Only a message whose name is ShareChannel and whose method is share does
                    // anything; every other combination is dropped.
                    bean.name == "ShareChannel" && bean.method == "share" -> {
                        handleShare(bean)
                    }
                }
            }
        }
    }

    override fun initData() {
        webView = findViewById(R.id.web_view)
        initWebView()
        // A null URL loads an empty string rather than skipping the load.
        webView?.loadUrl(url?:"")
        binding.toolBar.setLeftDrawable(R.drawable.ic_account_overview_black_back)
        binding.toolBar.setOnClickListener { closeActivity() }
        title?.let { binding.toolBar.setCenterText(it) }
    }

    private fun initWebView() {
        val webSettings = webView?.settings
        webSettings?.pluginState = WebSettings.PluginState.ON
        webSettings?.javaScriptEnabled = true
        webSettings?.defaultTextEncodingName = "utf-8"
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.setSupportZoom(true)
        webSettings?.builtInZoomControls = true
        webSettings?.useWideViewPort = true
        webSettings?.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings?.loadWithOverviewMode = true
        webSettings?.defaultZoom = WebSettings.ZoomDensity.FAR
        webSettings?.domStorageEnabled = true
        if (AppConfig.isDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Exposed to page scripts as window.AndroidJs, so it must be registered before loadUrl in
        // initData runs.
        webView?.addJavascriptInterface(this.MyJavascriptInterface(), "AndroidJs")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        /**
         * WebChromeClient 处理Javascript Dialog、网站Icon、网站title、加载进度等事件
         */
        webView?.webChromeClient = object : WebChromeClient() {

            /**
             * 处理html 网页的title
             */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Uses the title the WebView reports, not the callback argument; updateTitle
                // ignores it unless the URL is one of the guideline pages.
                updateTitle(view?.title)
            }

            /**
             * 处理网页加载进度
             */
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Shows the pageLoading text followed by the percentage, for example progress 40
                // appends "40%"; at 100 the label is hidden.
                binding.textView.text = this@WebViewActivity.getString(R.string.pageLoading) + newProgress + "%"
                if (newProgress == 100) {
                    binding.textView.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

        }
        /**
         * WebViewClient 处理各种通知 & 请求事件
         */
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                updateTitle(view?.title)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    // A share link only opens the sharing dialog when the id after the prefix
                    // equals reservationId, for example "example-app:/go/share?id=7" with
                    // reservationId "7". A mismatched id returns false, and so does a missing
                    // sharingBundle by falling through.
                    if (url != null && url.startsWith("example-app:/go/share?id=")) {
                        if (url.removePrefix("example-app:/go/share?id=") != reservationId) return false
                        sharingBundle?.let {
                            (Navigator.getFragment("/sharing/main") as BaseDialogFragment)
                                .apply { arguments = it }.showDialog(this@WebViewActivity.supportFragmentManager)
                            return true
                        }
                    } else if (url != null && url.startsWith("mailto:")) {
                        // Returning true stops the WebView from trying to load the mailto or tel
                        // link itself.
                        AppUtil.sendEmail(activity, url)
                        return true
                    } else if (url != null && url.startsWith("tel:")) {
                        AppUtil.dialPhone(activity, url)
                        return true
                    } else if (url != null && url.startsWith("alipays")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // An alipays link is only handed off when some app can resolve it;
                        // otherwise it falls through to return false.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            return true
                        }
                    } else if (url != null && url.startsWith("http")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        if (bundleFlag) {
                            this@WebViewActivity.finish()
                        }
                        return true
                    } else {
                        // Any remaining scheme is tried as an app deep link. Links that
                        // DeepLinkUtils does not treat as API links fall through and are loaded by
                        // the WebView.
                        val uri = Uri.parse(url)
                        if (DeepLinkUtils.isApiLink(uri)) {
                            // Starts as true and becomes false only if handleUri calls the
                            // callback before it returns.
                            var hasHandled = true
                            DeepLinkUtils.handleUri(this@WebViewActivity, uri) {
                                hasHandled = false
                            }
                            return hasHandled
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is logged and the link is then loaded by the WebView through
                    // the return false below.
                    Log.w("WebViewActivity", "Failed to handle url: $url", e)
                }
                return false
            }
        }
    }

    fun updateTitle(title: String?) {
        // Only the three language forms of the guideline page swap the toolbar title for the page
        // title; other pages keep the title from the intent.
        if (!TextUtils.isEmpty(url) && (url == "http://static.example/h5/nfc-new-guidelines.html?lang=zh-CN" ||
                url == "http://static.example/h5/nfc-new-guidelines.html?lang=en-US" ||
                url == "http://static.example/h5/nfc-new-guidelines.html?lang=zh-HK")
        ) {
            title?.let { binding.toolBar.setCenterText(it) }
        }
    }

    fun handleShare(request: WebViewJsRequestBean) {
        // Without WeChat installed no dialog is built and the result is FalseAny, which leads to
        // the toast below.
        val shareResult = if (WeChatUtils.isWeChatInstalled(this)) {
            (request.params as? Map<String, Any?>).let { params ->
                val bundle = Bundle().apply {
                    putString(
                        "sharing_dialog_title",
                        this@WebViewActivity.getString(R.string.bulletin_board_share_to)
                    )
                    putString("sharing_dialog_subtitle", "")
                    // Each field is read from the request params map and passed through
                    // toSafeString, and a missing params map gives null for every field.
                    putString("sharing_webpage_url", params?.get("url").toSafeString())
                    putString(
                        "wechat_share_card_description",
                        params?.get("description").toSafeString()
                    )
                    putString(
                        "wechat_share_card_title",
                        params?.get("title").toSafeString()
                    )
                    putString(
                        "share_category",
                        params?.get("shareCategory").toSafeString()
                    )
                    // The channel list holds the single value 1.
                    putIntegerArrayList("sharing_channel_types", arrayListOf(1))
                }
                (Navigator.getFragment("/sharing/main") as BaseDialogFragment)
                    .apply { arguments = bundle }.showDialog(supportFragmentManager)
            }
            TrueAny(Unit)
        } else FalseAny
        // FalseAny shows the not-installed toast, while TrueAny only reads its value because the
        // dialog is already showing.
        when (shareResult) {
            is FalseAny -> {
                ToastUtil.getInstance().show(
                    this@WebViewActivity,
                    getString(R.string.share_wechat_not_install),
                    Toast.LENGTH_LONG
                )
            }
            is TrueAny -> shareResult.value
        }
    }

    override fun onDestroy() {
        // The WebView stops loading, clears its cache, detaches from its parent and drops its
        // chrome client before destroy, and super.onDestroy runs last.
        webView?.let {
            it.stopLoading()
            it.clearCache(true)
            (it.parent as? RelativeLayout)?.removeView(binding.webView)
            it.webChromeClient = null
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }
}
