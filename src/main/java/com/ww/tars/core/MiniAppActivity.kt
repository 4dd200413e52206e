/*
 * Hosts a mini app in a web view screen. onCreate binds the layout, registers the activity with
 * MiniAppManageUtils, sets up TWebView with a TarsJsInterface bridge and the payment handler, and
 * then reads the intent extras to load either a raw path or a named mini app. The navigation
 * style, taken from MiniAppHelper.loadParams or from the path, decides whether the native toolbar
 * is shown and how the status bar is styled. As BridgeUI it shows and hides a cached loading
 * dialog, closes or exits, forwards activity results and subscribes to named events through
 * RxViewModel processors kept by name for later removal.
 */
package com.ww.tars.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AndroidBug5497Workaround
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.WWKV
import com.bralanix.widgets.dialog.loading.LoadingDialog
import com.ww.tars.core.bridge.TarsJsInterface
import com.ww.tars.core.bridge.channel.NavigatorChannel
import com.ww.tars.core.bridge.model.PayResult
import com.ww.tars.core.databinding.ActivityMiniappLayoutBinding
import com.ww.tars.core.util.MiniAppHelper
import com.ww.tars.core.util.MiniAppManageUtils
import com.ww.tars.core.util.OnActivityResultListener
import com.ww.tars.core.util.OnRegisterCallback
import io.reactivex.functions.Consumer
import io.reactivex.processors.FlowableProcessor
import java.lang.ref.WeakReference

@Route(path = "/miniapp2/playground")
class MiniAppActivity: CommonActivity(), BridgeUI {

    companion object

    /**
     * Turns a message whose obj is a map of payment result fields into a code and msg map and
     * hands it to webview.sendPayResult. The no-argument Handler binds to the looper of the thread
     * that builds it, which is onCreate's thread here.
     */
    class MyHandler(private val webview: TWebView, activity: MiniAppActivity) : Handler() {

