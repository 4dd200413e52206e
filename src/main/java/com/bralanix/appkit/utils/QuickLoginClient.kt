/*
 * Runs a one-click phone login and phone-binding flow on top of the NetEase QuickLogin SDK, and
 * handles WeChat login results that arrive over RxBus. quickLogin and quickBind wait until any
 * previous authorization page has been destroyed. They then call _quickLogin or _quickBind, which
 * install a UnifyUiConfig and call onePass. The operator token returned by onePass is exchanged
 * with backend services, which log the user in or bind a phone number. lifeCycleStatus is written
 * by the activity callbacks inside both UI configs and read by the wait loops. A single
 * loadingDialog reference is shown on button clicks and cleared in the token and response
 * callbacks.
 */
package com.bralanix.appkit.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.QuickLoginDialogUtils
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.ext.find
import com.bralanix.appkit.ext.inflateView
import com.bralanix.appkit.ext.setClickListener
import com.bralanix.appkit.ext.shake
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.ext.toAndroidResourceString
import com.bralanix.appkit.ext.toColor
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginByOneClickRequestBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.serviceapi.bean.ThirdPartyBindType
import com.bralanix.serviceapi.bean.ThirdPartyBindTriggerByLoginRequestBean
import com.bralanix.serviceapi.bean.ThirdPartyLoginRequestBean
import com.bralanix.serviceapi.service.ILoginService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import com.bralanix.widgets.dialog.loading.LoadingDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import java.util.UUID

/**
 * Process-wide singleton, so the dialog reference, lifecycle status and prefetch result are shared
 * by every login and bind attempt.
 */
object QuickLoginClient {
    private const val QUICK_LOGIN_APP_KEY_DEV = "YOUR_QUICK_LOGIN_DEBUG_BUSINESS_ID"
    private const val QUICK_LOGIN_APP_KEY_PROD = "YOUR_QUICK_LOGIN_RELEASE_BUSINESS_ID"

    /**
     * The SDK instance is fetched on first use, so init and every flow below talk to the same
     * QuickLogin object.
     */
    private val quickLogin by lazy { QuickLogin.getInstance() }
    /**
     * Holds at most one dialog. It is assigned on the main thread in createLoadingDialog and is
     * null whenever no dialog is being tracked.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Evaluated once, when the object is initialized, from whether the app is debuggable; init
     * passes it to the SDK.
     */
    private val quickLoginAppKey = if (AppUtils.isAppDebug()) QUICK_LOGIN_APP_KEY_DEV else QUICK_LOGIN_APP_KEY_PROD

    private const val PREF_GENERATED_DEVICE_UUID = "preferenceGeneratedDeviceUUID"
    /**
     * The default value is a random UUID generated when this object is initialized.
     * generatedDeviceUUID reads it through the Preference delegate under
     * PREF_GENERATED_DEVICE_UUID.
     */
    private val deviceUuidPreference =
        Preference(PREF_GENERATED_DEVICE_UUID, UUID.randomUUID().toString(), true, false)
    /**
     * Sent as the device id in one-click login requests and WeChat third-party login requests.
     */
    private val generatedDeviceUUID by deviceUuidPreference
    /**
     * Resolved by the "login" key on first use; the cast throws ClassCastException if the
     * registered service is not an ILoginService.
     */
    private val loginService: ILoginService by lazy {
        Services.getService("login") as ILoginService
    }

    /**
     * Overwritten by every prefetchMobileNumber callback with the latest outcome, whether success
     * or error.
     */
    private var prefetchResult: PrefetchResult? = null
    /**
     * Starts as ON_DESTROY, which is the value quickLogin and quickBind test with isDestroyed().
     * Each lifecycle callback of the authorization page overwrites it with the matching state.
     */
    private var lifeCycleStatus = LifeCycleStatus.ON_DESTROY

    /**
     * Subscribes once, the first time the object is touched. Messages published to the
     * "wxLoginCode" processor go to onWxLoginMessage, which branches on message.what.
     */
    init {
        RxBus.getInstance()
            .createProcessor<RxMessage>("wxLoginCode")
            .subscribe(::onWxLoginMessage)
    }

