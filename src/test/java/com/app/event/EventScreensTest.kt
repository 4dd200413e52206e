/*
 * Runs the event screens inside the app through AppDriver and ARouter routes, against
 * BackendStandIn, with a member signed in by hand in setUp. Tests find views by their shown text,
 * click them or a clickable parent, and poll with runUntil until the backend's answers appear.
 * They then check texts, stored sign-ups, activity switches, and that key views of a row or of the
 * detail screen do not overlap. One test starts the whole app from launch and moves between tabs,
 * to see that a sign-up made on one event list shows on the other.
 */
package com.app.event

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.CommunityRoutes
import backend.LoginRoutes
import com.bralanix.foundation.Preference
import com.alibaba.android.arouter.launcher.ARouter
import com.app.event.databinding.ActivityEventDetailBinding
import com.app.event.databinding.AdapterEventBinding
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The event screens, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class EventScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // Signs in without the login screen. A user and a token entry are stored in the backend,
        // and the same token and user id are written to the app's preferences, so the app's stored
        // token matches one the backend holds.
        val user = LoginRoutes.addUser("Ann", "ann@example.com", "secret-1")
        val token = com.google.gson.JsonObject().apply {
            addProperty("token", "token-ann")
            addProperty("userId", user.get("id").asString)
        }
        BackendStandIn.store(LoginRoutes.TOKENS).add(token, "token")
        // Delegated properties over Preference: assigning to them writes the preference values.
        var accessToken by Preference("access_token", "")
        accessToken = "token-ann"
        var signedInUserId by Preference("preferenceUserId", "")
        signedInUserId = user.get("id").asString
        ActiveUserManager.savePrivileges(mapOf("event.rsvp" to true))
    }

    /**
     * Depth-first search for the first VISIBLE TextView with exactly this text. Only the view's
     * own visibility is checked, so a view hidden through a parent is still found.
     */
    private fun textView(root: View, text: String): TextView? =
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /**
     * The view's rectangle on screen, from its on-screen origin plus its width and height. A view
     * with zero width or height gives an empty rectangle.
     */
    private fun box(v: View) = IntArray(2).let { v.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Each view has a place of its own on the screen: none is empty and none covers another. */
    private fun assertApart(vararg views: View) {
        // Each box is checked for emptiness and against every box after it, so n views make
        // n(n-1)/2 overlap checks, for example 10 for five views. Rects that only share an edge do
        // not count as overlapping, because Rect.intersects compares strictly.
        val boxes = views.map { box(it) }
        boxes.forEachIndexed { i, b ->
            assertFalse("$b is empty", b.isEmpty)
            boxes.drop(i + 1).forEach { assertFalse("$b and $it overlap", Rect.intersects(b, it)) }
        }
    }

    /**
     * Opens the detail by route with the event_uuid extra, starting from the top activity, or from
     * the application when none is on top. It then waits up to ten seconds for
     * EventDetailActivity.
     */
    private fun openDetail(d: AppDriver, uuid: String) {
        ARouter.getInstance().build("/event/detail").withString("event_uuid", uuid).navigation(d.current() ?: RuntimeEnvironment.getApplication())
        d.runUntil(10_000) { d.current()?.javaClass?.simpleName == "EventDetailActivity" }
    }

    @Test
    fun theListShowsTheEventsAndARowOpensItsDetail() {
        val d = AppDriver()
        d.open("/event/list")
        d.runUntil(10_000) { d.texts().containsAll(listOf("Coffee morning", "Founders talk", "Yoga at lunch")) }
        assertTrue(d.texts().containsAll(listOf("Coffee morning", "Founders talk", "Yoga at lunch")))
        // each event's times read whole minutes (HH:mm-HH:mm), on the list and on the detail
        val times = { d.texts().flatMap { Regex("\\d\\d:[\\d:]+-[\\d:]+").findAll(it).map { m -> m.value }.toList() } }
        // A match such as 09:00-10:30 is 11 characters long. A time with seconds,
        // 09:00:00-10:30:00, is 17 characters and fails.
        assertTrue(times().toString(), times().size >= 2 && times().all { it.length == 11 })
        var row: View = textView(d.current().window.decorView, "Founders talk")!!
        // Climbs from the title to its first ancestor with a click listener, which is the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        d.runUntil(10_000) { d.current().javaClass.simpleName == "EventDetailActivity" && times().isNotEmpty() }
        assertEquals("EventDetailActivity", d.current().javaClass.simpleName)
        assertTrue(times().toString(), times().all { it.length == 11 })
    }

    @Test
    fun signingUpOnTheDetailScreenCountsTheMember() {
        val d = AppDriver()
        openDetail(d, "ev-1")
        // Room and building are joined by a full-width comma, with no space around it.
        d.runUntil(10_000) { d.texts().containsAll(listOf("Coffee morning", "Level 3 lounge，Bund Center")) }
        assertTrue(d.texts().contains("Coffee morning"))
        // where: the event's room joined with its building
        assertTrue(d.texts().toString(), d.texts().contains("Level 3 lounge，Bund Center"))
        textView(d.current().window.decorView, "Attend")!!.performClick()
        d.runUntil(10_000) { d.texts().contains("Attending") }
        assertEquals(1, BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().count { it.get("eventUUId").asString == "ev-1" })
        assertTrue(d.texts().contains("Attending"))
    }

    @Test
    fun aSignUpChangedOnTheDetailShowsOnTheListRowAfterBack() {
        val d = AppDriver()
        d.open("/event/list")
        d.runUntil(10_000) { d.texts().contains("Coffee morning") }
        val list = d.current().findViewById<RecyclerView>(R.id.rv_events)
        // Looked up again on each call, after every return to the list, instead of being kept from
        // before.
        val row = { DataBindingUtil.getBinding<AdapterEventBinding>(list.getChildAt(0))!!.tvAttendContainer }
        // The first pass signs up on the detail and expects Attending on the list row. The second
        // pass cancels and expects Attend again.
        for ((tap, shown) in listOf("Attend" to "Attending", "Attending" to "Attend")) {
            list.getChildAt(0).performClick()
            d.runUntil(10_000) { d.current().javaClass.simpleName == "EventDetailActivity" && textView(d.current().window.decorView, tap) != null }
            textView(d.current().window.decorView, tap)!!.performClick()
            d.runUntil(10_000) { textView(d.current().window.decorView, shown) != null }
            d.current().onBackPressed()
            d.runUntil(10_000) { d.current().javaClass.simpleName == "EventListActivity" && textView(row(), shown) != null }
            assertTrue(textView(row(), shown) != null)
        }
    }

    @Test
    fun aSignUpToggledOnOneListsRowShowsOnTheOtherOpenList() {
        val d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        val start = d.current() as TabActivity
        // Clicks the tab's custom view to select it and returns the root view of that tab's
        // fragment.
        fun page(tab: Int): View {
            start.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout).getTabAt(tab)!!.customView!!.performClick()
            return start.getTabModels()[tab].fragment!!.requireView()
        }
        // The view and all its descendants, depth-first, each parent before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun tap(root: View, text: String) {
            d.runUntil(10_000) { textView(root, text) != null }
            var v: View = textView(root, text)!!
            // Here the climb stops at the first clickable ancestor, not at one with a click
            // listener.
            while (!v.isClickable) v = v.parent as View
            v.performClick()
        }
        // the sign-up control of the "Coffee morning" row in the event list under root
        fun attend(root: View) = (views(root).firstOrNull { it.id == R.id.rv_events } as? RecyclerView)?.let { list ->
            (0 until list.childCount).map { DataBindingUtil.getBinding<AdapterEventBinding>(list.getChildAt(it))!! }.firstOrNull { it.tvTitle.text == "Coffee morning" }?.tvAttendContainer }
        // True once the Coffee morning row under root has a sign-up control showing this text.
        fun reads(root: View, text: String) = attend(root)?.let { textView(it, text) } != null
        // Tab 1 shows an event list inline through its Events entry, while tab 0's Events entry
        // opens EventListActivity. The change is made on that activity and then checked back on
        // tab 1.
        val discover = page(1)
        tap(discover, "Events")
        d.runUntil(10_000) { reads(discover, "Attend") }
        tap(page(0), "Events")
        d.runUntil(10_000) { d.current().javaClass.simpleName == "EventListActivity" && reads(d.current().window.decorView, "Attend") }
        assertEquals("EventListActivity", d.current().javaClass.simpleName)
        // Kept as this activity's root, so the later wait reads the same views.
        val home = d.current().window.decorView
        attend(home)!!.performClick()
        d.runUntil(10_000) { reads(home, "Attending") }
        d.current().onBackPressed()
        d.runUntil(10_000) { d.current() === start }
        // Selects tab 1 again before its row is read.
        page(1)
        d.runUntil(10_000) { reads(discover, "Attending") }
        assertTrue(reads(discover, "Attending"))
        // a tap there cancels the sign-up rather than sending it again
        attend(discover)!!.performClick()
        d.runUntil(10_000) { BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().isEmpty() }
        assertTrue(BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().isEmpty())
    }

    @Test
    fun withoutTheSignUpPrivilegeTheDetailAsksToSignIn() {
        // Without the privilege, the click leads away from the detail screen and sends nothing.
        ActiveUserManager.savePrivileges(mapOf("event.rsvp" to false))
        val d = AppDriver()
        openDetail(d, "ev-1")
        d.runUntil(10_000) { textView(d.current().window.decorView, "Attend") != null }
        textView(d.current().window.decorView, "Attend")!!.performClick()
        d.runUntil(10_000) { d.current().javaClass.simpleName != "EventDetailActivity" }
        assertTrue(BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().isEmpty())
        assertTrue(d.current().javaClass.simpleName != "EventDetailActivity")
    }

    @Test
    fun theFilterScreenListsTheCitiesAndTheirLocations() {
        val d = AppDriver()
        d.open("/event/filter")
        d.runUntil(10_000) { d.texts().containsAll(listOf("Shanghai", "Bund Center", "Jing'an Place", "Beijing", "Guomao One")) }
        assertTrue(d.texts().containsAll(listOf("Shanghai", "Bund Center", "Jing'an Place", "Beijing", "Guomao One")))
    }

    @Test
    fun anEventRowShowsItsPictureDayTitlePlaceAndSignUpApart() {
        val d = AppDriver()
        d.open("/event/list")
        d.runUntil(10_000) { d.texts().contains("Coffee morning") }
        val list = d.current().findViewById<RecyclerView>(R.id.rv_events)
        val row = DataBindingUtil.getBinding<AdapterEventBinding>(list.getChildAt(0))!!
        assertApart(row.ivPhoto, row.tvDay, row.tvTitle, row.tvAddress, row.tvAttendContainer)
    }

    @Test
    fun theDetailShowsTheEventsLinesApartAboveItsAttendBar() {
        val d = AppDriver()
        openDetail(d, "ev-1")
        d.runUntil(10_000) { textView(d.current().window.decorView, "Coffee morning") != null }
        // The detail's binding is found from its title view, which lies inside the bound layout.
        val b = DataBindingUtil.findBinding<ActivityEventDetailBinding>(textView(d.current().window.decorView, "Coffee morning")!!)!!
        assertApart(b.ivPhoto, b.tvTitle, b.tvAttendNum, b.tvTime, b.tvAddress, b.tvCalendar, b.tvDesc, b.bottomBarContainer)
    }

    @Test
    fun theCalendarEntryIsAddedOnceThoughTheDetailIsRecreated() {
        val d = AppDriver()
        openDetail(d, "ev-1")
        d.runUntil(10_000) { textView(d.current().window.decorView, "Coffee morning") != null }
        // Drains every started activity the shadow application has recorded and counts those with
        // ACTION_EDIT. Each call empties the queue, so each call counts only the starts since the
        // previous one.
        val calendarStarts = { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count { it.action == Intent.ACTION_EDIT } }
        // Drained once, so starts made while the detail opened are not counted.
        calendarStarts()
        DataBindingUtil.findBinding<ActivityEventDetailBinding>(textView(d.current().window.decorView, "Coffee morning")!!)!!.tvCalendar.performClick()
        assertEquals(1, calendarStarts())
        // a rotation builds the screen again on the same model
        d.current().recreate()
        // Idles the main looper so the recreated activity runs through its lifecycle; it must not
        // start ACTION_EDIT again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, calendarStarts())
    }

    @Test
    fun theFilterDialogListsEveryLocationAndItsConfirmNarrowsTheEvents() {
        val d = AppDriver()
        d.open("/event/list")
        d.runUntil(10_000) { d.texts().contains("Coffee morning") }
        textView(d.current().window.decorView, "Any location")!!.performClick()
        d.runUntil(10_000) { ShadowDialog.getLatestDialog()?.let { textView(it.window!!.decorView, "Guomao One") } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        var location: View = textView(dialog, "Guomao One")!!
        // The location text has no listener of its own; its ancestor with a click listener takes
        // the pick.
        while (!location.hasOnClickListeners()) location = location.parent as View
        location.performClick()
        // Runs half a second so the pick is applied before Confirm is tapped.
        d.run(500)
        textView(dialog, "Confirm")!!.performClick()
        // After Confirm, the list shows the picked location and its event, and no longer the event
        // from the other location.
        d.runUntil(10_000) { d.texts().containsAll(listOf("Guomao One", "Yoga at lunch")) && !d.texts().contains("Coffee morning") }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Guomao One", "Yoga at lunch")))
        assertFalse(d.texts().contains("Coffee morning"))
    }
}
