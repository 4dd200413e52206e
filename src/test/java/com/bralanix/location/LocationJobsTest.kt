package com.bralanix.location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import backend.BackendStandIn
import backend.BuildingRoutes
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.location.city.CitySelectActivity
import com.bralanix.location.single.LocationSingleSelectActivity
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LocationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** City selection and single location selection against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApplication::class)
class LocationJobsTest {
    private var lastTexts: List<String> = emptyList()

    @Before
    fun setUp() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
    }

    private fun idleUntil(activity: Activity, what: String, check: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check(texts(activity)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30))
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what: $lastTexts", check(texts(activity)))
    }

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity.window.decorView.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 4000)
            walk(it)
        }
        lastTexts = out
        return out
    }

    /** The row of a list (ListView or RecyclerView child) that shows the text. */
    private fun rowWithText(activity: Activity, text: String): Pair<ViewGroup, View> {
        var found: Pair<ViewGroup, View>? = null
        fun contains(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { contains(v.getChildAt(it)) })
        fun walk(v: View) {
            if (found != null || v !is ViewGroup) return
            if (v is AdapterView<*> || v is androidx.recyclerview.widget.RecyclerView) {
                for (i in 0 until v.childCount) if (contains(v.getChildAt(i))) found = v to v.getChildAt(i)
            }
            for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found!!
    }

    private fun cityId(name: String) =
        BackendStandIn.store(BuildingRoutes.CITIES).all().first { it.get("name").asString == name }.get("id").asString

    @Test
    fun citySelectListsCitiesByRegionAndReturnsTheTappedOne() {
        val activity = Robolectric.buildActivity(CitySelectActivity::class.java).setup().visible().get()
        idleUntil(activity, "the cities") { it.contains("Beijing") }
        assertTrue(lastTexts.containsAll(listOf("Mainland China", "Hong Kong", "Shanghai", "2 locations", "1 location")))

        val (list, row) = rowWithText(activity, "Beijing")
        list as AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Beijing", shadowOf(activity).resultIntent.getStringExtra("countryName"))
        assertEquals(cityId("Beijing"), shadowOf(activity).resultIntent.getStringExtra("countryCode"))
    }

    @Test
    fun singleSelectListsTheLocationsOfThePickedCityAndReturnsTheTappedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocationSingleSelectActivity::class.java)
            .putExtra("countryCode", cityId("Beijing")).putExtra("countryName", "Beijing")
        val activity = Robolectric.buildActivity(LocationSingleSelectActivity::class.java, intent).setup().visible().get()
        // The list takes pages only after its first 20 ms (PageRecyclerView.LOCK_TIME), which the
        // paused test clock does not pass by itself.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        // The user switches the city: the city list answers with Shanghai.
        val picked = Intent().putExtra("countryCode", cityId("Shanghai")).putExtra("countryName", "Shanghai")
        LocationSingleSelectActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 1, Activity.RESULT_OK, picked)
        idleUntil(activity, "the locations") { it.contains("Riverside Hub") }
        assertTrue(lastTexts.toString(), lastTexts.containsAll(listOf("Shanghai", "Bralanix Tower", "1 Century Avenue")))
        assertFalse("a location of another city is listed", lastTexts.contains("Chaoyang Works"))

        rowWithText(activity, "Riverside Hub").second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val bean = shadowOf(activity).resultIntent.getSerializableExtra("location") as LocationBean
        assertEquals("loc-3", bean.id)
    }
}
