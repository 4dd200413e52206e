/*
 * Registers an ARouter interceptor that stops any navigation whose extras carry bundle_interceptor
 * set to true and lets every other navigation continue.
 */
package com.bralanix.appkit.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * Priority places this interceptor among the other interceptors in ARouter's chain.
 */
@Interceptor(
    name = "AppInterceptorImpl",
    priority = 3
)
class AppInterceptorImpl : IInterceptor {
    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard or missing extras counts as not blocked, so only an explicit true stops
        // navigation.
        val isInterceptor: Boolean
        if (postcard != null) {
            val extras = postcard.getExtras()
            isInterceptor = if (extras != null) {
                extras.getBoolean("bundle_interceptor", false)
            } else {
                false
            }
        } else {
            isInterceptor = false
        }
        if (isInterceptor) {
            //未能通过拦截器
            if (callback != null) {
                // Interrupting with a null cause ends this navigation without passing on an
                // exception.
                callback.onInterrupt(null)
            }
        } else {
            //通过拦截器跳转
            if (callback != null) {
                callback.onContinue(postcard)
            }
        }
    }
}
