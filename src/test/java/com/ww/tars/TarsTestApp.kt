package com.ww.tars

import backend.BackendStandIn
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.Network

/**
 * Application for the tars tests: what the app's start-up sets up for the mini-app container
 * (preferences, data manager, app config, key-value store, network on the backend stand-in).
 */
class TarsTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this, false, packageName)
        WWKV.init(this)
        Network.init(BackendStandIn.start(), null, null, false, this)
    }
}