        // 弱引用持有Activity，避免内存泄漏
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            @Suppress("UNCHECKED_CAST")
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            // resultStatus must be a numeric string, because it is parsed with toInt before any
            // branch runs.
            val resultStatus = payResult.resultStatus.toInt()
            val map = mutableMapOf<String, Any>()
            map.put("code", resultStatus)
            // If the activity has been collected, the map holds only the code and is still sent.
            // For example, status "6001" gives code 6001 with the cancelled-midway text.
            if (activity != null) {
                when (resultStatus) {
                    9000 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_payment_successful))
                    8000 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_order_is_being_processed))
                    4000 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_payment_failed))
                    6001 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_cancelled_midway))
                    6004 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_payment_result_unknown))
                    5000 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_repeat_request))
                    6002 -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_network_connection_error))
                    else -> map.put("msg", activity.getString(R.string.wallet_recharge_alipay_payment_failed))
                }
            }
            webview.sendPayResult(map)
        }
    }

    /**
     * 小程序名字
     */
    lateinit var miniAppName: String

    /**
     * Only one listener is held, so each call to setActivityResultListener replaces the previous
     * one.
     */
    private var activityResultListener: OnActivityResultListener? = null
    /**
     * When true, back finishes every activity tracked by MiniAppManageUtils instead of only this
     * one.
     */
    private var exitOnBack = false//true退出应用
    /**
     * Computed in applyNavigationStyle and passed to the query string builders.
     */
    private var defaultNavigation = false//是否使用原生导航
    /**
     * Cached by obtainLoadingDialog until hideLoading clears it, so a reused dialog keeps the
     * message it was first created with.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var jsHandler: MyHandler
    /**
     * Lazy, so the ViewModel is first fetched when registerEventCallback runs.
     */
    val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }
    /**
     * Holds only the processor from the most recent registration.
     */
    private var messageProcessor: FlowableProcessor<RxMessage>? = null
    /**
     * Keyed by event name. Registering the same name again replaces the stored processor.
     */
    private val messageProcessors = mutableMapOf<String, FlowableProcessor<RxMessage>>()
    private val navigatorChannel = NavigatorChannel()
    private lateinit var binding: ActivityMiniappLayoutBinding
    private lateinit var tWebView: TWebView
    private fun obtainLoadingDialog(activity: Activity, message: String): LoadingDialog {
        return loadingDialog ?: LoadingDialog(activity, message).also {
            loadingDialog = it
        }
    }

    /**
     * Must run after binding and tWebView are set, because both branches use them. If there are no
     * extras at all, the null from the safe call becomes the text "null" through toString.
     */
    private fun loadIntentParams() {
        val path = intent.extras?.getString(WebConsts.bundlePathKey)
        miniAppName = intent.extras?.getString(WebConsts.bundleNameKey, "").toString()
        applyNavigationStyle(path)
        // With no path, the named mini app is loaded with the serialized params map. Otherwise the
        // path is loaded directly with a suffix built without params.
        if (path.isNullOrEmpty()) {
            val map = intent.extras?.getSerializable(WebConsts.bundleParamsKey) as? Map<String, Any>
            loadMiniApp(miniAppName, map)
        } else {
            val suffix = MiniAppHelper.buildQueryString(null, defaultNavigation)
            tWebView.loadUrl("$path$suffix")
        }
    }

    private fun applyNavigationStyle(path: String?) {
        val params = MiniAppHelper.loadParams(miniAppName)
        // Only a substring check is made, so a path containing "navigationStyle=custom" still
        // turns defaultNavigation on.
        val hasNavigationStyle = path != null && path.contains("navigationStyle")
        defaultNavigation = params?.get("navigationStyle") == "default" || hasNavigationStyle

        // With native navigation the root fits system windows and the toolbar shows. Without it,
        // content draws under the status bar and the 5497 workaround is applied. This overrides
        // the false set earlier by setupStatusBar.
        binding.layoutRoot.fitsSystemWindows = defaultNavigation
        binding.toolBar.setVisible(defaultNavigation)
        if (!defaultNavigation) {
            AndroidBug5497Workaround.assistActivity(this)
        } else {
            ImmersionBar.with(this)
                ?.statusBarColor(android.R.color.white)
                ?.statusBarDarkFont(true)
                ?.init()
        }
        binding.miniappBarBack.setVisible(defaultNavigation)
        // Same exit rule as onBackPressed.
        binding.miniappBarBack.setOnClickListener {
            if (exitOnBack) {
                MiniAppManageUtils.instance.finishAllActivities()
            } else {
                closeMiniApp()
            }
        }

        // When only the path matched, params may be null, so all three values are null: the title
        // is cleared and no colors change.
        if (!params.isNullOrEmpty() || hasNavigationStyle) {
            applyNavigationBarStyle(
                params?.get("navigationBarTitleText"),
                params?.get("navigationBarTextStyle"),
                params?.get("navigationBarBackgroundColor")
            )
        } else if (!path.isNullOrEmpty() && AppConfig.isDebug) {
            LogUtils.wTag("MiniAppActivity", "不支持读取远程json文件, 请yarn build再yarn dev:android ")
        }
    }

    /**
     * Only names known to navigatorChannel are loaded. Release builds always use the bundled
     * name.html asset. Debug builds read from the stored host when the host type is local, adding
     * a slash before the name if the host lacks one. An unknown name loads nothing in release and
     * a not-found page with the language tag in debug.
     */
    private fun loadMiniApp(name: String, map: Map<String, Any>?) {
        if (navigatorChannel.containsMiniApp(name)) {
            val suffix = MiniAppHelper.buildQueryString(map, defaultNavigation)
            if (!AppConfig.isDebug) {
                tWebView.loadUrl("file:///android_asset/$name.html$suffix")
            } else {
                if (WWKV.get(WebConsts.hostTypeKey, WebConsts.prodValue) as String == WebConsts.localValue) {
                    val host = WWKV.get(WebConsts.urlKey, "") as String
                    if (host.endsWith("/")) {
                        tWebView.loadUrl("$host$name$suffix")
                    } else {
                        tWebView.loadUrl("$host/$name$suffix")
                    }
                } else {
                    tWebView.loadUrl("file:///android_asset/$name.html$suffix")
                }
            }
        } else {
            if (AppConfig.isDebug) {
                tWebView.loadUrl("file:///android_asset/miniapp-path-not-found.html?com.bralanix.app.language=${DataManager.instance.getLanguageTag()}")
            }
        }
    }

    /**
     * Color.parseColor throws on strings it cannot parse. The catch then resets both the title
     * color and the toolbar, so a valid textStyle with an invalid background ends up with the
     * default title color too.
     */
    private fun applyNavigationBarStyle(title: String?, textStyle: String?, background: String?) {
        try {
            binding.miniappBarTitle.text = title
            if (!textStyle.isNullOrEmpty()) {
                val titleColor = Color.parseColor(textStyle)
                binding.miniappBarTitle.setTextColor(titleColor)
            }
            if (!background.isNullOrEmpty()) {
                val toolBarColor = Color.parseColor(background)
                binding.toolBar.setBackgroundColor(toolBarColor)
            }
        } catch (th: Throwable) {
            binding.miniappBarTitle.setTextColor(ContextCompat.getColor(this, R.color.miniapp_bar_title))
            binding.toolBar.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * The reference is created and read at once while this is in use, so it always returns this
     * activity.
     */
    override fun getActivity(): FragmentActivity? = WeakReference(this).get()

    override fun closeMiniApp() {
        MiniAppManageUtils.instance.finishActivity(this)
    }

    /**
     * Calling this before onCreate has created jsHandler throws
     * UninitializedPropertyAccessException.
     */
    override fun getJsHandler(): Handler = jsHandler

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, and only to the single current listener, if one is set.
        activityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (exitOnBack) {
            MiniAppManageUtils.instance.finishAllActivities()
        } else {
            closeMiniApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_miniapp_layout)
        binding.lifecycleOwner = this

        // Registering here lets finishActivity and finishAllActivities reach this screen.
        MiniAppManageUtils.instance.pushActivity(this)

        tWebView = binding.twebview
        // Link jumping stays off when the extra is absent.
        val enableLinkJump = intent.extras?.getBoolean(WebConsts.enableLinkKey) ?: false
        tWebView.setEnableLinkJump(enableLinkJump)
        tWebView.initWebView(TarsJsInterface(tWebView, this), this)
        // Created after initWebView so the handler wraps an initialized view.
        jsHandler = MyHandler(tWebView, this)

        // Must come before loadIntentParams, which may override the fitsSystemWindows value set
        // here.
        setupStatusBar()

        loadIntentParams()
    }

    override fun onPause() {
        super.onPause()
        tWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        tWebView.onResume()
    }

    override fun showLoading() {
        getActivity()?.also {
            val message = it.getString(R.string.waiting)
            val dialog = obtainLoadingDialog(it, message)
            dialog.setCanceledOnTouchOutside(false)
            // Back closes the dialog and clears the cache. Returning false leaves the key
            // unconsumed, so the dialog's own handling still runs.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideLoading()
                }
                false
            }
            // Errors from show, such as showing while the activity is finishing, are ignored.
            try {
                dialog.show()
            } catch (th: Exception) {
            }
        }
    }

    override fun setExitOnBack(exitOnBack: Boolean) {
        this.exitOnBack = exitOnBack
    }

    override fun hideLoading() {
        // The cache is cleared only after a successful dismiss. If dismiss throws, the same dialog
        // is reused next time.
        loadingDialog?.also {
            try {
                it.dismiss()
                loadingDialog = null
            } catch (th: Exception) {
            }
        }
    }

    fun setupStatusBar() {
        // Transparent status bar with dark icons. applyNavigationStyle switches it to white for
        // native navigation.
        ImmersionBar.with(this)
            ?.transparentStatusBar()
            ?.statusBarDarkFont(true)
            ?.init()
        binding.layoutRoot.fitsSystemWindows = false
    }

    @SuppressLint("CheckResult")
    override fun registerEventCallback(eventName: String, callback: OnRegisterCallback?) {
        // Each processor is kept under its event name, so unregisterEventCallback removes the one
        // registered for the name it is given.
        messageProcessor = rxViewModel.getCategoryProcessor(eventName)
        messageProcessor?.also { messageProcessors[eventName] = it }
        // A category processor may carry other messages, so only those whose what equals eventName
        // reach the callback, and a null callback ignores them.
        messageProcessor?.subscribe(
            Consumer {
                if (it.what == eventName) {
                    callback?.onRegister(it)
                }
            }
        )
    }

    override fun setActivityResultListener(activityResultListener: OnActivityResultListener?) {
        this.activityResultListener = activityResultListener
    }

    override fun unregisterEventCallback(eventName: String) {
        // Removes the processor from both the map and RxBus. An unknown name does nothing.
        messageProcessors.remove(eventName)?.also { RxBus.getInstance().removeProcessor(eventName, it) }
    }
}
