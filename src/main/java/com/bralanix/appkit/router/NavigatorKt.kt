/*
 * Extension functions that start ARouter routes from an Activity or a View. Each returns early on
 * a null or empty path and attaches a NavCallback whose onArrival does nothing. Unlike Navigator,
 * they add no bundle_interceptor flag and use no AppNavigationCallbackImpl, so interrupted or lost
 * routes get only NavCallback's default handling. JvmName fixes the Java-facing class name as
 * NavigatorKt.
 */
@file:JvmName("NavigatorKt")

package com.bralanix.appkit.router

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

fun Activity.navigateActivity(path: String?, bundle: Bundle?) {
    if (TextUtils.isEmpty(path)) {
        return
    }
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
            }
        })
}

/**
 * 需要使用它提供的Context才能回传结果
 */
fun View.navigateViewForResult(path: String?, requestCode: Int, bundle: Bundle? = null) {
    if (TextUtils.isEmpty(path)) {
        return
    }

    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(context as Activity, requestCode, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
            }
        })
}

fun View.navigateView(path: String?, bundle: Bundle? = null) {
    if (TextUtils.isEmpty(path)) {
        return
    }
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(context, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
            }
        })
}

fun Activity.navigateActivityWithFlags(path: String?, flags: Int, bundle: Bundle?) {
    if (TextUtils.isEmpty(path)) {
        return
    }
    ARouter.getInstance().build(path)
        .with(bundle)
        .withFlags(flags)
        .navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
            }
        })
}
