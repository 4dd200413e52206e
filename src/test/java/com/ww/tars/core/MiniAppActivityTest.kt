/*
 * Starts MiniAppActivity under TarsTestApp and talks to its page. Each test calls postMessage on
 * the JavaScript interface registered on the TWebView and reads the web view's last bridge
 * response. open puts the mini-app name, and an optional parameter map, into the intent. answerTo
 * polls the last response until the wanted uuid appears or ten seconds pass. Messages are JSON
 * holding a uuid, a channel name, a method and params, and the uuid on a response tells which
 * message it answers. Each test covers one channel or case: storage, network, events or the modal.
 */
package com.ww.tars.core

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bralanix.widgets.dialog.WWCustomDialogFragment
import com.ww.tars.TarsTestApp
import com.ww.tars.core.bridge.TarsJsInterface
import com.ww.tars.core.bridge.lastBridgeResponse
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The mini-app container: it loads the bundled mini-app and answers the page over its bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TarsTestApp::class)
class MiniAppActivityTest {

    /**
     * params is a HashMap, so putExtra stores it as a Serializable extra.
     */
    private fun open(name: String, params: HashMap<String, String>? = null): MiniAppActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniAppActivity::class.java)
            .putExtra(WebConsts.bundleNameKey, name)
        // Without params, the parameter extra is not set at all.
        params?.let { intent.putExtra(WebConsts.bundleParamsKey, it) }
        return Robolectric.buildActivity(MiniAppActivity::class.java, intent).setup().get()
    }

    private fun MiniAppActivity.webView(): TWebView = findViewById(R.id.twebview)

    @Test
    fun loadsTheBundledMiniAppWithItsParameters() {
        val activity = open("miniapp-pass-list", hashMapOf("cityName" to "Shang hai"))
        // The shadow's lastLoadedUrl is the last URL passed to loadUrl on this web view.
        val url = shadowOf(activity.webView()).lastLoadedUrl
        // The language value after the prefix is not checked, only the prefix itself and the
        // trailing parameter.
        assertTrue(url, url.startsWith("file:///android_asset/miniapp-pass-list.html?com.bralanix.app.language="))
        // The space in "Shang hai" must come through percent-encoded as %20 and be appended with
        // &.
        assertTrue(url, url.endsWith("&cityName=Shang%20hai"))
        assertEquals("miniapp-pass-list", activity.miniAppName)
    }

    @Test
    fun anUnknownMiniAppLoadsNothingInARelease() {
        // A null lastLoadedUrl means loadUrl was never called for the unknown name.
        assertNull(shadowOf(open("miniapp-that-does-not-exist").webView()).lastLoadedUrl)
    }

    @Test
    fun thePagesMessagesReachTheChannels() {
        val webView = open("miniapp-pass-list").webView()
        // The web view shadow keeps the objects given to addJavascriptInterface, looked up here by
        // bridgeName.
        val bridge = shadowOf(webView).getJavascriptInterface(TarsJsInterface.bridgeName) as TarsJsInterface

        bridge.postMessage("""{"uuid":"1","name":"LocalDataStorageChannel","method":"saveItem","params":{"key":"city","value":"Hangzhou"}}""")
        bridge.postMessage("""{"uuid":"2","name":"LocalDataStorageChannel","method":"getItem","params":{"key":"city"}}""")
        // Both messages are posted before idling, so after the looper runs, the last response
        // belongs to uuid 2.
        ShadowLooper.idleMainLooper()
        val answer = webView.lastBridgeResponse()!!
        assertEquals("2", answer.getString("uuid"))
        assertEquals("Hangzhou", answer.getJSONObject("data").getString("value"))

        // a channel the app does not have gets no answer
        bridge.postMessage("""{"uuid":"3","name":"NoSuchChannel","method":"get","params":{}}""")
        ShadowLooper.idleMainLooper()
        // The uuid still being 2 shows that the unknown channel added no response.
        assertEquals("2", webView.lastBridgeResponse()!!.getString("uuid"))

        // a message without content is answered with error -2
        bridge.postMessage(null)
        // No idling happens here, so the error response for a null message is already present
        // right after postMessage returns.
        assertEquals(-2, webView.lastBridgeResponse()!!.getInt("code"))
    }

    /** The page's answer to the message [uuid], waiting (bounded) for the backend's reply. */
    private fun TWebView.answerTo(uuid: String): JSONObject {
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass advances the main looper by 50 ms, so a reply that arrives later can be
        // delivered. The loop stops on a match or at the deadline.
        while (lastBridgeResponse()?.getString("uuid") != uuid && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // After the deadline the assertion reports the mismatched uuid instead of waiting forever.
        return lastBridgeResponse()!!.also { assertEquals(uuid, it.getString("uuid")) }
    }

    @Test
    fun thePagesFetchReachesTheBackendAndAnswersThePage() {
        val webView = open("miniapp-guest").webView()
        val bridge = shadowOf(webView).getJavascriptInterface(TarsJsInterface.bridgeName) as TarsJsInterface

        bridge.postMessage("""{"uuid":"p","name":"NetWork","method":"fetch","params":{"method":"POST",
            "url":"/chinaos/spaceService/api/v2/fe/guest/register",
            "data":{"firstName":"Ada","lastName":"Lovelace","email":"ada@example.com","locationId":"loc-1"}}}""")
        // The bridge's data holds the HTTP status and the body, and the body's own data holds the
        // created guest.
        val posted = webView.answerTo("p").getJSONObject("data")
        assertEquals(200, posted.getInt("status"))
        val guest = posted.getJSONObject("data").getJSONObject("data")
        assertEquals("ada@example.com", guest.getString("email"))

        bridge.postMessage("""{"uuid":"g","name":"NetWork","method":"fetch","params":{"method":"GET",
            "url":"chinaos/spaceService/api/v2/fe/guest/detail/${guest.getString("id")}"}}""")
        // Three nested data levels: the bridge answer, the HTTP body, then the guest record.
        val fetched = webView.answerTo("g").getJSONObject("data").getJSONObject("data").getJSONObject("data")
        assertEquals("Lovelace", fetched.getString("last_name"))
        assertEquals("Bralanix Tower", fetched.getJSONObject("location").getString("name"))
    }

    @Test
    fun anEventThePageTurnedOffNoLongerReachesIt() {
        val webView = open("miniapp-pass-list").webView()
        val bridge = shadowOf(webView).getJavascriptInterface(TarsJsInterface.bridgeName) as TarsJsInterface
        bridge.postMessage("""{"uuid":"on-city","name":"EventChannel","method":"on","params":{"eventName":"offTest.city"}}""")
        bridge.postMessage("""{"uuid":"on-pass","name":"EventChannel","method":"on","params":{"eventName":"offTest.pass"}}""")
        bridge.postMessage("""{"uuid":"off-city","name":"EventChannel","method":"off","params":{"eventName":"offTest.city"}}""")
        bridge.postMessage("""{"uuid":"emit-city","name":"EventChannel","method":"emit","params":{"eventName":"offTest.city","args":{"city":"Hangzhou"}}}""")
        ShadowLooper.idleMainLooper()
        // The off comes before the emit, so the emit of the turned-off event leaves no response
        // under its on message's uuid.
        assertNotEquals("on-city", webView.lastBridgeResponse()?.getString("uuid"))

        // the event still on reaches the page
        bridge.postMessage("""{"uuid":"emit-pass","name":"EventChannel","method":"emit","params":{"eventName":"offTest.pass","args":{"pass":"p-1"}}}""")
        ShadowLooper.idleMainLooper()
        // An emitted event is answered under the uuid of the on message that subscribed to it,
        // here on-pass.
        assertEquals("on-pass", webView.lastBridgeResponse()!!.getString("uuid"))
    }

    @Test
    fun anEventEmittedWithoutArgumentsReachesThePage() {
        val webView = open("miniapp-pass-list").webView()
        val bridge = shadowOf(webView).getJavascriptInterface(TarsJsInterface.bridgeName) as TarsJsInterface
        bridge.postMessage("""{"uuid":"on-refresh","name":"EventChannel","method":"on","params":{"eventName":"emitTest.refresh"}}""")
        // This emit carries no args key at all, yet it is still answered under on-refresh.
        bridge.postMessage("""{"uuid":"emit-refresh","name":"EventChannel","method":"emit","params":{"eventName":"emitTest.refresh"}}""")
        ShadowLooper.idleMainLooper()
        assertEquals("on-refresh", webView.lastBridgeResponse()!!.getString("uuid"))
    }

    @Test
    fun aDialogWithOnlyACancelItemShowsItAndAnswersThePage() {
        val activity = open("miniapp-pass-list")
        val webView = activity.webView()
        val bridge = shadowOf(webView).getJavascriptInterface(TarsJsInterface.bridgeName) as TarsJsInterface
        bridge.postMessage("""{"uuid":"m","name":"ModalChannel","method":"show","params":{"title":"Pass","content":"No pass left today.",
            "items":[{"title":"Got it","style":"cancel","key":"ok"}]}}""")
        ShadowLooper.idleMainLooper()
        // The modal is found under the tag returned by WWCustomDialogFragment.getLogTag.
        val dialog = (activity.supportFragmentManager.findFragmentByTag(WWCustomDialogFragment.getLogTag()) as DialogFragment).dialog!!
        // With a single cancel-style item, the dialog's confirm button carries that item's title.
        val button = dialog.findViewById<TextView>(R.id.confirm)
        assertEquals("Got it", button.text.toString())
        button.performClick()
        ShadowLooper.idleMainLooper()
        val answer = webView.lastBridgeResponse()!!
        assertEquals("m", answer.getString("uuid"))
        // The answer to the modal's uuid carries the key of the item that was clicked.
        assertEquals("ok", answer.getJSONObject("data").getString("key"))
    }
}
