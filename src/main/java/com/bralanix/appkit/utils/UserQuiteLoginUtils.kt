/*
 * Signs the user out locally and restarts login: local stores, analytics profile and push alias
 * are cleared first, then a background coroutine tries quick login if prefetching the mobile
 * number succeeds and otherwise navigates to the login route.
 */
package com.bralanix.appkit.utils

import android.app.Activity
import cn.jpush.android.api.JPushInterface
import com.bralanix.foundation.Preference
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.log.TokenExpiredLogPool
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserQuiteLoginUtils {

    fun quiteLogin(activity: Activity) {
        clearLocalData(activity)
        GlobalScope.launch {
            val prefetchResult = QuickLoginClient.prefetchMobileNumber()
            if (prefetchResult.isSuccess) {
                QuickLoginClient.quickLogin(false)
            } else {
                QuickLoginClient.navigateToRouterPath()
            }
        }
        // This log is written right after launching the coroutine, before the prefetch or
        // navigation has finished.
        TokenExpiredLogPool.addTokenExpiredLog("TokenExpiredLogPool","刷新Token失败结果：跳转登录页面成功")
    }

    fun clearLocalData(activity: Activity) {
        WWKV.clearAll()
        Preference.clear()
        AnalyticsUtil.signOutProfile()
        JPushInterface.setAliasAndTags(activity, "", null, null)
    }
}
