/*
 * Hosts a mini app page in a WebView and links it to native code in both directions. onCreate
 * reads the mode, module name and parameters from the intent and hands them to
 * PlaygroundViewModel. initView subscribes to the view model's URL event and loads whatever URL it
 * posts. Page script calls native code through the registered JsInterface. Native code replies
 * through that interface's handler, as onActivityResult does, or by evaluating
 * internalMiniAppJsBridgeCallback directly, as onResume does.
 */
package com.bralanix.h5miniapp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.utils.AndroidBug5497Workaround
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.foundation.DataManager
import com.bralanix.h5miniapp.AppManager
import com.bralanix.h5miniapp.R
import com.bralanix.h5miniapp.databinding.ActivityMiniappH5PlaygroundBinding
import com.bralanix.h5miniapp.jsbridge.JsInterface
import com.bralanix.h5miniapp.jsbridge.channels.AbsChannel
import com.bralanix.h5miniapp.jsbridge.channels.WidgetChannel
import com.bralanix.widgets.photopicker.entity.Photo
import org.apache.commons.lang3.StringEscapeUtils
import java.io.Serializable
import java.util.UUID

@Route(path = "/h5miniapp/playground")
class PlaygroundActivity : BaseDataBindingActivity<ActivityMiniappH5PlaygroundBinding, PlaygroundViewModel>() {

    /**
     * Set to "push" early in onCreate and overwritten by the "mode" extra if present; finish reads
     * it to pick the exit animation.
     */
    lateinit var miniAppPageMode: String
    override val layoutId = R.layout.activity_miniapp_h5_playground
    private lateinit var jsInterface: JsInterface

    fun getViewModel() = viewModel

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setViewModel(viewModel)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView.settings?.run {
            allowUniversalAccessFromFileURLs = false
            pluginState = WebSettings.PluginState.ON
            javaScriptEnabled = true

            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            // The agent string carries the app version name, then the SDK level with a literal "+"
            // before it, then the device model.
            userAgentString = "wwchina-android ${DataManager.instance.versionName}(Android +${Build.VERSION.SDK_INT},${Build.MODEL})"
        }

        if (AppConfig.isDebug) {
            // This switch is process-wide, so in debug builds every WebView in the app becomes
            // inspectable, not only this one.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        jsInterface = JsInterface(binding.webView)
        // Page script reaches jsInterface as the global object internalMiniAppJsBridge;
        // onActivityResult later posts replies through this same instance.
        binding.webView.addJavascriptInterface(jsInterface, "internalMiniAppJsBridge")


        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        viewModel.urlLiveData.observe(this, Observer<ViewEvent<String>> {
            it?.contentIfNotHandled?.let {
                binding.webView.loadUrl(it)
            }
        })
    }

    fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }

    override fun finish() {
        super.finish()
        // The transition is overridden after super.finish(); "push", the default, matches no
        // branch and keeps the standard animation.
        when (miniAppPageMode) {
            "present" -> this.overridePendingTransition(0, R.anim.slide_out_to_down)
            "none" -> this.overridePendingTransition(0, 0)
        }
    }

    private fun initBar() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).statusBarDarkFont(true).init()
        ImmersionBar.with(this).navigationBarDarkIcon(true).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Cancelled or failed results are ignored, so this method sends the page nothing for
            // them.
            resultCode != RESULT_OK -> Unit
            requestCode == 1000 -> {
                val photos = data?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
                val filePathList = mutableListOf<String>()
                photos?.forEach {
                    filePathList.add("file://${it.path}")
                }
                val result = AbsChannel.buildResponse(0,
                        "success", WidgetChannel.getPendingRequestId(), filePathList)
                // The response goes to jsInterface's handler as a message, and that handler
                // receives it on its own looper rather than here.
                jsInterface.handler.obtainMessage(100, result).sendToTarget()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        AppManager.getInstance().push(this)
        AndroidBug5497Workaround.assistActivity(this)

        miniAppPageMode = "push"
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        // Copies the application's locale into this activity's resources so both resolve with the
        // same locale.
        config.setLocale(application.resources.configuration.locale)
        resources.updateConfiguration(config, dm)

        intent.getStringExtra("mode")?.let { mode ->
            miniAppPageMode = mode
            when (mode) {
                "present", "none" -> toolBar?.setNavigationMode(MyToolBar.ToolbarNavigationMode.MODAL_CLOSE)
            }
        }
        val moduleName = intent.getStringExtra("miniappp_module_name") ?: ""
        @Suppress("UNCHECKED_CAST")
        val params = intent.extras?.getSerializable("miniapp_parameters") as? Map<String, Serializable>
        viewModel.loadMiniApp(moduleName, params)
    }

    override fun onResume() {
        super.onResume()
        // Only these two modules are told about a resume. The message has channelType
        // "nativeCallJs", method "resume" and a fresh UUID as its id.
        if (viewModel.moduleName == "miniapp-creditcard" || viewModel.moduleName == "miniapp-fapiao") {
            binding.webView?.let {
                it.onResume()
                val map = HashMap<String, String>()
                map["channelType"] = "nativeCallJs"
                map["id"] = generateRequestId()
                map["method"] = "resume"
                map["params"] = ""
                // The JSON is escaped for a JavaScript string, so its double quotes and any
                // apostrophes cannot end the single-quoted literal early; the script's result is
                // ignored.
                it.evaluateJavascript(String.format("internalMiniAppJsBridgeCallback('%s')", StringEscapeUtils.escapeEcmaScript(Gson().toJson(map))), ValueCallback<String> {
                })
            }
        }

    }
}
