/*
 * Runs the h5 playground activity under Robolectric and talks to its page through the JavaScript
 * bridge object the activity registers on its WebView. Each test builds the activity with a
 * module-name extra, finds the WebView in the view tree, posts JSON messages naming a channel,
 * method and id, idles the main looper, and reads the reply from the last script the WebView
 * evaluated. The tests cover the loaded URL and local storage, the date picker's replies, and
 * which page owns a loading dialog after an earlier page has closed.
 */
package com.bralanix.h5miniapp.ui

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bralanix.h5miniapp.jsbridge.JsInterface
import com.ww.tars.TarsTestApp
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The h5 playground loads its module and keeps a page's local storage per module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TarsTestApp::class)
class PlaygroundActivityTest {

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findWebView() }.firstOrNull()
        else -> null
    }

    /**
     * A reply is a call to the page callback whose single argument is a JSON string in single
     * quotes; stripping the call and unescaping it gives the reply object with its id and
     * response.
     */
    private fun WebView.lastAnswer(): JSONObject {
        val js = shadowOf(this).lastEvaluatedJavascript
        val prefix = "internalMiniAppJsBridgeCallback('"
        // The script is the failure message, so a reply of another shape shows in full.
        assertTrue(js, js.startsWith(prefix))
        return JSONObject(StringEscapeUtils.unescapeEcmaScript(js.removePrefix(prefix).removeSuffix("')")))
    }

    @Test
    fun thePageStoresAndReadsItsItems() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaygroundActivity::class.java)
            .putExtra("miniappp_module_name", "miniapp-support")
            .putExtra("miniapp_parameters", hashMapOf("from" to "home"))
        val activity = Robolectric.buildActivity(PlaygroundActivity::class.java, intent).setup().get()
        val webView = activity.window.decorView.findWebView()!!
        // The loaded URL ends in the module name, index.html and the query built from the
        // parameters.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/miniapp-support/index.html?from=home"))

        val bridge = shadowOf(webView).getJavascriptInterface("internalMiniAppJsBridge") as JsInterface
        // setItem is posted with id 1 and getItem with id 2; only the last evaluated script is
        // kept, so the reply checked is getItem's.
        bridge.postMessage("""{"name":"LocalStorageChannel","method":"setItem","id":"1","params":{"key":"ticket","value":"T-7"}}""")
        bridge.postMessage("""{"name":"LocalStorageChannel","method":"getItem","id":"2","params":{"key":"ticket"}}""")
        // Idling the main looper runs the posted bridge work before the reply is read.
        ShadowLooper.idleMainLooper()
        val answer = webView.lastAnswer()
        assertEquals("2", answer.getString("id"))
        assertEquals("T-7", answer.getJSONObject("response").getString("data"))
        // The item lands in a SharedPreferences file named after the module, so each module's
        // storage is separate.
        assertEquals("T-7", activity.getSharedPreferences("miniapp-support", 0).getString("ticket", null))
    }

    @Test
    fun theDatePickerAnswersThePickedMonthAndDay() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaygroundActivity::class.java)
            .putExtra("miniappp_module_name", "miniapp-support")
        val activity = Robolectric.buildActivity(PlaygroundActivity::class.java, intent).setup().get()
        val webView = activity.window.decorView.findWebView()!!
        val bridge = shadowOf(webView).getJavascriptInterface("internalMiniAppJsBridge") as JsInterface
        // Posts a picker request, confirms the dialog without moving it, checks that the reply
        // carries the same id and returns the reply's formatDate.
        fun pick(id: String, params: String): String {
            bridge.postMessage("""{"name":"UIChannel","method":"datePicker","id":"$id","params":$params}""")
            ShadowLooper.idleMainLooper()
            ShadowDialog.getLatestDialog().findViewById<View>(com.bralanix.widgets.R.id.tv_confirm).performClick()
            ShadowLooper.idleMainLooper()
            val answer = webView.lastAnswer()
            assertEquals(id, answer.getString("id"))
            return answer.getJSONObject("response").getJSONObject("data").getString("formatDate")
        }
        // a month picker answers the month shown
        assertEquals("2021-03", pick("3", """{"format":"yyyy-MM","selectDate":"2021-03"}"""))
        // a page that names no format gets the day
        assertEquals("2021-03-04", pick("4", """{"selectDate":"2021-03-04"}"""))
    }

    @Test
    fun theLoadingAfterAPageClosedWhileLoadingBelongsToTheNewPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaygroundActivity::class.java)
            .putExtra("miniappp_module_name", "miniapp-support")
        // Posts a bare WidgetChannel message to the given page and idles the looper.
        fun post(page: ActivityController<PlaygroundActivity>, method: String) {
            val webView = page.get().window.decorView.findWebView()!!
            (shadowOf(webView).getJavascriptInterface("internalMiniAppJsBridge") as JsInterface)
                .postMessage("""{"name":"WidgetChannel","method":"$method","id":"1"}""")
            ShadowLooper.idleMainLooper()
        }
        val first = Robolectric.buildActivity(PlaygroundActivity::class.java, intent).setup()
        post(first, "showLoading")
        // The first page is destroyed while its loading dialog is still up.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(PlaygroundActivity::class.java, intent).setup()
        post(second, "showLoading")
        // Taken right after the second page's showLoading, so this is the dialog that call raised.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's base context is the second activity, so the new loading belongs to the new
        // page and not to the destroyed one.
        assertEquals(second.get(), (dialog.context as ContextWrapper).baseContext)
        post(second, "dismissLoading")
        // dismissLoading on the second page hides that same dialog.
        assertFalse(dialog.isShowing)
    }
}
