/*
 * Startup screen that holds all routing until the user accepts a privacy agreement, plays a
 * one-shot Lottie animation, requests location, phone and storage permissions, then sends the user
 * onward. Control runs from initData to the agreement response, then onPrivacyPolicyAccepted, the
 * animation's end, the permission result and finally scheduleStartupTasks. That last step either
 * routes a notification's path straight away or posts a delayed proceedToNextScreen next to a
 * version check. The navigated flag lets only the first navigation happen, while isUpdateShowing
 * and isPendingLaunch hold navigation back during an update dialog until onLater resumes it.
 */
package com.app.wwc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.base.MyApplication
import com.app.wwc.databinding.ActivityMainBinding
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.blankj.utilcode.util.AppUtils
import com.peldevio.hubapp.R
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.router.navigateActivityWithFlags
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.QuickLoginClient
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UpdateBean
import com.bralanix.serviceapi.service.IBaseService
import com.bralanix.serviceapi.service.Services
import com.bralanix.widgets.upgrade.UpdateFragment
import com.ww.tars.core.util.DeepLinkUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/main/main")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Read through the Preference delegate under key preferenceLogin, defaulting to false; true
     * leads to the tab screen, false to the login flow.
     */
    val preLogin: Boolean by Preference("preferenceLogin", false)
    var preMeeting: Boolean? by Preference("preferenceMeeting", true)
    /**
     * Created on the main thread during construction, so every posted startup step runs there;
     * onDestroy clears all pending posts.
     */
    private val handler = Handler()
    /**
     * Set by whichever navigation path runs first; proceedToNextScreen checks it so later calls
     * from the delayed post or the version check do nothing.
     */
    private var navigated = false
    val app: MyApplication by lazy { application as MyApplication }
    private val termsAndConditionsViewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProviders.of(this).get(TermsAndConditionsViewModel::class.java)
    }

    /**
     * Returns true and navigates only when this is the only tracked activity and the extras carry
     * a non-empty path, e.g. a notification tap that cold-starts the app. Setting navigated here
     * also stops the version check's else branch from routing a second time.
     */
    private fun isNoticeIntent(): Boolean {
        val list = (applicationContext as BaseApplication).getActivities()
        val bundle = intent.extras
        if (bundle == null || list.size != 1) {
            return false
        }

        val path = bundle.getString("path")
        if (TextUtils.isEmpty(path)) {
            return false
        }

        navigated = true
        if (preLogin) {
            // Logged in: the tab screen opens first so the target sits above it, then the target
            // path gets the same extras and this screen finishes.
            ARouter.getInstance().build("/main/tab").withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(activity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        ARouter.getInstance().build(path).with(bundle)
                            .navigation(activity, object : NavCallback() {
                                override fun onArrival(postcard: Postcard) {}
                            })
                        finish()
                    }
                })
        } else {
            // Not logged in: the whole bundle, path included, goes to the token login screen in a
            // fresh task.
            navigateActivityWithFlags(
                RouterPath.loginToken,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                bundle
            )
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        return true
    }

    var isPendingLaunch = false
    var isUpdateShowing = false

    /**
     * Navigation waits 1500 ms while the version check fires after 250 ms, so an update dialog can
     * appear first and hold navigation back through isUpdateShowing. For a notification intent no
     * delayed navigation is posted.
     */
    private fun scheduleStartupTasks() {
        if (!isNoticeIntent()) {
            handler.postDelayed({ proceedToNextScreen() }, 1500)
        }
        handler.postDelayed({ checkVersionInterface() }, 250)
    }


    private fun login(): Job {
        return lifecycleScope.launch {
            // A successful number prefetch allows one-tap login; otherwise the router path opens
            // with the back stack cleared.
            val tokenResult = QuickLoginClient.prefetchMobileNumber()
                if(tokenResult.isSuccess) {
                    QuickLoginClient.quickLogin(false)
                }else{
                    QuickLoginClient.navigateToRouterPath(cleanStack = true)
                }
        }
    }
    //检查更新
    private fun checkVersionInterface() {
        // Store builds skip the check, so navigation comes only from the delayed post.
        if(AppUtil.isGooglePlayStore(this)){
            return;
        }
        (Services.getService("base_services") as IBaseService).getNewestVersion("1")
            .subscribe(SubObserver(object : CallBack<UpdateBean?> {
                override fun onSuccess(data: UpdateBean?) {
                    // The dialog needs the top activity, so nothing happens when there is none.
                    if (BaseApplication.getTopActivity() == null) return
                    val versionCode = DataManager.instance.versionCode
                    val version = data?.version
                    val curTime = System.currentTimeMillis()
                    val url = data?.url
                    // A dialog is considered only when the local code is lower and a url exists,
                    // e.g. local 10 and server 12; equal or missing values fall to the else branch
                    // and navigate at once instead of waiting out the 1500 ms delay.
                    if (versionCode != null && version != null && versionCode < version && !TextUtils.isEmpty(
                            url
                        )
                    ) {
                        val desc = data?.desc
                        val forceUpdate = data?.forceUpdate
                        // A null forceUpdate shows no dialog and leaves navigation to the delayed
                        // post.
                        forceUpdate?.let {
                            if(BaseApplication.getTopActivity() is AppCompatActivity){
                                isUpdateShowing = true
                                UpdateFragment.show(BaseApplication.getTopActivity() as AppCompatActivity, it,
                                    url,
                                    java.lang.String.valueOf(curTime),
                                    desc, "", "com.peldevio.hubapp",object:UpdateFragment.UpdateListener{
                                        override fun onConfirm() {
                                        }

                                        // Navigation requested while the dialog was open was
                                        // deferred by toLogin and is resumed here.
                                        override fun onLater() {
                                            isUpdateShowing = false
                                            if(isPendingLaunch){
                                                toLogin()
                                            }
                                        }

                                    })

                            }

                        }
                    } else {
                        proceedToNextScreen()

                    }
                }

                // Failures stay silent; any navigation already posted still runs.
                override fun onFailure(code: Int?, msg: String?) {}
            }, withToast = false))
    }

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending navigation and version-check posts so they cannot run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        binding.animationView?.cancelAnimation()
    }

    override fun initViews() {
        // Reset to true each time this screen starts.
        preMeeting = true
    }

    override fun initData() {
        // In debug builds the debug settings page opens with the current server url, when that
        // module service is available.
        if (app.isDebugMode()) {
            val debugService = RouterPath.getDebugSettingModuleService()
            debugService?.openDebugPage(app.getServerUrl())
        }
        LanContextWrapper.wrap(this)

        // When the launcher starts this activity on top of an existing task, finishing returns the
        // user to that task instead of repeating the startup flow.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Deferred to the next main-loop turn. The map SDK is told privacy is not agreed before
        // initialize, and its exception is caught so startup continues.
        handler.post {
            app.initNetwork()
            termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
            try {
                SDKInitializer.setAgreePrivacy(applicationContext, false)
                SDKInitializer.initialize(applicationContext)
            } catch (e: BaiduMapSDKException) {
                e.printStackTrace()
            }
        }
        // When the response asks to show, accepting signs the agreement by uuid and continues, and
        // declining exits the app; a null or not-shown response continues directly.
        termsAndConditionsViewModel.response.observe(this, Observer { response ->
            if (response != null && response.show) {
                val content = response.content ?: ""
                val title: String = response.title ?: ""
                showAcceptPrivacyPolicyDialog(content, title) { accept ->
                    if (accept) {
                        termsAndConditionsViewModel.signAgreement(response.uuid ?: "")
                        onPrivacyPolicyAccepted()
                    }else{
                        AppUtils.exitApp()
                    }
                }
            } else {
                onPrivacyPolicyAccepted()
            }
        })
    }

    private fun onPrivacyPolicyAccepted() {
        AnalyticsUtil.initAnalytics("YOUR_ANALYTICS_APP_KEY")

        // Plays once so onAnimationEnd fires; the listener is attached before loading starts so
        // the end cannot be missed.
        binding.animationView.loop(false)
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Granted or denied, startup continues the same way.
                requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
                    override fun onPermissionGranted() {
                        scheduleStartupTasks()

                    }

                    override fun onPermissionDenied() {
                        scheduleStartupTasks()
                    }

                }, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
            }
        })
        // The composition loads from assets asynchronously, and playback starts only for a
        // non-null result.
        LottieCompositionFactory.fromAsset(activity, "loading.json").addListener(LottieListener<LottieComposition?> { composition ->
          composition?.let {
              binding.animationView.setComposition(composition)
              binding.animationView.playAnimation()
          }
        })
    }

    fun proceedToNextScreen() {
        // First caller wins; e.g. the version check navigates at about 250 ms and the 1500 ms post
        // then returns here.
        if (navigated) return
        navigated = true
        toLogin()
    }

    override val layoutId: Int
        get() = R.layout.activity_main

    // 更新弹窗显示期间先记下，关闭后再跳转
    private fun toLogin(bundle: Bundle? = null) {
        if(isUpdateShowing){
           // Read by the update dialog's onLater callback.
           isPendingLaunch = true
            return
        }
        val launchBundle = bundle ?: Bundle()
        if (preLogin) {
            // Logged in: DeepLinkUtils inspects the launch intent first, and the tab screen opens
            // in a cleared task only from its callback.
            DeepLinkUtils.handleIntent(this, intent) {
                Navigator.navigateWithTransition(this,
                    "/main/tab", launchBundle, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,null, R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else {
            // Not logged in: the quick-login attempt runs in lifecycleScope, so it is cancelled if
            // this activity is destroyed first.
            login()
        }
    }
}
