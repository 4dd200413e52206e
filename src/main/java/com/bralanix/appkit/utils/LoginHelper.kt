/*
 * Persists a login result and then opens the main tab screen. onLoginSuccess runs saveLoginInfo
 * first, which writes tokens through Preference delegates and hands the user to
 * RouterPath.userService. It then runs navigateToHomePage, which opens "/main/tab" in a cleared
 * task. updateUser stores a refreshed user through the same service without touching the tokens.
 */
package com.bralanix.appkit.utils

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.UserBean

/**
 * @Description 登录验证 Prefs本地存储 首页跳转等助手类
 */
object LoginHelper {

    fun navigateToHomePage() {
        // Navigation happens only when ActiveUserManager.getUser returns a user; otherwise the
        // call does nothing.
        ActiveUserManager.getUser()?.let {
            RouterPath.doorService?.apply {
                // With a door service, navigation waits for this callback. isShowDoorOpenIcon is
                // stored from isMember (null counts as false) unless isJumpShow is true.
                setDoorStateListener { isMember, isJumpShow ->
                    if (isJumpShow != true) {
                        WWKV.putBoolean("isShowDoorOpenIcon", isMember ?: false)
                    }
                    Navigator.navigate(
                        ActivityUtils.getTopActivity(), "/main/tab", Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }
            } ?: Navigator.navigate(
                ActivityUtils.getTopActivity(), "/main/tab", Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    /**
     * 登录成功处理
     */
    fun onLoginSuccess(loginBean: LoginBean?) {
        saveLoginInfo(loginBean)
        navigateToHomePage()
    }

    fun updateUser(userBean: UserBean?){
        userBean?.let { RouterPath.userService?.saveUser(it) }
    }

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(bean: LoginBean?) {
        bean?.let {
            // Each delegated var reads and writes through Preference under its key. Null fields in
            // the bean are written as empty strings, overwriting earlier values.
            var accessToken by Preference("access_token", "")
            var refreshToken by Preference("refresh_token", "")
            var imToken by Preference("im_token", "")
            var imAccount by Preference("im_account", "")
            imToken = bean.imToken ?: ""
            imAccount = bean.user?.imAccId ?: ""
            accessToken = bean.accessToken ?: ""
            refreshToken = bean.refreshToken ?: ""
            // User-dependent entries such as preferenceLogin and preferenceLocation are written
            // only when the bean carries a user.
            bean.user?.let { user ->
                RouterPath.userService?.saveUser(user)
                var preLogin by Preference("preferenceLogin", false)
                preLogin = true
                var preLocation by Preference("preferenceLocation", "")
                // preferenceLocation holds the whole LoginBean as Gson JSON, not just the
                // location. It is reset to an empty string when the user has no location.
                if (user.location != null) {
                    val json = GsonUtil.getGson().toJson(bean)
                    preLocation = json
                } else {
                    preLocation = ""
                }
            }
        }
    }
}
