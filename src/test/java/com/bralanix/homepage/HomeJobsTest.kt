package com.bralanix.homepage

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.CommunityRoutes
import backend.FeedRoutes
import backend.HomeRoutes
import backend.ShellRoutes
import com.app.event.databinding.AdapterRecommendEventBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.app.feed.edit.PostFeedActivity
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.router.Navigator
import com.bralanix.banner.BannerViewModel
import com.bralanix.businessneed.board.BusinessNeedBoardFragment
import com.bralanix.businessneed.post.PostBusinessNeedActivity
import com.bralanix.community.main.CommunityMainFragment
import com.bralanix.foundation.Preference
import com.bralanix.me.databinding.FragmentMeMainBinding
import com.bralanix.me.main.MeMainFragment
import com.bralanix.widgets.upgrade.BaseDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowToast

/** The home part's screens, each opened by its route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // It is only started here and lives across every test of the class; per-test state is
            // cleared by `reset` in `signIn`.
            BackendStandIn.start()
        }
    }

    private lateinit var d: AppDriver

    @Before
    fun signIn() {
        BackendStandIn.reset()
        // Where the location SDK leaves the member's last fix: Shanghai.
        var gps by Preference("preferenceGps", "")
        // The stored city feeds later checks, such as the "Shanghai" header of the VR list and the
        // city feed.
        gps = """{"longitude":"121.47","latitude":"31.23","city":"Shanghai"}"""
        // `true` signs in a member; `startOnTab` passes `false` for a user of no company.
        d = AppDriver().signIn(true)
        // A bare activity hosts the routes that `open` resolves. Tests that need the tab shell
        // call `startOnTab`, which launches the whole app instead.
        d.start(Intent(RuntimeEnvironment.getApplication(), AppCompatActivity::class.java))
    }

    @After
    fun close() = d.close()

    /**
     * Collects trimmed, non-empty texts depth first, in child order. A view that is not VISIBLE
     * stops the walk, so a GONE row hides all of its children. Example: " Harbour " yields
     * "Harbour", and a blank TextView yields nothing. Buttons and edit fields count, because they
     * are TextViews.
     */
    private fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns whatever the route resolves to (callers cast fragments), then runs the looper for
     * `millis` so first loads can start; the VR tests pass 3000.
     */
    private fun open(route: String, millis: Long = 2000): Any? = d.open(route).also { d.run(millis) }

    /** Asserts the screen shows the texts, once they have come (up to 10 s: they load over the network). */
    private fun showsAll(vararg wanted: String) {
        // Polls for up to 10 s. The assertion reads the texts again and puts them in its message,
        // so a timeout fails showing what was actually on screen.
        d.runUntil(10_000) { d.texts().containsAll(wanted.toList()) }
        assertTrue(d.texts().toString(), d.texts().containsAll(wanted.toList()))
    }

    @Test
    fun theMembersHomeShowsToolsBookingsEventsAndBannersWithPictures() {
        val home = open("/homepage/main") as Fragment
        showsAll("Book a room", "Harbour", "Coffee morning")
        // The member's home has no VR preview to open, nor recommended spaces: neither is offered.
        assertFalse(d.texts().toString(), d.texts().contains("VR preview") || d.texts().contains("Recommended spaces"))
        // Cards are a screen wide: the rest of each list lies beyond the edge.
        val model = ViewModelProvider(home)[com.bralanix.homepage.main.HomePageMainViewModel::class.java]
        // Counts the model's list rather than shown texts, since items beyond the screen edge need
        // not be laid out.
        assertEquals(3, model.upcomingItemList.value!!.size)
        assertEquals(listOf("Coffee morning", "Founders talk"), model.events.value!!.map { it.eventName })
        // The home hands the banners of every location to the banner fragment (/banner/main) it hosts.
        val banner = home.childFragmentManager.findFragmentByTag("/banner/main")!!
        // Banners load separately from the home's own data. The test waits for a non-null list,
        // then compares image URLs in order.
        d.runUntil(10_000) { ViewModelProvider(banner)[BannerViewModel::class.java].banners.value != null }
        assertEquals(listOf("https://example.invalid/banner/spring.png", "https://example.invalid/banner/events.png"),
            ViewModelProvider(banner)[BannerViewModel::class.java].banners.value!!.map { it.imgUrl })
    }

    @Test
    fun discoverListsTheTabsTheMemberMaySeeAndTheBoard() {
        open("/discover/main")
        showsAll("Bulletin Board", "Community", "Events", "VR Preview", "Hiring an Android developer")
        // Closed before `signIn`, because `signIn` assigns a new driver without closing the old
        // one.
        d.close()
        signIn()
        // Must come after `signIn`: the `reset` inside `signIn` would otherwise undo this access
        // setting.
        HomeRoutes.setDiscoverAccess(communityVisible = false, demandVisible = true)
        open("/discover/main")
        // There is no wait here beyond `open`'s 2 s run; the assertion expects the hidden tab to
        // be absent by then.
        assertFalse(d.texts().toString(), d.texts().contains("Community"))
    }

    @Test
    fun discoverWithoutVisibilityFlagsShowsTheBoardUnderItsTab() {
        // An access answer that leaves out what the member may see: every tab shows, the board among them.
        BackendStandIn.store(HomeRoutes.DISCOVER_ACCESS).clear()
        open("/discover/main")
        showsAll("Bulletin Board", "Community", "Events", "VR Preview", "Hiring an Android developer")
    }

    @Test
    fun theAnnouncementOfTheMembersLocationShowsAndAnotherIsRefused() {
        // The member's location, as the location screen stores it.
        var location by Preference("preferenceLocation", "")
        location = """{"id":"loc-bund","name":"Bund Center"}"""
        HomeRoutes.addAnnouncement("an-9", "Closed floor", "Floor 3 is closed.", "2026-12-12 09:00", "loc-other", "Other")
        // Navigates from the current activity, so the detail opens above the host.
        ARouter.getInstance().build("/announcement/detail").withString("announcement_uuid", "an-1").navigation(d.current())
        showsAll("Lift maintenance", "Lift B is serviced on Saturday morning.", "Bund Center")
        ARouter.getInstance().build("/announcement/detail").withString("announcement_uuid", "an-9").navigation(d.current())
        // The refusal shows only as a toast, so the latest toast text is polled.
        d.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Announcement not found" }
        assertEquals("Announcement not found", ShadowToast.getTextOfLatestToast())
        assertFalse(d.texts().contains("Closed floor"))
    }

    @Test
    fun anAnnouncementWithAShortHexTitleColourShows() {
        var location by Preference("preferenceLocation", "")
        location = """{"id":"loc-bund","name":"Bund Center"}"""
        HomeRoutes.addAnnouncement("an-5", "Window cleaning", "The windows are cleaned on Monday.", "2026-12-12 09:00", "loc-bund", "Bund Center")
            .addProperty("titleColor", "#333")
        ARouter.getInstance().build("/announcement/detail").withString("announcement_uuid", "an-5").navigation(d.current())
        showsAll("Window cleaning", "The windows are cleaned on Monday.")
    }

    /** The signed-in start (a member, or a user of no company) up to the tabs, on tab [index]. */
    private fun startOnTab(index: Int, member: Boolean = true): TabActivity {
        // Replaces the bare-host driver with a full launch: sign-in, app start and terms
        // agreement. It waits up to 15 s for the tab activity. The tests use index 0 for home, 1
        // for discover and 4 for me.
        d.close()
        d = AppDriver().signIn(member).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        val tabs = d.current() as TabActivity
        // Tabs carry custom views, so the custom view is clicked; `!!` fails if the index has no
        // tab.
        tabs.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout).getTabAt(index)!!.customView!!.performClick()
        // Gives the chosen tab's fragment time to build its view before callers read it.
        d.run(2000)
        return tabs
    }

    /**
     * Finds the me fragment among the tab models and reads the binding from its root view.
     * `requireView` throws unless the me tab has been shown, so callers go through `startOnTab(4)`
     * first.
     */
    private fun meBinding(tabs: TabActivity) = DataBindingUtil.getBinding<FragmentMeMainBinding>(
        tabs.getTabModels().map { it.fragment }.first { it is MeMainFragment }!!.requireView())!!

    /** Taps the clickable view around the last shown view of that text (on the dialog on top, if one shows). */
    private fun tap(text: String) {
        // Looks in the latest dialog while it still shows, else in the current activity.
        // `FIND_VIEWS_WITH_TEXT` also matches partial and differently-cased text, so the filter
        // keeps exact matches only. Example: tapping "Post" skips "All posts".
        fun shown(): List<View> {
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: d.current().window.decorView
            val found = ArrayList<View>()
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            return found.filter { it.isShown && (it as? TextView)?.text?.toString() == text }
        }
        // what is tapped may come over the network
        d.runUntil(10_000) { shown().isNotEmpty() }
        // The last match in tree order is used, such as a dialog's button or a later copy of the
        // same label.
        var v = shown().last()
        // Climbs to the nearest clickable ancestor, for example from a label up to its clickable
        // row. If none is clickable, it stops at the root.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        // Gives the click's navigation or request 1.5 s to take effect before the caller asserts.
        d.run(1500)
    }

    @Test
    fun meShowsTheMemberAndOpensTheQrCode() {
        val tabs = startOnTab(4)
        showsAll("Alex Chen", "My orders")
        meBinding(tabs).memberCard.ivQr.performClick()
        d.run(1500)
        // The QR screen's class is compared by simple name only.
        assertEquals("MyQRCodeContainerActivity", d.current().javaClass.simpleName)
        showsAll("Alex Chen")
    }

    /**
     * Returns screen coordinates, so views in different parents can be compared for overlap and
     * containment.
     */
    private fun bounds(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    @Test
    fun theMemberCardShowsTheNameAndAWordOnEachControl() {
        val card = meBinding(startOnTab(4)).memberCard
        // Waits until the name has loaded and layout has settled; before that, sizes and positions
        // would be zero or stale.
        d.runUntil(10_000) { card.tvName.text.isNotEmpty() && !card.root.isLayoutRequested }
        // Compares the background's fill colour with the name's text colour. The cast fails if the
        // background is not a `GradientDrawable`.
        assertNotEquals((card.ivBg.background as GradientDrawable).color!!.defaultColor, card.tvName.currentTextColor)
        val root = card.root as ViewGroup
        // Only direct children of the card that are clickable, shown and laid out (width above 0)
        // count as controls.
        val controls = (0 until root.childCount).map { root.getChildAt(it) }.filter { it.hasOnClickListeners() && it.isShown && it.width > 0 }
        // the plain clickable view is the QR icon's touch area, not a line across the card
        assertTrue(controls.filter { it.javaClass == View::class.java }.all { bounds(it).contains(bounds(card.ivQr)) })
        val worded = controls.filter { it is TextView || it is ImageView }
        for (c in worded) {
            // A TextView needs non-blank text; any other control, which must then be an ImageView,
            // needs a drawable.
            assertTrue("$c shows no word", (c as? TextView)?.text?.isNotBlank() ?: ((c as ImageView).drawable != null))
            // Pairwise check: each control is tested against every other, skipping itself by
            // identity.
            for (other in worded) assertTrue("$c lies over $other", c === other || !Rect.intersects(bounds(c), bounds(other)))
        }
    }

    @Test
    fun theQrCodeShowsCentredWithoutTheExpiredText() {
        meBinding(startOnTab(4)).memberCard.ivQr.performClick()
        val code = { d.current().findViewById<ImageView>(com.bralanix.door.R.id.ivQrCode) }
        // Waits for the generated code image and a finished layout, so widths and positions are
        // real.
        d.runUntil(10_000) { code()?.drawable != null && !code().isLayoutRequested }
        assertFalse(d.current().findViewById<View>(com.bralanix.door.R.id.tvRefreshQrCode).isShown)
        // Integer half width: a 720 px window gives 360.
        val middle = d.current().window.decorView.width / 2
        for (id in listOf(com.bralanix.door.R.id.ivQrCode, com.bralanix.door.R.id.qrCodeTvName)) {
            val b = bounds(d.current().findViewById(id))
            // A tolerance of one pixel absorbs rounding. Example: a view centred at 359 still
            // passes against 360.
            assertTrue("$b", b.width() > 0 && Math.abs(b.centerX() - middle) <= 1)
        }
    }

    @Test
    fun meAsksTheCreditBalanceOfTheMembersCompany() {
        val me = open("/me/main") as Fragment
        // The balance arrives asynchronously through the view model's LiveData, so the test polls
        // for a non-null value.
        d.runUntil(10_000) { ViewModelProvider(me)[com.bralanix.me.main.MeMainViewModel::class.java].creditBalanceLive.value != null }
        assertEquals("30.0", ViewModelProvider(me)[com.bralanix.me.main.MeMainViewModel::class.java].creditBalanceLive.value?.balance_info)
    }

    @Test
    fun theHomeLoadsTheMembersPrivilegesSoAnEventSignUpIsTheirs() {
        // The home is opened first, so the privileges it loads are present when the event detail
        // signs the member up.
        open("/homepage/main")
        ARouter.getInstance().build("/event/detail").withString("event_uuid", "ev-1").navigation(d.current())
        d.runUntil(10_000) { "Attend" in d.texts() }
        val found = ArrayList<View>()
        d.current().window.decorView.findViewsWithText(found, "Attend", View.FIND_VIEWS_WITH_TEXT)
        // Exact-text filter, as in `tap`, because the text search also returns partial matches.
        found.first { it.isShown && (it as TextView).text.toString() == "Attend" }.performClick()
        // Waits for any sign-up; the next line then requires exactly one, made by "u-me".
        d.runUntil(10_000) { BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().isNotEmpty() }
        assertEquals(listOf("u-me"), BackendStandIn.store(CommunityRoutes.SIGN_UPS).all().map { it.get("userId").asString })
    }

    @Test
    fun theMeSettingsIconOpensSettingsWhereLogOutReturnsToLogin() {
        meBinding(startOnTab(4)).toolBar.ivSetting.performClick()
        d.run(1500)
        assertEquals("SettingActivity", d.current().javaClass.simpleName)
        tap("Log out")
        tap("Confirm")
        // Logging out goes through a confirm dialog, which `tap` finds because it searches the
        // showing dialog first.
        d.runUntil(10_000) { d.current().javaClass.simpleName == "LoginActivity" }
        assertEquals("LoginActivity", d.current().javaClass.simpleName)
        // Log out cleared the task: Back on the login screen leaves the app
        d.current().onBackPressed()
        d.run(500)
        // Every remaining screen must be finishing. The message lists each screen with its state
        // if one is not.
        assertTrue(d.screens().map { it.javaClass.simpleName + " " + it.isFinishing }.toString(), d.screens().all { it.isFinishing })
    }

    @Test
    fun meRowsOpenTheOrdersAndTheKeyCardDoors() {
        // the member's building has doors and serves key cards: the me tab offers the key card row
        startOnTab(4)
        tap("My orders")
        // The orders row opens a web container; the extra names the bundle it loads.
        assertEquals("miniapp-order-list", d.current().intent.getStringExtra(com.ww.tars.core.WebConsts.bundleNameKey))
        // Finished so that the next `tap` searches the me tab again, not the orders page.
        d.current().finish()
        tap("Key card")
        assertEquals("DoorSupportListActivity", d.current().javaClass.simpleName)
    }

    /** The post button of the discover page of that kind, once the page shows. */
    private fun postButton(page: Class<out Fragment>): View? {
        // Flattens nested fragment managers depth first, so a page hosted inside a tab's child
        // manager is found.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The last instance of the page type that has a view is taken.
        val view = all((d.current() as AppCompatActivity).supportFragmentManager).lastOrNull { page.isInstance(it) && it.view != null }?.view
        // The first floating action button that is shown is returned; the result is null if the
        // page or button is missing.
        return view?.let { views(it) }?.firstOrNull { it is FloatingActionButton && it.isShown }
    }

    /**
     * Lists the root and all descendants in preorder, hidden ones included; callers filter by type
     * or visibility.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theMemberPostsToTheCommunityFromDiscover() {
        startOnTab(1)
        tap("Community")
        d.runUntil(10_000) { postButton(CommunityMainFragment::class.java) != null }
        checkNotNull(postButton(CommunityMainFragment::class.java)) { "the community shows no post button" }.performClick()
        d.runUntil(10_000) { d.current() is PostFeedActivity }
        assertEquals("PostFeedActivity", d.current().javaClass.simpleName)
        // The post page's first edit field receives the text.
        views(d.current().window.decorView).first { it is EditText }.let { (it as EditText).setText("New desks on floor 5") }
        tap("Post")
        // Feed records are matched by their whole JSON text containing the words.
        d.runUntil(10_000) { BackendStandIn.store(FeedRoutes.FEEDS).all().any { it.toString().contains("New desks on floor 5") } }
        assertTrue(BackendStandIn.store(FeedRoutes.FEEDS).all().any { it.toString().contains("New desks on floor 5") })

        // My building lists the post with the other posts of the member's building (Bund Center), My city those of Shanghai too
        d.runUntil(10_000) { d.current() is TabActivity }
        // Collects the shown texts of fragments whose arguments carry that "type" ("COMMUNITY" for
        // My building, "CITY" for My city) and that have a view.
        fun listed(type: String): List<String> {
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            return all((d.current() as AppCompatActivity).supportFragmentManager)
                .filter { it.arguments?.getString("type") == type && it.view != null }.flatMap { texts(it.requireView()) }
        }
        val building = listOf("New desks on floor 5", "Anyone up for a run along the river after work?")
        // The city list adds a third post; `city[2]` is that post, and the building list must not
        // contain it.
        val city = building + "Our team is hosting a coffee tasting on floor 3 today."
        tap("My building")
        d.runUntil(10_000) { listed("COMMUNITY").containsAll(building) }
        assertTrue(listed("COMMUNITY").toString(), listed("COMMUNITY").containsAll(building) && city[2] !in listed("COMMUNITY"))
        tap("My city")
        d.runUntil(10_000) { listed("CITY").containsAll(city) }
        assertTrue(listed("CITY").toString(), listed("CITY").containsAll(city))
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theCommunityOpensThePostPageOnceThoughItsScreenIsRebuilt() {
        val tabs = startOnTab(1)
        tap("Community")
        d.runUntil(10_000) { postButton(CommunityMainFragment::class.java) != null }
        checkNotNull(postButton(CommunityMainFragment::class.java)) { "the community shows no post button" }.performClick()
        d.runUntil(10_000) { d.current() is PostFeedActivity }
        // Finished before the rebuild, so a second opening of the post page would raise the count
        // above one.
        d.current().finish()
        // a rotation builds the tabs again on the same models
        tabs.recreate()
        d.run(1000)
        assertEquals(1, d.screens().count { it is PostFeedActivity })
    }

    @Test
    fun theBulletinBoardOffersTheMemberItsPostButton() {
        startOnTab(1)
        tap("Bulletin Board")
        d.runUntil(10_000) { postButton(BusinessNeedBoardFragment::class.java) != null }
        checkNotNull(postButton(BusinessNeedBoardFragment::class.java)) { "the board shows no post button" }.performClick()
        d.runUntil(10_000) { d.current() is PostBusinessNeedActivity }
        assertEquals("PostBusinessNeedActivity", d.current().javaClass.simpleName)
    }

    @Test
    fun theBoardNamesThePlaceOfEachNeed() {
        open("/discover/main")
        // Board entries name their place as a suffix after a comma.
        d.runUntil(10_000) { d.texts().any { it.endsWith(", Jing'an Place") } }
        assertTrue(d.texts().toString(), d.texts().any { it.endsWith(", Jing'an Place") })
    }

    @Test
    fun discoverCommunityShowsTheFeed() {
        startOnTab(1)
        tap("Community")
        tap("All posts")
        showsAll("Leo Wang", "Our team is hosting a coffee tasting on floor 3 today.")
    }

    @Test
    fun aNonMembersMyBuildingOpensAboutUs() {
        startOnTab(0, member = false)
        tap("My building")
        // a non-member's home title is "About us", and onTitleClick opens what the title names
        assertEquals("https://www.company.example/about", d.current().intent.getStringExtra("url"))
    }

    @Test
    fun aNonMembersHomeShowsTheRecommendedSpaces() {
        // The recommended-space list is read directly from the non-member's tab activity.
        val list = startOnTab(0, member = false).findViewById<View>(com.bralanix.homepage.R.id.recommend_space_recycler_view)
        d.runUntil(10_000) { texts(list).contains("Bund Center") }
        // each space with its street and city
        assertTrue(texts(list).toString(), list.height > 0 && texts(list).containsAll(listOf("Bund Center", "222 Yan'an East Road, Shanghai")))
        showsAll("Recommended spaces")
    }

    private fun box(v: View) = IntArray(2).let { v.getLocationOnScreen(it); android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** A non-member's home: the recommended event's texts each in their place, the centre tab's label whole. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aNonMembersHomeShowsTheRecommendedEventAndTheCentreTabsLabelInPlace() {
        val tabs = startOnTab(0, member = false)
        val events = tabs.findViewById<ViewGroup>(R.id.fragmentRecommendEvent)
        // Returns the first shown view carrying the event title; it is null while the event is
        // still loading.
        fun title(): View? = ArrayList<View>().also { events.findViewsWithText(it, "Coffee morning", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
        d.runUntil(10_000) { title() != null }
        // Gets the adapter row's binding from the title view, so its sibling fields can be
        // compared.
        val row = DataBindingUtil.findBinding<AdapterRecommendEventBinding>(title()!!)!!
        // At least three of the four row fields must show text; an empty or hidden field is left
        // out of the overlap check.
        val shown = listOf(row.title, row.date, row.location, row.tvAttend).filter { it.isShown && it.text.isNotEmpty() }
        assertTrue(shown.map { it.text }.toString(), shown.size >= 3)
        // Every shown pair must not intersect on screen. The message gives both texts and boxes.
        for (a in shown) for (b in shown) if (a !== b) assertFalse("${a.text} ${box(a)} / ${b.text} ${box(b)}", android.graphics.Rect.intersects(box(a), box(b)))

        // the centre tab's label has the tab's whole width (a fifth of the screen) to stand in
        val bar = tabs.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout)
        // Integer middle: with 5 tabs, index 2.
        val tab = bar.getTabAt(bar.tabCount / 2)!!.customView!!
        assertEquals("Book a tour", tab.findViewById<TextView>(com.peldevio.hubapp.R.id.tv_tab_name).text.toString())
        // Integer share of the bar: a 720 px bar with 5 tabs needs a 144 px tab.
        assertEquals(bar.width / bar.tabCount, tab.width)

        // one event, one time: its detail, a tap away, shows the row's start and end
        val time = Regex("\\d\\d:\\d\\d-\\d\\d:\\d\\d").find(row.date.text)!!.value
        row.root.performClick()
        d.runUntil(10_000) { d.current().javaClass.simpleName == "EventDetailActivity" && d.texts().any { time in it } }
        assertTrue("$time ${d.texts()}", d.texts().any { time in it })
    }

    /** Shows a dialog route the way the app does (Navigator.getFragment, then show). */
    private fun showDialog(route: String, args: Bundle? = null): DialogFragment =
        (Navigator.getFragment(route) as BaseDialogFragment).also {
            // Set before `show`, so the dialog reads them when it is created.
            it.arguments = args
            it.show((d.current() as AppCompatActivity).supportFragmentManager, route)
            // Lets the dialog either show or dismiss itself before the caller checks.
            d.run(500)
        }

    @Test
    fun theMemberTypeCheckPassesAMemberAndAsksAnInactiveUserForAnInviteCode() {
        // The signed-in member passes the check, so no dialog is left showing. `== true` also
        // treats a null dialog as not showing.
        assertFalse(showDialog("/membertype/check").dialog?.isShowing == true)
        var user by Preference("preferenceUser", "")
        // The user preference is replaced with an inactive user; the next check reads it.
        user = """{"id":"u-9","uuid":"u-9","status":"inactive"}"""
        val check = showDialog("/membertype/check")
        assertTrue(check.dialog!!.isShowing)
        assertTrue(texts(check.dialog!!.window!!.decorView).isNotEmpty())
    }

    @Test
    fun vrListsTheToursOfTheNearestCityAndAllBuildingsOnRequest() {
        open("/vr/container", 3000)
        assertEquals("VrPreviewListActivity", d.current().javaClass.simpleName)
        // At first only the buildings with a virtual tour show.
        showsAll("Shanghai", "2 locations", "Jing'an Place", "Bund Center")
        // every product type unticked is "All product types": no type filter
        d.current().findViewById<View>(com.bralanix.vr.R.id.product_type).performClick()
        d.run(500)
        // The product-type picker is the latest dialog.
        val types = ShadowDialog.getLatestDialog().window!!.decorView
        // Clicks each checkbox once, toggling every type.
        views(types).filterIsInstance<android.widget.CheckBox>().forEach { it.performClick() }
        // The confirm's answer is awaited before VR only is untoggled, so the two answers can't cross.
        val vr = (d.current() as AppCompatActivity).supportFragmentManager.fragments
            .first { it is com.bralanix.vr.view.VrPreviewMainFragment }
        // LiveData hands its current value to a new observer at once, so the counter is reset to
        // zero after registering. Only the confirm's answer then counts.
        var answers = 0
        ViewModelProvider(vr)[com.bralanix.vr.model.VrPreviewMainViewModel::class.java].statusMessage
            .observeForever { answers++ }
        answers = 0
        types.findViewById<View>(com.bralanix.vr.R.id.confirm).performClick()
        // Waits for the confirm's answer before the next click, so the two requests cannot cross.
        d.runUntil(10_000) { answers > 0 }
        d.current().findViewById<View>(com.bralanix.vr.R.id.show_vr_only).performClick()
        showsAll("All product types", "3 locations")
    }

    @Test
    fun vrShowsABuildingsNewPriceWhenTheListReloads() {
        open("/vr/container", 3000)
        showsAll("Bund Center", "Jing'an Place")
        assertTrue(d.texts().toString(), d.texts().any { "3800" in it })
        val buildings = BackendStandIn.store(HomeRoutes.BUILDINGS)
        // Building "b-1" gets a new minimum price, and the record is written back under its "uuid"
        // key.
        buildings.update(buildings.find("uuid", "b-1")!!.apply { addProperty("minPrice", "3600") }, "uuid")
        // untoggling VR only loads the list again, now with the third building too
        d.current().findViewById<View>(com.bralanix.vr.R.id.show_vr_only).performClick()
        val list = d.current().findViewById<androidx.recyclerview.widget.RecyclerView>(com.bralanix.vr.R.id.list)
        // Waits for the reloaded list to hold three buildings, then waits separately for the new
        // price to show.
        d.runUntil(10_000) { list.adapter!!.itemCount == 3 }
        d.runUntil(5_000) { d.texts().any { "3600" in it } }
        // The new price must show, and the old one must be gone.
        assertTrue(d.texts().toString(), d.texts().any { "3600" in it } && d.texts().none { "3800" in it })
    }

    @Test
    fun sharingOffersTheChannelsThatCanBeUsedAndSendsTheLinkBySms() {
        // A share with no channel that can be used closes at once.
        assertFalse(showDialog("/sharing/main", Bundle()).dialog?.isShowing == true)
        val share = showDialog("/sharing/main", Bundle().apply {
            putString("sharing_dialog_title", "Invite a colleague")
            putString("sharing_webpage_url", "https://share.example.invalid/room/5a")
            // WeChat (1, 5) is not installed on the test device: only SMS (3) and email (4) show.
            putIntegerArrayList("sharing_channel_types", arrayListOf(1, 3, 4, 5))
        })
        val channels = share.dialog!!.findViewById<ViewGroup>(com.bralanix.sharing.R.id.content_sharing)
        assertTrue(texts(share.dialog!!.window!!.decorView).contains("Invite a colleague"))
        // Two channel views remain, with SMS first.
        assertEquals(2, channels.childCount)
        channels.getChildAt(0).performClick()
        // Reads the intent that the SMS channel started from the shadow activity.
        val sms = shadowOf(d.current()).nextStartedActivity
        assertTrue(sms.getStringExtra("sms_body")!!.contains("https://share.example.invalid/room/5a"))
    }

    @Test
    fun aScannedApiLinkWithoutAQueryShowsTheUnsupportedCodePage() {
        val home = open("/homepage/main") as Fragment
        // Delivers a scanned result directly through request code 1000 with an OK result. The link
        // has a path but no query.
        home.onActivityResult(1000, android.app.Activity.RESULT_OK,
            Intent().putExtra("result", "https://host.example/chinaos/baseService/api/link"))
        // The unsupported-code page is a web container; it is recognised by its bundle-name extra.
        d.runUntil(5_000) { d.current().intent.getStringExtra("tars_bundle_name") == "miniapp-result" }
        assertEquals("miniapp-result", d.current().intent.getStringExtra("tars_bundle_name"))
    }
}
