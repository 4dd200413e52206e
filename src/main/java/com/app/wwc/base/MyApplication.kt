/*
 * Brings up the app's shared services when a process starts. Network setup, plus a WebView that is
 * created and immediately destroyed, run only when the process name is unknown or equals
 * getDebugPackageName(). Key-value storage, app config, a storage flag, quick login, messaging and
 * analytics then start in every process, in that order.
 */
package com.app.wwc.base

import android.webkit.WebView
import com.app.message.utils.MessageConst
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.QuickLoginClient
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.ww.tars.core.bridge.channel.LocalDataStorageChannel

open class MyApplication : ComponentApplication() {

    override fun onCreate() {
        super.onCreate()

        if (getCurrentProcessName() == null || getCurrentProcessName() == getDebugPackageName()) {
            initNetwork()
            WebView(this).destroy()
        }

        WWKV.init(this)

        AppConfig.init(this, false, packageName)

        LocalDataStorageChannel().putValue("showLargeMeetingRoomBooking", "true")

        QuickLoginClient.init(this)

        MessageConst.init2(this)

        AnalyticsUtil.preInitAnalytics("UMENG_APP_KEY_PLACEHOLDER")
    }

    fun initNetwork() {
        // The environment manager is initialized before Network.init, which receives
        // isDebugMode(); that is false in this class.
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", this)
        Network.init(getServerUrl(), getChannel(), getAppKey(), isDebugMode(), this)
    }

    override fun getDebugPackageName(): String {
        return "com.peldevio.hubapp"
    }

    override fun isDebugMode(): Boolean {
        return false
    }

}
