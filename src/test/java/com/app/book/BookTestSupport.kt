package com.app.book

import android.os.Looper
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points the app's Network at a freshly seeded backend stand-in. */
object BookTestSupport {
    fun startBackend() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
        // Screens navigate through ARouter once a job is done; the route tables belong to the shell.
        if (!routerReady) {
            ARouter.init(app)
            routerReady = true
        }
    }

    private var routerReady = false

    /** Stores the signed-in user the support screens greet, as the login flow does. */
    fun signIn(json: String) {
        var user by Preference("preferenceUser", "")
        user = json
    }

    /** Idles the main looper until the condition holds (network replies arrive on it). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
