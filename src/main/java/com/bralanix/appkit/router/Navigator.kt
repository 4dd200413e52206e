/*
 * Wraps ARouter setup and navigation. navigate and navigateWithTransition build a postcard, attach
 * a Bundle that always carries a bundle_interceptor flag, add intent flags when they are non-zero,
 * and resolve the Activity behind the given context; the two differ only in the transition
 * animations. When that Activity is a FragmentActivity, an AppNavigationCallbackImpl handles the
 * callbacks, and its onInterrupt may call back into these methods. Otherwise an anonymous
 * NavCallback opens the path-not-found page in debug builds. init must run before any route is
 * built.
 */
package com.bralanix.appkit.router

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.base.AppConfig

object Navigator {

    fun getFragment(path: String): Fragment {
        // Returns whatever object ARouter produces for the path, cast to Fragment, without any
        // callback or bundle.
        return ARouter.getInstance().build(path).navigation() as Fragment
    }

    fun init(application: Application, debug: Boolean) {
        if (debug) {
            // Logging and debug mode are switched on before ARouter.init.
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)

        if (!debug) {
            // In non-debug runs, stored debug settings are cleared, but only when the
            // debug-setting service is available (it is nullable).
            RouterPath.debugSettingModuleService?.clearDebugSettings()
        }
    }

    fun navigate(
        context: Context,
        path: String,
        bundle: Bundle? = null,
        @Intent.Flags flags: Int = 0,
        requestCode: Int? = null,
        interceptor: Boolean? = false
    ) {
        val postcard = ARouter.getInstance().build(path)
        // The caller's Bundle is modified in place. A null bundle becomes an empty one, so
        // bundle_interceptor is always present; a null interceptor is written as false.
        val realBundle = (bundle ?: Bundle())
        realBundle.putBoolean("bundle_interceptor", interceptor ?: false)
        postcard.with(realBundle)

        // A value of 0 means "no flags", so the postcard's own flags are left as they are.
        if (flags != 0) {
            postcard.withFlags(flags)
        }

        // Resolves the Activity behind the context, which may be null for contexts such as
        // Application; those cases take the non-FragmentActivity branches.
        val activity = ActivityUtils.getActivityByContext(context)

        // A request-code navigation is started only when the resolved activity is a
        // FragmentActivity.
        if (requestCode != null) {
            if (activity is FragmentActivity) {
                postcard.navigation(
                    activity,
                    requestCode,
                    AppNavigationCallbackImpl(
                        activity
                    )
                )
            }
        } else {
            if (activity is FragmentActivity) {
                postcard
                    .navigation(
                        activity, AppNavigationCallbackImpl(
                            activity
                        )
                    )
            } else {
                // Fallback for contexts without a FragmentActivity: arrival is ignored, and a lost
                // route reopens the not-found page with the same flags, in debug builds only.
                postcard
                    .navigation(context, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) = Unit

                        override fun onLost(postcard: Postcard?) {
                            super.onLost(postcard)
                            when {
                                AppConfig.isDebug -> {
                                    openPathNotFound(
                                        context,
                                        flags = flags
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

    fun openPathNotFound(
        context: Context,
        @Intent.Flags flags: Int = 0,
        requestCode: Int? = null
    ) {
        // The not-found page is itself a playground route whose bundle name
        // AppNavigationCallbackImpl lets through in its default playground branch. Example: a
        // debug lost route with flags 0 ends up navigating to "/miniapp2/playground" with
        // tars_bundle_name "miniapp-path-not-found".
        navigate(
            context,
            "/miniapp2/playground",
            bundle = Bundle().apply {
                putString("tars_bundle_name", "miniapp-path-not-found")
            },
            flags = flags,
            requestCode = requestCode
        )
    }

    fun navigateWithTransition(
        context: Context,
        path: String,
        bundle: Bundle? = null,
        @Intent.Flags flags: Int = 0,
        requestCode: Int? = null,
        enterAnim: Int,
        exitAnim: Int,
        interceptor: Boolean? = false
    ) {

        // The transition animations are set when the postcard is built. Everything after this line
        // mirrors navigate, including the in-place bundle_interceptor write and the skipping of
        // zero flags.
        val postcard = ARouter.getInstance().build(path).withTransition(enterAnim, exitAnim)
        val realBundle = (bundle ?: Bundle())
        realBundle.putBoolean("bundle_interceptor", interceptor ?: false)
        postcard.with(realBundle)
        if (flags != 0) {
            postcard.withFlags(flags)
        }
        val activity = ActivityUtils.getActivityByContext(context)

        if (requestCode != null) {
            if (activity is FragmentActivity) {
                postcard.navigation(
                    activity,
                    requestCode,
                    AppNavigationCallbackImpl(
                        activity
                    )
                )
            }
        } else {
            if (activity is FragmentActivity) {
                postcard
                    .navigation(
                        activity, AppNavigationCallbackImpl(
                            activity
                        )
                    )
            } else {
                postcard
                    .navigation(context, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) = Unit

                        override fun onLost(postcard: Postcard?) {
                            super.onLost(postcard)
                            when {
                                AppConfig.isDebug -> {
                                    openPathNotFound(
                                        context,
                                        flags = flags
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

}
