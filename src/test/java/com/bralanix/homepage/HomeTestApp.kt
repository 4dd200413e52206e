package com.bralanix.homepage

import android.os.Looper
import backend.BackendStandIn
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.Preference
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.Network
import org.robolectric.Shadows.shadowOf

/**
 * Application for the home part's tests: what the app's start-up sets up before the home, discover,
 * VR and announcement screens load (preferences, data manager, key-value store, network on the
 * backend stand-in).
 */
class HomeTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this, false, packageName)
        Preference.init(this)
        DataManager.init(this)
        WWKV.init(this)
        Network.init(BackendStandIn.start(), null, null, false, this)
    }

    companion object {
        /** Runs the main looper until done() holds or 15 seconds pass (a busy machine answers later). */
        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
