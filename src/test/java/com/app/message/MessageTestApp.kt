package com.app.message

import android.os.Looper
import backend.BackendStandIn
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.serviceapi.Network
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Application for the message tests: what the app's start-up sets up for these screens
 * (preferences and data manager through BaseApplication, the network on the backend stand-in).
 */
class MessageTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Network.init(BackendStandIn.start(), null, null, false, this)
    }
}

/** Lets the stand-in answer (requests run on Rx's io threads) and the main looper deliver, until done() holds. */
fun awaitMain(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}
