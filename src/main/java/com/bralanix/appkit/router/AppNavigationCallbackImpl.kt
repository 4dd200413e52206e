/*
 * Handles ARouter navigation callbacks for one FragmentActivity, mostly deciding what happens
 * after a route is interrupted. onInterrupt reads the postcard's path and its "tars_bundle_name"
 * extra. For gated paths it then does one of three things: sends the postcard on through Navigator
 * or AppInterceptorUtils, shows UserAuthenticationDialog (whose button opens the ID-card input
 * route), or runs a module terms check through the activity-scoped TermsAndConditionsViewModel.
 * onLost opens the path-not-found page only in debug builds, while onFound and onArrival do
 * nothing. Navigator creates a fresh instance for each navigation it starts from a
 * FragmentActivity, so every callback refers back to the activity that started the route.
 */
package com.bralanix.appkit.router

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.R
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.ext.nonExhaustiveWhen
import com.bralanix.appkit.livedata.TermsAndConditionsLiveData
import com.bralanix.serviceapi.bean.VerificationStatus
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.widget.userauthentication.UserAuthenticationDialog
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

class AppNavigationCallbackImpl constructor(val activity: FragmentActivity) : NavigationCallback {

    /**
     * Scoped to the activity's ViewModelStore, so it is shared with anything else in that activity
     * that asks for TermsAndConditionsViewModel. It is created lazily, so only the terms-check
     * branches below ever instantiate it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity
        )[TermsAndConditionsViewModel::class.java]
    }

    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
        when {
            AppConfig.isDebug -> {
                // The page is opened with the lost postcard's flags, or 0 when the postcard is
                // null. Release builds silently ignore lost routes.
                Navigator.openPathNotFound(activity, postcard?.flags ?: 0)
            }
        }
    }

    override fun onArrival(postcard: Postcard?) = Unit

    /**
     * ARouter calls this when an interceptor stops the navigation, so each branch below must
     * either resume the route itself or replace it with another screen.
     */
    override fun onInterrupt(postcard: Postcard?) {
        val path = postcard?.path
        // Null when the postcard has no extras or the key is absent. Only the
        // "/miniapp2/playground" branch looks at it.
        val bundleName: String? = postcard?.extras?.getString("tars_bundle_name")

        // With no path, no rule below can match, so the postcard is handed on unchanged.
        if (path == null) {
            AppInterceptorUtils.navigate(activity = activity, postcard = postcard)
            return
        }

        when (path) {
            "/door/openDoorSelector" -> {
                // The Boolean extension receives two blocks: one re-opens the same path with its
                // extras and no animation (0, 0), the other shows the authentication dialog.
                // Navigator writes bundle_interceptor = false into that same extras Bundle before
                // building the route again.
                ActiveUserManager.isVerificationSucceeded().nonExhaustiveWhen({
                    Navigator.navigateWithTransition(
                        activity,
                        postcard?.path ?: "",
                        postcard?.extras,
                        postcard!!.flags,
                        enterAnim = 0,
                        exitAnim = 0
                    )
                }) {
                    // The dialog's button opens ID-card input with a KeycardRequestBean flagged
                    // for the business-flow activity stack. It also carries the interrupted
                    // route's extras under "bundle_bundle".
                    UserAuthenticationDialog()
                        .showUserAuthenticationDialog(
                            activity,
                            onClickListener = {
                                Navigator.navigate(
                                    activity,
                                    "/keyCardV2/inputIdCard",
                                    Bundle().apply {
                                        putSerializable(
                                            "bundle_keycard_bean",
                                            KeycardRequestBean().apply {
                                                this.isAddToBusinessFlowActivityStack = true
                                            })
                                        // If the postcard had no extras, a null Bundle is stored
                                        // under this key.
                                        putBundle("bundle_bundle", postcard?.extras)
                                    }
                                )
                            })
                }
            }
            "/keyCardV2/doorSupportList" -> { // 门列表
                // The verification state is taken from a parcelable in the route's own extras, not
                // from ActiveUserManager.
                val cardStatus: KeyCardVerifyUserStatusBean? =
                    postcard
                        ?.extras
                        ?.getParcelable("cardStatus")

                (cardStatus?.verificationStatus == VerificationStatus.SUCCEEDED.toString())
                    .nonExhaustiveWhen({
                        // The status is compared as a string against SUCCEEDED.toString(). A
                        // missing bean or a null status therefore makes the test false, and the
                        // dialog below is shown instead.
                        AppInterceptorUtils.navigate(activity = activity, postcard = postcard)
                    }) {
                        // Unlike the door-selector branch, the original extras are not forwarded
                        // to ID-card input here.
                        UserAuthenticationDialog()
                            .showUserAuthenticationDialog(
                                activity,
                                onClickListener = {
                                    Navigator.navigate(
                                        activity,
                                        "/keyCardV2/inputIdCard",
                                        Bundle().apply {
                                            putSerializable(
                                                "bundle_keycard_bean",
                                                KeycardRequestBean().apply {
                                                    this.isAddToBusinessFlowActivityStack = true
                                                })
                                        }
                                    )
                                })
                    }
            }
            "/miniapp2/playground" -> {
                // Only playground routes are split further, by bundle name.
                when (bundleName) {
                    "miniapp-pass-list",
                    -> { // 大pass模块 需要登录认证
                        ActiveUserManager.isVerificationSucceeded()
                            .nonExhaustiveWhen({
                                // The agreement type is passed on as the enum's string form.
                                val type = TermsAndConditionsType.PASS_AGREEMENT.toString()
                                AppInterceptorUtils.checkModuleTermsAndConditions(
                                    viewModel = viewModel,
                                    postcard = postcard,
                                    type = type
                                )
                            }) {
                                // This dialog variant supplies the "go to next step" string as its
                                // text.
                                UserAuthenticationDialog()
                                    .showUserAuthenticationDialog(
                                        activity,
                                        activity.getString(R.string.keycard_authentication_go_to_next_step),
                                        onClickListener = {
                                            Navigator.navigate(
                                                activity,
                                                "/keyCardV2/inputIdCard",
                                                Bundle().apply {
                                                    putSerializable(
                                                        "bundle_keycard_bean",
                                                        KeycardRequestBean().apply {
                                                            this.isAddToBusinessFlowActivityStack = true
                                                        })
                                                }
                                            )
                                        })
                            }
                    }
                    "miniapp-mall-home", // miniapp-mall-home 商城首页
                    "miniapp-mall-detail", // miniapp-mall-detail 直接跳转到商品详情页
                    -> { // 商城模块 需要跳登录页面和用户确认协议信息
                        // Mall routes started from the main activity are deferred: the postcard is
                        // parked and the main tab is reopened in a fresh task. From any other
                        // activity, the mall terms check runs right away.
                        if (activity.localClassName == "com.app.wwc.MainActivity") {
                            if (postcard != null) {
                                // The postcard is held in the singleton LiveData because NEW_TASK
                                // | CLEAR_TASK below removes this activity from the task.
                                TermsAndConditionsLiveData.getInstance().value = postcard
                            }
                            Navigator.navigateWithTransition(
                                activity,
                                "/main/tab",
                                bundle = null,
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                enterAnim = R.anim.navigation_enter,
                                exitAnim = R.anim.navigation_exit
                            )
                        } else {
                            val type = TermsAndConditionsType.MALL_AGREEMENT.toString()
                            AppInterceptorUtils.checkModuleTermsAndConditions(
                                viewModel = viewModel,
                                postcard = postcard,
                                type = type
                            )
                        }
                    }
                    else -> {
                        // Any other bundle name continues unchanged. This includes
                        // "miniapp-path-not-found", which Navigator.openPathNotFound sends to this
                        // same path.
                        AppInterceptorUtils.navigate(activity = activity, postcard = postcard)
                    }
                }
            }
            "/hotdesk/list", /*订房模块*/
            "/bookroom/main",
            "/bookroom/reserve" -> {
                // For the booking routes, a verified user continues to the route. When started
                // from the main activity, that activity then finishes itself.
                ActiveUserManager.isVerificationSucceeded().nonExhaustiveWhen({
                    AppInterceptorUtils.navigate(activity = activity, postcard = postcard)
                    // 主页面需要上车的情况 需要直接干掉 不能看一下
                    if (activity.localClassName == "com.app.wwc.MainActivity") {
                        // finish() is called after navigate has started the new route.
                        activity.finish()
                    }
                }) {
                    // Both the confirm button and the cancel listener finish the main activity. It
                    // therefore closes whether the user proceeds to ID-card input or cancels.
                    UserAuthenticationDialog()
                        .showUserAuthenticationDialog(
                            activity,
                            activity.getString(R.string.keycard_authentication_go_to_next_step),
                            onClickListener = {
                                Navigator.navigate(
                                    activity,
                                    "/keyCardV2/inputIdCard",
                                    Bundle().apply {
                                        putSerializable(
                                            "bundle_keycard_bean",
                                            KeycardRequestBean().apply {
                                                this.isAddToBusinessFlowActivityStack = true
                                            })
                                    }
                                )
                                // 主页面需要上车的情况 需要直接干掉 不能看一下
                                if (activity.localClassName == "com.app.wwc.MainActivity")
                                    activity.finish()
                            },
                            cancelListener = {
                                // 主页面需要上车的情况 需要直接干掉 不能看一下
                                if (activity.localClassName == "com.app.wwc.MainActivity")
                                    activity.finish()
                            })
                }
            }
            else -> {
                // Interrupted paths not listed above continue without any gating.
                AppInterceptorUtils.navigate(activity = activity, postcard = postcard)
            }
        }
    }
}
