/*
 * Robolectric tests that call three bridge channels directly, each with a JsRequest built by send,
 * against a real TWebView. They read the reply back from the JavaScript the view last evaluated,
 * through lastBridgeResponse. setUp gives each test a fresh view and registers the default
 * channels before any lookup. RecordingUI stands in for the screen so the navigator test can see
 * which BridgeUI calls a channel made.
 */
package com.ww.tars.core.bridge

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ww.tars.TarsTestApp
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.util.ChannelManageUtils
import com.ww.tars.core.util.OnActivityResultListener
import com.ww.tars.core.util.OnRegisterCallback
import java.io.Serializable
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each channel kind answers the page's message the way the page expects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TarsTestApp::class)
class BridgeChannelsTest {

    /** The screen side of the bridge, recording what the channels ask of it. */
    private class RecordingUI : BridgeUI {
        /**
         * Becomes true once a channel calls closeMiniApp; it is never reset, so each check that
         * needs a clean value uses a new RecordingUI.
         */
        var closed = false
        /**
         * Holds the last value passed to setExitOnBack, so a later call with false clears it
         * again.
         */
        var backAll = false
        /**
         * No activity is offered, so these channels are exercised without one.
         */
        override fun getActivity(): FragmentActivity? = null
        override fun closeMiniApp() { closed = true }
        override fun getJsHandler(): Handler = Handler(Looper.getMainLooper())
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun setExitOnBack(exitOnBack: Boolean) { backAll = exitOnBack }
        override fun registerEventCallback(eventName: String, callback: OnRegisterCallback?) {}
        override fun unregisterEventCallback(eventName: String) {}
        override fun setActivityResultListener(activityResultListener: OnActivityResultListener?) {}
    }

    private lateinit var webView: TWebView

    @Before
    fun setUp() {
        webView = TWebView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        // Must run before send, whose findChannel result is forced with !!, so an unregistered
        // name fails with a NullPointerException.
        ChannelManageUtils.instance.registerDefaultChannels()
    }

    /**
     * The request id is "req-" plus the method, which is how a test matches a reply's uuid to its
     * request.
     */
    private fun send(name: String, method: String, params: Map<String, Serializable>? = null, ui: BridgeUI? = null) {
        val channel = ChannelManageUtils.instance.findChannel(name)!!
        // The channel gets only a weak reference; the webView field keeps the view strongly
        // reachable for the whole test.
        channel.handle(JsRequest("req-$method", name, method, params), WeakReference(webView), ui)
    }

    @Test
    fun localDataStorageKeepsWhatThePageSaved() {
        send("LocalDataStorageChannel", "saveItem", mapOf("key" to "theme", "value" to "dark"))
        send("LocalDataStorageChannel", "getItem", mapOf("key" to "theme"))
        val answer = webView.lastBridgeResponse()!!
        assertEquals("req-getItem", answer.getString("uuid"))
        assertEquals(0, answer.getInt("code"))
        assertEquals("dark", answer.getJSONObject("data").getString("value"))

        send("LocalDataStorageChannel", "removeItem", mapOf("key" to "theme"))
        send("LocalDataStorageChannel", "getItem", mapOf("key" to "theme"))
        // A removed key is answered with an empty string value, not with an error code.
        assertEquals("", webView.lastBridgeResponse()!!.getJSONObject("data").getString("value"))
    }

    @Test
    fun userInfoAnswersWithTheSignedInUser() {
        // commit writes synchronously, so the stored user JSON is in place before the channel
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
            .putString("preferenceUser", """{"uuid":"user-42","nickName":"Ada"}""").commit()
        send("UserInfoChannel", "getUserInfo")
        val data = webView.lastBridgeResponse()!!.getJSONObject("data")
        assertEquals("user-42", data.getString("uuid"))
        assertEquals("Ada", data.getString("nickName"))
    }

    @Test
    fun navigatorBackClosesThePageOrReportsAnUnknownMiniApp() {
        val ui = RecordingUI()
        send("NavigatorChannel", "back", ui = ui)
        assertTrue(ui.closed)
        // A plain back only closes through the UI and evaluates no callback, so there is no answer
        // at all.
        assertNull(webView.lastBridgeResponse())

        send("NavigatorChannel", "back", mapOf("path" to "miniapp-not-open"), RecordingUI())
        val answer = webView.lastBridgeResponse()!!
        assertEquals(-3, answer.getInt("code"))
        assertEquals("MiniApp not found path :miniapp-not-open", answer.getString("data"))

        send("NavigatorChannel", "isBackAll", mapOf("isBackAll" to true), ui)
        assertTrue(ui.backAll)
        send("NavigatorChannel", "isBackAll", mapOf("isBackAll" to "yes"), ui)
        // A non-Boolean "yes" still reaches setExitOnBack, as false, so it clears the flag the
        // previous call set.
        assertFalse(ui.backAll)
    }
}
