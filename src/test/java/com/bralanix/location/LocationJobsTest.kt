package com.bralanix.location

import backend.BackendStandIn
import backend.BuildingRoutes
import com.app.book.BookTestSupport.open
import com.app.book.BookTestSupport.tap
import com.app.book.BookTestSupport.waitFor
import com.app.wwc.host.AppDriver
import com.bralanix.location.city.CitySelectActivity
import com.bralanix.location.location.LocationSelectActivity
import com.bralanix.location.single.LocationSingleSelectActivity
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.bookroom.CacheLocationBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The city list and the location pickers, opened by route from the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LocationJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private val d by lazy { AppDriver() }

    @Before
    fun setUp() = BackendStandIn.reset()

    @After
    fun tearDown() = d.close()

    /**
     * Takes the first city record whose name matches exactly and returns its id as a string; with
     * no such name, first throws NoSuchElementException.
     */
    private fun cityId(name: String) =
        BackendStandIn.store(BuildingRoutes.CITIES).all().first { it.get("name").asString == name }.get("id").asString

    @Test
    fun cityListShowsCitiesByRegionAndReturnsTheTappedOne() {
        d.open("/city/list")
        val list = d.current() as CitySelectActivity
        waitFor(d, "the cities") { d.texts().containsAll(listOf("Mainland China", "Hong Kong", "Shanghai", "Beijing", "3 locations")) }
        tap(d, "Beijing")
        // Tapping a city finishes the list at once, with no confirm step, and hands back the name
        // as countryName and the stored id as countryCode.
        assertTrue(list.isFinishing)
        assertEquals("Beijing", shadowOf(list).resultIntent.getStringExtra("countryName"))
        assertEquals(cityId("Beijing"), shadowOf(list).resultIntent.getStringExtra("countryCode"))
    }

    @Test
    fun singleSelectListsTheCitysLocationsSwitchesCityAndReturnsTheTappedOne() {
        open(d, "/location/select/single", "countryCode" to cityId("Beijing"), "countryName" to "Beijing")
        val picker = d.current() as LocationSingleSelectActivity
        waitFor(d, "Beijing's location") { "Chaoyang Works" in d.texts() }

        // The city label opens the city list over the picker. The city tapped there comes back to
        // the picker, which then lists Shanghai's locations, so Beijing's Chaoyang Works must be
        // gone.
        picker.findViewById<android.view.View>(R.id.tv_city_select).performClick()
        d.run(1000)
        val cities = d.current() as CitySelectActivity
        waitFor(d, "the cities") { "Shanghai" in d.texts() }
        tap(d, "Shanghai")
        waitFor(d, "Shanghai's locations") { d.texts().containsAll(listOf("Bralanix Tower", "Riverside Hub")) }
        assertFalse("Chaoyang Works" in d.texts())

        tap(d, "Riverside Hub")
        assertTrue(picker.isFinishing)
        assertEquals("loc-3", (shadowOf(picker).resultIntent.getSerializableExtra("location") as LocationBean).id)
    }

    @Test
    fun locationSelectNeedsOneLocationAndReturnsThePicked() {
        open(d, "/location/city", "countryCode" to cityId("Shanghai"), "countryName" to "Shanghai")
        val picker = d.current() as LocationSelectActivity
        waitFor(d, "Shanghai's locations") { d.texts().containsAll(listOf("All locations in Shanghai", "Bralanix Tower", "Riverside Hub")) }
        // Unticking the whole city leaves nothing picked: confirming is refused.
        tap(d, "All locations in Shanghai")
        // While nothing is picked the confirm control shows this text, and tapping it leaves the
        // picker running.
        tap(d, "Select at least one location")
        assertFalse(picker.isFinishing)

        tap(d, "Riverside Hub")
        // Gives the picker time to change that control to read Confirm before the tap looks for
        // that text.
        d.run(1000)
        tap(d, "Confirm")
        assertTrue(picker.isFinishing)
        // The result is a parcelable CacheLocationBean under "locationInfo". Only the one ticked
        // location is listed, not every location in the city.
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<CacheLocationBean>("locationInfo")!!
        assertEquals(listOf("loc-3"), picked.locationIds)
    }
}
