package com.ww.tars

import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.foundation.WWKV

/**
 * Application for the tars tests: what the app's start-up sets up for the mini-app container
 * (preferences, data manager, app config, key-value store).
 */
class TarsTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this, false, packageName)
        WWKV.init(this)
    }
}
