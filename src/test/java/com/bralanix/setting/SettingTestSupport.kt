package com.bralanix.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.SettingRoutes
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Backend stand-in, network and signed-in user for the settings and privacy screens. */
object SettingTestSupport {

    /** Fresh stores, the app talking to the stand-in, and the stand-in's user signed in. */
    fun start() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
        signIn()
    }

    /** Saves the stand-in's current user as the active user, as the app does after login. */
    fun signIn() {
        val json = SettingRoutes.me()!!.toString()
        ActiveUserManager.saveUser(GsonUtil.getInstance().fromJson(json, UserBean::class.java))
    }

    inline fun <reified A : Activity> open(): A =
        Robolectric.buildActivity(A::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            // Advances the looper clock too, so delayed posts (list load locks, debounces) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        idle()
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