    /**
     * Closes the SDK's authorization page. It runs after a cancel, a back click on the bind page,
     * and a successful login bind or trigger bind.
     */
    fun quitActivity() {
        quickLogin.quitActivity()
    }

    /**
     * Suspends the caller until the SDK reports either outcome, and resumes in both cases, so it
     * never throws for a lookup failure. isSuccess and the null mobileNumber or error field tell
     * the two apart. A second resume of the same continuation would throw IllegalStateException,
     * so each call relies on exactly one listener callback.
     */
    suspend fun prefetchMobileNumber(): PrefetchResult = suspendCoroutine { continuation ->
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(processId: String, mobileNumber: String) {
                prefetchResult = PrefetchResult(processId, mobileNumber, null, true)
                continuation.resume(prefetchResult!!)
            }

            override fun onGetMobileNumberError(processId: String, error: String) {
                prefetchResult = PrefetchResult(processId, null, error, false)
                continuation.resume(prefetchResult!!)
            }

            // Passes extension messages through to the listener's default handling.
            override fun onExtendMsg(data: JSONObject): Boolean {
                return super.onExtendMsg(data)
            }
        })
    }

    /**
     * Dialog creation is posted to the main thread because callers include background coroutines.
     * The dialog therefore does not exist yet when this returns, which is why the wait loops delay
     * before checking isLoadingDialogShowing.
     */
    private fun showLoadingDialog() {
        ThreadUtils.getMainHandler().post {
            createLoadingDialog()
        }
    }

    /**
     * Can be called repeatedly. Nulling the reference makes isLoadingDialogShowing report false
     * afterwards, which the wait loops use to detect a dialog closed by the user.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Reports false both when no dialog is tracked and when the tracked one is hidden.
     */
    private fun isLoadingDialogShowing() = loadingDialog?.isShowing ?: false

    /**
     * Attaches to whatever activity is on top, so while the authorization page is in front the
     * dialog covers that page.
     */
    private fun createLoadingDialog() {
        val currentActivity = ActivityUtils.getTopActivity()
        val loadingDialog = LoadingDialog(
            currentActivity,
            currentActivity.getString(R.string.waiting),
        )
        loadingDialog.setCanceledOnTouchOutside(true)
        // The listener returns true for every key, so all keys are consumed. Back additionally
        // clears the reference through dismissLoadingDialog, so back never reaches the page
        // underneath while the dialog is up.
        loadingDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog()
            }
            true
        }
        // The field is set before show(), so a back press during showing already finds the
        // reference to clear.
        this.loadingDialog = loadingDialog
        loadingDialog.show()
    }

    /**
     * When no authorization page is alive, the login starts at once on the caller's thread.
     * Otherwise a coroutine shows the loading dialog and waits for the old page to be destroyed
     * before opening a new one.
     */
    fun quickLogin(showDeleteAccountTip: Boolean) {

        if (lifeCycleStatus.isDestroyed()) {
            _quickLogin(showDeleteAccountTip)
        } else {
            GlobalScope.launch {
                showLoadingDialog()

                // If the authorization page has already closed, start the quick login right after
                // the posted dialog is created, then stop
                if (lifeCycleStatus.isDestroyed()) {
                    ThreadUtils.getMainHandler().post {
                        dismissLoadingDialog()
                        _quickLogin(showDeleteAccountTip)
                    }
                    return@launch
                }
                // Gives the posted createLoadingDialog time to run before the loop checks whether
                // the dialog is showing.
                delay(100)
                // Poll until the authorization page is gone, then start the quick login
                while (true) {
                    // Example: the page is destroyed at about 250 ms. The check at about 100 ms
                    // finds it still alive and waits. The check at about 200 ms also waits. The
                    // check at about 300 ms sees the dialog and the destroyed state, dismisses the
                    // dialog and starts the login, then the exit check below returns. If the user
                    // closed the dialog with back first, this branch never starts the login, and
                    // the loop only exits once the page dies.
                    if (isLoadingDialogShowing()) {
                        if (lifeCycleStatus.isDestroyed()) {
                            dismissLoadingDialog()
                            _quickLogin(showDeleteAccountTip)
                        }
                    } else {
                        // Clears a reference left behind by a dialog that was hidden without going
                        // through dismissLoadingDialog.
                        dismissLoadingDialog()
                    }
                    // Checked after the start attempt, so one pass starts the flow at most once
                    // and then leaves the loop.
                    if (lifeCycleStatus.isDestroyed()) {
                        return@launch
                    }
                    delay(100)
                }
            }
        }
    }

    /**
     * Same wait logic as quickLogin. thirdPartyToken is forwarded untouched and is only used by
     * the LOGIN_BIND branches.
     */
    fun quickBind(type: BindType, thirdPartyToken: String? = null) {

        if (lifeCycleStatus.isDestroyed()) {
            _quickBind(type, thirdPartyToken)
        } else {
            GlobalScope.launch {
                showLoadingDialog()

                // If the authorization page has already closed, start the quick bind right after
                // the posted dialog is created, then stop
                if (lifeCycleStatus.isDestroyed()) {
                    ThreadUtils.getMainHandler().post {
                        dismissLoadingDialog()
                        _quickBind(type, thirdPartyToken)
                    }
                    return@launch
                }
                delay(100)
                // Poll until the authorization page is gone, then start the quick bind
                while (true) {
                    if (isLoadingDialogShowing()) {
                        if (lifeCycleStatus.isDestroyed()) {
                            dismissLoadingDialog()
                            _quickBind(type, thirdPartyToken)
                        }
                    } else {
                        dismissLoadingDialog()
                    }
                    if (lifeCycleStatus.isDestroyed()) {
                        return@launch
                    }
                    delay(100)
                }
            }
        }
    }

    /**
     * isServiceCheck is local to this call and captured by the click lambdas, so each built config
     * has its own agreement flag. It starts false, matching setPrivacyState(false) below.
     */
    @SuppressLint("InflateParams")
    fun getLoginUIConfig(showDeleteAccountTip: Boolean): UnifyUiConfig {
        var isServiceCheck = false
        val loginContainerView = inflateView(
            Utils.getApp(),
            R.layout.medium_quick_login_container,
            null
        ) as ConstraintLayout
        loginContainerView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // dp2px converts the 588 dp top margin to pixels for the current screen density.
            setMargins(0, SizeUtils.dp2px(588f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        // The WeChat entry is hidden when WeChat is not installed, so its click handler only runs
        // on devices that have it.
        loginContainerView.find<View>(R.id.wechatLogin).visibility =
            if (WeChatUtils.isWeChatInstalled(Utils.getApp())) View.VISIBLE else View.GONE
        // widgetParams is the inflated more-login-method layout, placed 20 dp from the left and
        // 112 dp from the top of the page.
        val widgetParams =
            inflateView(
                Utils.getApp(),
                R.layout.medium_more_login_method_container,
                null
            ) as LinearLayout
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(112f), 0, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        widgetParams.layoutParams = params
        // Email login opens the login route without clearing the task, so the authorization page
        // stays underneath. The label in extras tells that route where to start.
        loginContainerView.setClickListener(R.id.loginWithEmail) { it: View ->
            AnalyticsUtil.trackEvent(
                feature = "mobile_login",
                objectName = "email_login",
                screenName = "mobile_login"
            ) {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "1")
            }


            val extras = Bundle().apply {
                putString("key_navigation_start_label", "loginWithEmail")
            }


            navigateToRouterPath(extras, false)
        }
        loginContainerView.setClickListener(R.id.wechatLogin) { it: View ->
            AnalyticsUtil.trackEvent(
                feature = "mobile_login",
                objectName = "wechat_login",
                screenName = "mobile_login"
            ) {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "1")
            }


            // The WeChat request is sent only after the privacy box has been ticked. The
            // LOGIN_FROM_ONE_CLICK state comes back in arg2String, which is what makes
            // onWxLoginMessage act on the result.
            if (isServiceCheck) {
                WeChatUtils.sendAuthRequest(ActivityUtils.getTopActivity(), WechatState.LOGIN_FROM_ONE_CLICK)
            } else {
                Utils.getApp()
                    .getString(R.string.login_toast_please_accept_terms_and_conditions_first)
                    .showToast()
            }

        }
        loginContainerView.setClickListener(id = R.id.otherLoginMethod) { it: View ->
            AnalyticsUtil.trackEvent(
                feature = "mobile_login",
                objectName = "more",
                screenName = "mobile_login"
            ) {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "1")
            }


            // The dialog's first callback opens the other-phone-number login and the second opens
            // registration. Both reach the same route, told apart by the start label.
            val authActivity = ActivityUtils.getTopActivity()

            QuickLoginDialogUtils(authActivity).showQuickLoginDialog(authActivity, {
                AnalyticsUtil.trackEvent(
                    feature = "mobile_login",
                    objectName = "other_mobile_login",
                    screenName = "mobile_login"
                ) {
                    addProperty("device_id", AnalyticsUtil.uniqueId)
                }

                val extras = Bundle().apply {
                    putString("key_navigation_start_label", "loginWithAnotherPhoneNumber")
                }

                navigateToRouterPath(extras, false)
            }, {
                AnalyticsUtil.trackEvent(
                    feature = "mobile_login",
                    objectName = "register",
                    screenName = "mobile_login"
                ) {
                    addProperty("device_id", AnalyticsUtil.uniqueId)
                    addProperty("status", "1")
                }

                val extras = Bundle().apply {
                    putString("key_navigation_start_label", "register")
                }
                navigateToRouterPath(extras, false)
            })
        }

        // The custom views are added in this order: the more-login-method layout, then the bottom
        // login container.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(android.R.color.transparent)
            .setHideNavigation(true)
            .setMaskNumberColor(Color.WHITE)
            .setMaskNumberSize(20)
            .setMaskNumberTopYOffset(258)
            .setMaskNumberTypeface(ResourcesCompat.getFont(Utils.getApp(), R.font.apercupromedium))
            .setSloganSize(10)
            .setSloganColor("#80FFFFFF".toColor())
            .setSloganTopYOffset(296)
            .setLoginBtnText(Utils.getApp().getString(R.string.login_with_one_click))
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("bt_enable_4dp")
            .setLoginBtnWidth(335)
            .setLoginBtnHeight(48)
            .setLoginBtnTextSize(16)
            .setLoginBtnTopYOffset(332)
            .setPrivacyTextStart(Utils.getApp().getString(R.string.personal_information_processing_rules_part_one_simple_chinese))
            .setProtocolText(Utils.getApp().getString(R.string.personal_information_processing_rules_simple_chinese))
            .setProtocolLink(AppKitConst.getPrivacyUrl())
            .setProtocol2Text(Utils.getApp().getString(R.string.personal_information_processing_rules_terms_of_service_simple_chinese))
            .setProtocol2Link(AppKitConst.getTermsUrl())
            .setPrivacyTextEnd("")
            .setPrivacyTextColor("#CCFFFFFF".toColor())
            .setPrivacyProtocolColor("#FFFFFF".toColor())
            .setPrivacySize(12)
            .setPrivacyTopYOffset(356)
            .setPrivacyMarginLeft(20)
            .setPrivacyMarginRight(20)
            .setPrivacyTextMarginLeft(0)
            .setPrivacyTextGravityCenter(false)
            .setPrivacyTextLayoutGravity(Gravity.TOP)
            .setProtocolPageNavTitle(
                Utils.getApp().getString(R.string.login_cmcc_terms_and_condition_title),
                Utils.getApp().getString(R.string.login_cucc_terms_and_condition_title),
                Utils.getApp().getString(R.string.login_ctcc_terms_and_condition_title)
            )
            .setProtocolPageNavColor("#FFFFFF".toColor())
            .setHidePrivacySmh(false)
            .setPrivacyCheckBoxWidth(24)
            .setPrivacyCheckBoxHeight(32)
            .setCheckedImageName("ic_checked_with_padding")
            .setCheckBoxGravity(Gravity.TOP)
            .setUnCheckedImageName("ic_unchecked_with_padding")
            .setPrivacyState(false)
            .addCustomView(widgetParams, "relative", 0, null)
            .addCustomView(loginContainerView, "relative", 0, null)
            .setBackPressedAvailable(false)
            .setLoadingVisible(false)
            .setActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                // finishAllActivitiesExceptNewest leaves only the newest activity alive, and
                // ON_CREATE marks the page as alive for the wait loops. The delete-account tip
                // appears over the new page only when requested.
                override fun onCreate(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_CREATE
                    ActivityUtils.finishAllActivitiesExceptNewest()
                    if (showDeleteAccountTip) {
                        QuickLoginDialogUtils(activity).showDismissableLoginDialog(activity)
                    }
                }

                // Every resume of the page records a screen view, not only the first one.
                override fun onResume(activity: Activity) {
                    AnalyticsUtil.trackEvent(
                        eventValue = "screen_view",
                        screenName = "mobile_login"
                    ) {
                        addProperty("device_id", AnalyticsUtil.uniqueId)
                        addProperty("status", "1")
                    }

                    lifeCycleStatus = LifeCycleStatus.ON_RESUME
                }

                override fun onStart(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_START
                }

                override fun onPause(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_PAUSE
                }

                override fun onStop(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_STOP
                }

                override fun onDestroy(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_DESTROY
                }
            })
            .setActivityTranslateAnimation("fade_in", "fade_out")
            .setBackgroundVideo(R.raw.login.toAndroidResourceString(Utils.getApp()), "bg_login")
            .setLoginListener(object : LoginListener() {
                // Shakes the privacy text as feedback when the login button is pressed while the
                // terms are unticked.
                override fun onDisagreePrivacy(privacyTv: TextView, btnLogin: Button?): Boolean {
                    privacyTv.shake()
                    return true
                }
            })
            .setClickEventListener { clickType, _ ->
                // 4: login button, 2: privacy checkbox
                if (clickType == 4) {
                    AnalyticsUtil.trackEvent(
                        feature = "mobile_login",
                        objectName = "quick_login",
                        screenName = "mobile_login"
                    ) {
                        addProperty("device_id", AnalyticsUtil.uniqueId)
                    }

                    // The loading dialog appears only when the terms were ticked. It is later
                    // dismissed by the token or login callbacks in _quickLogin.
                    if (isServiceCheck) {
                        showLoadingDialog()
                    }
                } else if (clickType == 2) {
                    // Each checkbox click flips the flag, starting from false, so the flag is
                    // meant to mirror the box as long as every toggle arrives here.
                    isServiceCheck = !isServiceCheck
                }
            }
            .build(Utils.getApp())
    }

    /**
     * context is used for inflating and building the page; text and fonts still come from the
     * application context.
     */
    @SuppressLint("InflateParams")
    fun getBindUIConfig(type: BindType, thirdPartyToken: String? = null, context: Context = Utils.getApp()): UnifyUiConfig {
        val loginContainerView = inflateView(
            context,
            R.layout.medium_bind_root_container,
            null
        ) as ConstraintLayout
        loginContainerView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // This places the custom container 410 dp below the top, beneath the one-click bind
            // button that sits at offset 278.
            setMargins(0, SizeUtils.dp2px(410f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        // The custom button leads to the SMS-based bind page through onBindButtonClick, rather
        // than using the operator token.
        loginContainerView.setClickListener(id = R.id.modify_with_one_click_login) {
            onBindButtonClick(type, thirdPartyToken, it)
        }
        return UnifyUiConfig.Builder()
            .setStatusBarColor(Color.WHITE)
            .setStatusBarDarkColor(true)
            .setNavigationIcon("ic_black_back")
            .setNavigationHeight(44)
            .setNavigationTitle(Utils.getApp().getString(R.string.bind_mobile_title))
            .setNavTitleBold(true)
            .setNavTitleSize(16)
            .setMaskNumberColor("#000A1F".toColor())
            .setMaskNumberSize(20)
            .setMaskNumberTopYOffset(204)
            .setMaskNumberTypeface(ResourcesCompat.getFont(Utils.getApp(), R.font.apercupromedium))
            .setSloganSize(10)
            .setSloganColor("#999DA5".toColor())
            .setSloganTopYOffset(242)
            .setLoginBtnText(Utils.getApp().getString(R.string.bing_mobile_by_one_click))
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("bt_enable_4dp")
            .setLoginBtnWidth(335)
            .setLoginBtnHeight(48)
            .setLoginBtnTextSize(16)
            .setLoginBtnTopYOffset(278)
            .setPrivacyTopYOffset(-10000)
            .setPrivacyState(true)
            .setPrivacyCheckBoxWidth(16)
            .setPrivacyCheckBoxHeight(16)
            .setCheckedImageName("ic_checked")
            .setCheckBoxGravity(Gravity.TOP)
            .setUnCheckedImageName("ic_unchecked")
            .addCustomView(loginContainerView, "relative", 0, null)
            .setBackPressedAvailable(true)
            .setLoadingVisible(false)
            .setActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                // Bind pages update the same lifeCycleStatus as login pages, so quickBind and
                // quickLogin wait on each other's pages.
                override fun onCreate(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_CREATE
                }

                override fun onResume(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_RESUME
                }

                override fun onStart(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_START
                }

                override fun onPause(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_PAUSE
                }

                override fun onStop(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_STOP
                }

                override fun onDestroy(activity: Activity) {
                    lifeCycleStatus = LifeCycleStatus.ON_DESTROY
                }
            })
            .setNavigationBackgroundColor(Color.WHITE)
            .setLoginListener(object : LoginListener() {
                override fun onDisagreePrivacy(privacyTv: TextView, btnLogin: Button?): Boolean {
                    privacyTv.shake()
                    return true
                }
            })
            .setClickEventListener { clickType, action ->
                onBindClickEvent(clickType, action)
            }
            .build(context)
    }

    /**
     * Builds the request for the SMS bind page. Each bind type sets its own source type. Only
     * LOGIN_BIND asks for registration and carries the third-party token, which may be null here.
     */
    private fun onBindButtonClick(bindType: BindType, thirdPartyToken: String?, view: View) {
        val bundle = Bundle()
        val loginRequestBean = LoginRequestBean()
        loginRequestBean.isBindMobile = true
        when (bindType) {
            BindType.SETTING_BIND -> {
                loginRequestBean.sourceType = PinCodeSourceType.SETTING_BIND_MOBILE
            }
            BindType.TRIGGER_BIND -> {
                loginRequestBean.sourceType = PinCodeSourceType.BIND_MOBILE_BY_TRIGGER
            }
            BindType.LOGIN_BIND -> {
                loginRequestBean.isNeedRegister = true
                loginRequestBean.sourceType = PinCodeSourceType.LOGIN_BIND_MOBILE
                loginRequestBean.thirdPartyToken = thirdPartyToken
            }
        }
        // The bind-mobile route reads the request from the "login" key.
        bundle.putSerializable("login", loginRequestBean)
        navigateToBindMobile(bundle)
    }

    /**
     * Navigates from the current top activity, which is normally the authorization page when
     * called from its buttons.
     */
    fun navigateToBindMobile(bundle: Bundle) {
        Navigator.navigate(ActivityUtils.getTopActivity(), "/login/bindMobile", bundle)
    }

    /**
     * Configures the SDK with the build-dependent key. Debug mode is switched on only in
     * debuggable builds.
     */
    fun init(context: Context) {
        quickLogin.init(context, quickLoginAppKey)
        if (AppUtils.isAppDebug()) {
            quickLogin.setDebugMode(true)
        }
    }

    /**
     * WechatState.valueOf throws IllegalArgumentException if arg2String does not name a constant.
     * Codes from other WeChat states fall through without any action.
     */
    private fun onWxLoginMessage(message: RxMessage) {
        if (message.what == "wxLoginCode") {
            if (WechatState.valueOf(message.arg2String).isFromOneClick()) {
                loginService.loginWithThirdParty(
                    ThirdPartyLoginRequestBean(
                        message.arg1String,
                        generatedDeviceUUID,
                        appidConfig = WeChatUtils.getAppIdConfig()
                    )
                )
                    .subscribe(ServiceObserver(object : ServiceCallback<LoginBean> {
                        override fun onSuccess(data: LoginBean?) {
                            // A returned user means the WeChat account is already linked and the
                            // login completes. Otherwise the user goes to the SMS bind page with
                            // the server's thirdPartyToken, or an empty string if none came back.
                            if (data?.user != null) {
                                LoginHelper.onLoginSuccess(data)
                            } else {
                                val thirdPartyToken = data?.thirdPartyToken ?: ""
                                val bundle = Bundle()
                                val loginRequestBean = LoginRequestBean()
                                loginRequestBean.isBindMobile = true
                                loginRequestBean.isNeedRegister = true
                                loginRequestBean.sourceType = PinCodeSourceType.LOGIN_BIND_MOBILE
                                loginRequestBean.thirdPartyToken = thirdPartyToken
                                bundle.putSerializable("login", loginRequestBean)
                                navigateToBindMobile(bundle)
                            }
                        }

                        // Only a server-supplied message is shown; a null msg fails silently.
                        override fun onError(code: Int, msg: String?, obj: Any?) {
                            msg?.showToast()
                        }
                    }))
            }
        } else if (message.what == "wxLoginFail") {
            // Any "wxLoginFail" message shows a generic authorization failure, whatever its state.
            Utils.getApp().getString(R.string.authorization_failed).showToast()
        }
    }

    /**
     * The context is chosen in this order: top activity, then the application instance, then the
     * passed activity, and the method returns quietly if all three are null. Nothing happens when
     * RouterPath has no login route. cleanStack true gives CLEAR_TASK plus NEW_TASK flags with
     * fade animations; false passes 0 for both, so the current stack is kept.
     */
    fun navigateToRouterPath(extras: Bundle? = null, cleanStack: Boolean = true, activity: Activity? = null) {
        val currentActivity = ActivityUtils.getTopActivity() ?: BaseApplication.getInstance() ?: activity ?: return
        RouterPath.getLoginToken()?.let { path ->
            Navigator.navigateWithTransition(
                currentActivity,
                path,
                extras,
                if (cleanStack) {
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                } else 0,
                enterAnim = if (cleanStack) R.anim.fade_in else 0,
                exitAnim = if (cleanStack) R.anim.fade_out else 0,
            )
        }
    }

    /**
     * The UI config must be installed before onePass so that the SDK opens this page. The loading
     * dialog shown by the login button click is dismissed on every outcome: server success, server
     * error, token error or cancel.
     */
    private fun _quickLogin(showDeleteAccountTip: Boolean) {
        quickLogin.setUnifyUiConfig(getLoginUIConfig(showDeleteAccountTip))
        quickLogin.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(processId: String, token: String) {
                // The operator processId and token, together with the device UUID, are exchanged
                // for a login session.
                loginService.loginByOneClick(LoginByOneClickRequestBean(processId, token, generatedDeviceUUID))
                    .subscribe(ServiceObserver(object : ServiceCallback<LoginBean> {
                        override fun onSuccess(data: LoginBean?) {
                            dismissLoadingDialog()
                            LoginHelper.onLoginSuccess(data)
                        }

                        override fun onError(code: Int, msg: String?, obj: Any?) {
                            dismissLoadingDialog()
                            msg?.showToast()
                        }

                    }))
            }

            override fun onGetTokenError(s: String, error: String) {
                dismissLoadingDialog()
                Utils.getApp().getString(R.string.login_by_one_click_fail).showToast()
            }

            override fun onCancelGetToken() {
                dismissLoadingDialog()
                // A cancel also closes the authorization page, so a new quickLogin call finds the
                // page destroyed and opens a fresh one.
                quitActivity()
            }
        })
    }

    /**
     * Installs the bind page and reacts to its token. The loading dialog is dismissed as soon as a
     * token arrives, before any network call, so server errors show only a toast.
     */
    private fun _quickBind(bindType: BindType, thirdPartyToken: String?) {
        quickLogin.setUnifyUiConfig(getBindUIConfig(bindType, thirdPartyToken))
        quickLogin.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(processId: String, token: String) {
                dismissLoadingDialog()
                when (bindType) {
                    BindType.SETTING_BIND -> {
                        // Settings bind changes the phone number, then returns to account settings
                        // with a success text for that page. CLEAR_TOP removes screens stacked
                        // above it.
                        Network.create(IUserService::class.java)
                            .modifyOneClickPhoneNumber(LoginByOneClickRequestBean(processId, token))
                            .subscribe(ServiceObserver(object : ServiceCallback<Any> {
                                override fun onSuccess(data: Any?) {
                                    val currentActivity = ActivityUtils.getTopActivity()
                                    val extra = Bundle()
                                    extra.putString(
                                        "account_management_result_toast",
                                        Utils.getApp().getString(R.string.bind_mobile_success)
                                    )
                                    Navigator.navigate(
                                        currentActivity,
                                        "/setting/account",
                                        extra,
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                }

                                override fun onError(code: Int, msg: String?, obj: Any?) {
                                    msg?.showToast()
                                }
                            }))
                    }
                    BindType.LOGIN_BIND -> {
                        // processId is sent as ydToken and the operator token as accessToken,
                        // pairing the phone with the pending third-party account. Success
                        // completes the login and closes the page.
                        val requestBean = ThirdPartyBindTriggerByLoginRequestBean(
                            bindType = ThirdPartyBindType.ONE_CLICK,
                            thirdPartyToken = thirdPartyToken,
                            ydToken = processId,
                            accessToken = token,
                        )
                        (Network.create(ILoginService::class.java)).bindThirdPartyAccount(requestBean)
                            .subscribe(
                                SubObserver(
                                    object : CallBack<LoginBean> {
                                        override fun onSuccess(data: LoginBean?) {
                                            LoginHelper.onLoginSuccess(data)
                                            quitActivity()
                                        }

                                        override fun onFailure(code: Int?, msg: String?) {
                                            msg?.showToast()
                                        }
                                    }, true
                                )
                            )
                    }
                    BindType.TRIGGER_BIND -> {
                        // Trigger bind uses the same phone-change call as settings bind. On
                        // success it refreshes the user info first, and only after that shows the
                        // toast and closes the page.
                        Network.create(IUserService::class.java)
                            .modifyOneClickPhoneNumber(LoginByOneClickRequestBean(processId, token))
                            .subscribe(SubObserver(object : CallBack<LoginBean> {
                                override fun onSuccess(data: LoginBean?) {
                                    RouterPath.getUserService()?.requestUserInfo {
                                        Utils.getApp().getString(R.string.bind_success).showToast()
                                        quitActivity()
                                    }
                                }

                                override fun onFailure(code: Int?, msg: String?) {
                                    msg?.showToast()
                                }
                            }, false))
                    }
                }
            }

            override fun onGetTokenError(processId: String, error: String) {
                dismissLoadingDialog()
                val currentActivity = ActivityUtils.getTopActivity()
                // The SDK's cached scrip is cleared through the top activity before the failure
                // toast is shown.
                quickLogin.clearScripCache(currentActivity)
                Utils.getApp().getString(R.string.bind_fail_by_one_click).showToast()
            }

            override fun onCancelGetToken() {
                // Cancelling only closes the page; it does not touch the loading dialog.
                quitActivity()
            }
        })
    }
    /**
     * Back on the navigation bar closes the bind page. The bind button shows the loading dialog,
     * which _quickBind later dismisses when a token or a token error arrives.
     */
    private fun onBindClickEvent(clickType: Int, action: Int) {
        // 3: navigation back, 4: login button
        if (clickType == 3) {
            quitActivity()
        } else if (clickType == 4) {
            showLoadingDialog()
        }
    }
}
