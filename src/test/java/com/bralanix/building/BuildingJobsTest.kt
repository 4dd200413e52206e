/*
 * Drives the building screens end to end under Robolectric, on a tall screen so long details stay
 * laid out. Each test opens a screen either by ARouter route or through the AppDriver chain, waits
 * until the expected texts show, taps texts, and checks the screen on top, its texts or what
 * BackendStandIn stored. BackendStandIn is started once for the class and reset before every test,
 * so a store written in one test cannot reach the next. Sign-in state lives in Preference entries
 * that signIn and the signed-out case write directly, and the detail screen reads them to choose
 * between the own-building tag and the switch.
 */
package com.bralanix.building

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.BuildingRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.building.detail.BuildingDetailActivity
import com.bralanix.building.list.BuildingListActivity
import com.bralanix.building.publicity.PublicityActivity
import com.bralanix.company.list.CompanyListActivity
import com.bralanix.foundation.Preference
import com.bralanix.homepage.main.HomePageMainFragment
import com.bralanix.homepage.main.HomePageMainViewModel
import com.github.barteksc.pdfviewer.PDFView
import com.ww.viewer.ViewerPDFActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The building jobs, opened by route from the running app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BuildingJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }
    }

    /**
     * JUnit builds a new instance for each test, so the lazy delegate gives every test its own
     * AppDriver, created on first use after setUp has reset the backend.
     */
    private val d by lazy { AppDriver() }

    @Before
    fun setUp() {
        // Without this reset, a MY_LOCATION record left by an earlier switch would make the
        // single() in detailOfAnotherBuildingOffersToMakeItTheMembersOwn fail.
        BackendStandIn.reset()
    }

    /** Signs in a member as the login flow stores them, their own building being [locationId]. */
    private fun signIn(locationId: String) {
        // Both values are written through the Preference delegate under these keys; the location
        // id is interpolated so the detail screen can compare it with the building it shows.
        var user by Preference("preferenceUser", "")
        user = """{"id":"u1","uuid":"u1","status":"active","isEmailVerified":true}"""
        var location by Preference("preferenceLocation", "")
        location = """{"id":"$locationId","cityId":"1","cityName":"Shanghai"}"""
    }

    /**
     * Runs the driver for up to 15 seconds until the check holds, then checks once more, so a
     * timeout ends in a failure naming what was awaited and listing the texts on screen.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        d.runUntil(15_000) { check() }
        assertTrue("timed out waiting for $what: ${d.texts()}", check())
    }

    /**
     * Searches depth-first from the current window's decor view and takes the first shown TextView
     * whose whole text matches. It then climbs to the nearest ancestor with a click listener,
     * because the text usually sits inside a clickable row. If the text is absent it throws; if no
     * ancestor listens, the click lands on the topmost View reached.
     */
    private fun tap(text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(d.current().window.decorView) ?: throw AssertionError("no \"$text\" in ${d.texts()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /**
     * Navigates from the current activity, or from the application when none is up, and then runs
     * the driver 500 ms so the new detail screen starts before the caller waits on its texts.
     */
    private fun openDetail(locationId: String) {
        ARouter.getInstance().build("/building/detail").withString("locationId", locationId)
            .navigation(d.current() ?: RuntimeEnvironment.getApplication())
        d.run(500)
    }

    @Test
    fun buildingListShowsTheBuildingsFiltersByCityAndOpensTheTappedOne() {
        d.open("/building/list")
        assertTrue(d.current() is BuildingListActivity)
        // The list test depends on the four seeded buildings and their three cities all showing
        // before any filter is picked.
        waitFor("the buildings") { d.texts().containsAll(listOf("Bralanix Tower", "Riverside Hub", "Chaoyang Works", "Harbour Park")) }
        assertTrue(d.texts().containsAll(listOf("Shanghai", "Beijing", "Hong Kong")))

        // Picking a city keeps its buildings only; picking it again (a slip) shows every building again.
        tap("Beijing")
        // Waiting for both a Beijing building to show and a Shanghai one to be gone keeps a
        // half-updated list from passing.
        waitFor("Beijing's buildings") { "Chaoyang Works" in d.texts() && "Bralanix Tower" !in d.texts() }
        // Tapping the selected city again clears the filter rather than keeping it, so both
        // cities' buildings return.
        tap("Beijing")
        waitFor("all buildings again") { d.texts().containsAll(listOf("Bralanix Tower", "Chaoyang Works")) }

        tap("Harbour Park")
        // The address only shows once the detail has loaded, so waiting on it also waits for the
        // backend's answer.
        waitFor("the detail") { d.current() is BuildingDetailActivity && "8 Harbour Road, 200120" in d.texts() }
        assertTrue(d.texts().containsAll(listOf("Harbour Park", "Building", "Opening hours", "08:00 - 20:00", "Services")))
    }

    @Test
    fun detailOfAnotherBuildingOffersToMakeItTheMembersOwn() {
        signIn("loc-3")
        // The member's own building is loc-3, so the detail of loc-1 must offer the switch and not
        // the tag.
        openDetail("loc-1")
        waitFor("the detail") { "Bralanix Tower" in d.texts() }
        assertFalse("My building" in d.texts())

        tap("Set as my building")
        waitFor("the switch") { "My building" in d.texts() }
        assertFalse("Set as my building" in d.texts())
        // single() requires exactly one stored record, so the switch is checked to have written
        // once and with the tapped building's id.
        assertEquals("loc-1", BackendStandIn.store(BuildingRoutes.MY_LOCATION).all().single().get("locationId").asString)
    }

    @Test
    fun myBuildingOnTheHomeOpensTheMembersBuildingAndFollowsASwitch() {
        d.signIn(true).launch().agreeToTerms().run(3000)
        waitFor("the home") { d.current() is TabActivity && "My building" in d.texts() }
        tap("My building")
        waitFor("the member's building") { d.current() is BuildingDetailActivity && "Bund Center" in d.texts() }
        // its companies: the member's own among them
        tap("Companies in this building")
        waitFor("the building's companies") { d.current() is CompanyListActivity && "Harbour Labs" in d.texts() }
        // Closing the company list puts the member's building detail back on top before another
        // detail is opened over it.
        d.current().finish()

        // Another building made the member's own: the home asks the backend again and opens that one.
        openDetail("loc-1")
        waitFor("the other building") { "Set as my building" in d.texts() }
        tap("Set as my building")
        waitFor("the switch") { "My building" in d.texts() }
        // Every detail screen is closed so that the TabActivity becomes current, which the next
        // wait needs.
        d.screens().filterIsInstance<BuildingDetailActivity>().forEach { it.finish() }
        // the switch tells the home, which asks the backend for the member's building again
        waitFor("the home") {
            (d.current() as? TabActivity)?.getTabModels()?.map { it.fragment }?.filterIsInstance<HomePageMainFragment>()?.firstOrNull()
                ?.let { ViewModelProvider(it)[HomePageMainViewModel::class.java].locationInfo?.locationId } == "loc-1"
        }
        tap("My building")
        waitFor("the new building") { d.current() is BuildingDetailActivity && "Bralanix Tower" in d.texts() }
    }

    @Test
    fun theEmergencyRowOfTheMembersBuildingShowsItsPlan() {
        d.signIn(true).launch().agreeToTerms().run(3000)
        waitFor("the home") { d.current() is TabActivity && "My building" in d.texts() }
        tap("My building")
        waitFor("the member's building") { d.current() is BuildingDetailActivity && "Emergency" in d.texts() }
        tap("Emergency")
        // the plan is downloaded from the backend and opened by the viewer
        waitFor("the plan's page") { (d.current() as? ViewerPDFActivity)?.findViewById<PDFView>(com.peldevio.hubapp.R.id.pdfViewId)?.pageCount == 1 }
    }

    @Test
    fun detailRulesOwnBuildingSignedOutAndUnknownBuilding() {
        // The member's own building shows as such, with nothing to switch.
        signIn("loc-1")
        openDetail("loc-1")
        waitFor("the detail") { "Bralanix Tower" in d.texts() }
        assertTrue("My building" in d.texts())
        assertFalse("Set as my building" in d.texts())

        // Signed out: neither the tag nor the switch.
        var user by Preference("preferenceUser", "")
        // An empty user is what the detail treats as signed out, so loc-2 must show neither the
        // tag nor the switch.
        user = ""
        openDetail("loc-2")
        waitFor("the detail") { "Harbour Park" in d.texts() }
        assertFalse("My building" in d.texts() || "Set as my building" in d.texts())

        // A building the backend doesn't know: its error shows, and nothing of a building.
        openDetail("loc-404")
        // The unknown id makes the backend answer with an error, whose message must reach the
        // latest toast unchanged.
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "No location loc-404" }
        assertFalse(d.texts().any { it in listOf("Bralanix Tower", "Harbour Park", "Building", "Opening hours") })
    }

    @Test
    fun publicityShowsItsTitleAndText() {
        // No activity is up yet, so the route is navigated from the application, with the title
        // and text passed as string extras.
        ARouter.getInstance().build("/building/publicity")
            .withString("publicityTitle", "House rules")
            .withString("publicityContent", "Quiet hours start at 22:00.")
            .navigation(RuntimeEnvironment.getApplication())
        // After one second the publicity screen must be on top and must show both extras word for
        // word.
        d.run(1000)
        assertTrue(d.current() is PublicityActivity)
        assertTrue(d.texts().containsAll(listOf("House rules", "Quiet hours start at 22:00.")))
    }
}
