/*
 * Exercises Discover's bulletin board under Robolectric from a full signed-in launch: openBoard
 * creates the AppDriver, switches to the second tab and opens the board. Tests then find rows by
 * their title, open each row's More menu or its controls, and check the outcome both on screen and
 * in BackendStandIn's NEEDS, HIDES and REPORTS stores. The view-tree helpers share one rule: views
 * lists a tree in pre-order, and the finders take the last match, looking into a showing dialog or
 * into the board's own window as each needs. The driver is a lateinit that only openBoard sets and
 * close releases after each test, so every test must call openBoard first, as each one here does.
 */
package com.bralanix.businessneed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendStandIn
import backend.CommunityRoutes
import backend.LoginRoutes
import backend.SettingRoutes
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.businessneed.databinding.ActivityPostBusinessNeedBinding
import com.bralanix.businessneed.detail.BusinessNeedDetailActivity
import com.bralanix.businessneed.post.PostBusinessNeedActivity
import com.bralanix.businessneed.rating.BusinessNeedRatingActivity
import com.bralanix.privacy.report.edit.ReportEditActivity
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bulletin board of Discover, from the signed-in start, against the backend stand-in: comments, own needs, places. */
@RunWith(RobolectricTestRunner::class)
// tall enough for the board's rows
@Config(qualifiers = "w360dp-h2000dp")
class BusinessNeedBoardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        BackendStandIn.reset()
    }

    @After
    fun close() = d.close()

    /**
     * Pre-order: the root comes first and then each child's subtree in child order, so lastOrNull
     * over it yields the deepest and latest matching view.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown view of exactly that text, on the dialog on top if one shows. */
    private fun shown(text: String): View? {
        // A dialog counts only while it is still showing, otherwise the current activity's window
        // is searched. EditTexts are skipped so that text typed into a box is not mistaken for
        // shown content; the comment test depends on this to wait for the posted comment itself.
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: d.current().window.decorView
        return views(root).lastOrNull { it is TextView && it !is EditText && it.isShown && it.text.toString() == text }
    }

    /** Taps the clickable view around the text, once it shows (it may come over the network). */
    private fun tap(text: String) {
        // Waits up to 10 seconds for the text, since much of it arrives from the backend. It then
        // climbs to the nearest clickable ancestor and clicks it, and runs the driver one second
        // so the result settles before the next step.
        d.runUntil(10_000) { shown(text) != null }
        var v = shown(text) ?: throw AssertionError("no \"$text\" in ${d.texts()}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        d.run(1000)
    }

    /** The signed-in start, then Discover's Bulletin Board. */
    private fun openBoard() {
        // A fresh driver for each test, signed in and past the terms, then at most 15 seconds for
        // the tab screen to appear.
        d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        // Tab index 1 is Discover; its custom view is clicked because the tab is drawn with one,
        // and the !! fails if the tab or its view is missing.
        d.current().findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout).getTabAt(1)!!.customView!!.performClick()
        tap("Bulletin Board")
    }

    /** The texts shown in the view. */
    private fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The board row that shows the need's title (on the board's own window, not a dialog over it). */
    private fun row(title: String): View? {
        // Looks only in the last TabActivity's window, so a dialog or a screen over the board is
        // ignored. It climbs from the title to the first ancestor that contains btn_more, which is
        // the row, and answers null if the title is absent or no ancestor holds the button.
        val board = d.screens().last { it is TabActivity }.window.decorView
        var v: View = views(board).lastOrNull { it is TextView && it.isShown && it.text.toString() == title } ?: return null
        while (v.findViewById<View>(R.id.btn_more) == null) v = v.parent as? View ?: return null
        return v
    }

    /** Taps the row's More and answers the texts of the menu that opens. */
    private fun more(title: String): List<String> {
        // Waits for the row, clicks its More button and polls the showing dialog until it has
        // entries. The dialog's OK and any blank texts are dropped, and the rest are answered in
        // tree order, which lets callers compare the exact order of the entries.
        d.runUntil(10_000) { row(title) != null }
        row(title)!!.findViewById<View>(R.id.btn_more).performClick()
        // the menu's entries show once its list is laid out, below its OK
        val menu = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView).filter { t -> t != "OK" && t != "" } }.orEmpty() }
        d.runUntil(5_000) { menu().isNotEmpty() }
        return menu()
    }

    @Test
    fun aCommentOnANeedShowsUnderIt() {
        openBoard()
        tap("Looking for a design studio")
        d.runUntil(10_000) { d.current() is BusinessNeedDetailActivity && shown("We need a brand refresh this spring.") != null }
        // The comment box is the first shown EditText; its parent's second child is taken as the
        // send button beside it.
        val box = views(d.current().window.decorView).filterIsInstance<EditText>().first { it.isShown }
        box.setText("Try Blue Lantern Design.")
        d.run(500)
        // the send button beside the box
        (box.parent as ViewGroup).getChildAt(1).performClick()
        d.runUntil(10_000) { shown("Try Blue Lantern Design.") != null }
        assertTrue(d.texts().toString(), shown("Try Blue Lantern Design.") != null)
        // After a successful send the box is emptied, so an empty text also shows that the send
        // went through.
        assertEquals("", box.text.toString())
    }

    @Test
    fun theMembersOwnNeedOffersDeleteWhichTakesItOffTheBoard() {
        // The new need borrows the first seeded need's first tag as its type. LoginRoutes.MEMBER
        // as owner makes the need the signed-in member's own.
        val type = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().getAsJsonArray("tags")[0].asJsonObject
        val mine = CommunityRoutes.addNeed("Need a photographer", "For our launch party.", type, LoginRoutes.MEMBER, "Alex Chen", "loc-bund")
        openBoard()
        val menu = more("Need a photographer")
        // Delete is offered on the member's own need, while Hide and Report are not.
        assertTrue(menu.toString(), "Delete" in menu && "Hide" !in menu && "Report" !in menu)
        tap("Delete")
        // an open need: the status sheet, whose last entry deletes it
        tap("Delete this business need?")
        d.runUntil(10_000) { row("Need a photographer") == null }
        assertNull(row("Need a photographer"))
        // Both the board row and the stored record must be gone, so the check covers the screen
        // and the backend.
        assertNull(BackendStandIn.store(CommunityRoutes.NEEDS).find("bizId", mine.get("bizId").asString))
    }

    @Test
    fun solvedOnTheMembersOwnNeedMarksItAndAsksForARating() {
        val type = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().getAsJsonArray("tags")[0].asJsonObject
        val mine = CommunityRoutes.addNeed("Need a photographer", "For our launch party.", type, LoginRoutes.MEMBER, "Alex Chen", "loc-bund")
        openBoard()
        d.runUntil(10_000) { row("Need a photographer") != null }
        // Edit opens the own need's status choices, and Solved both marks the need and opens the
        // rating screen.
        tap("Edit")
        tap("Solved")
        d.runUntil(10_000) { d.current() is BusinessNeedRatingActivity }
        assertTrue(d.current().toString(), d.current() is BusinessNeedRatingActivity)
        assertEquals("SOLVED", BackendStandIn.store(CommunityRoutes.NEEDS).find("bizId", mine.get("bizId").asString)!!.get("status").asString)
        // row reads the board's own window, so the Solved label is checked even while the rating
        // screen is on top.
        assertTrue("Solved" in texts(row("Need a photographer")!!))
    }

    @Test
    fun anotherMembersNeedIsSharedHiddenUnhiddenAndReportedFromItsMoreMenu() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).find("title", "Looking for a design studio")!!
        openBoard()
        // Another member's need offers exactly these three entries, in this order.
        assertEquals(listOf("Share to bulletin board", "Hide", "Report"), more("Looking for a design studio"))
        tap("Share to bulletin board")
        d.runUntil(5_000) { shown("Share to") != null }
        assertTrue(d.texts().toString(), shown("Share to") != null)
        // The share sheet is closed by hand so that the next More menu becomes the latest dialog.
        ShadowDialog.getLatestDialog().dismiss()

        more("Looking for a design studio")
        tap("Hide")
        // the confirmation asks first
        assertTrue(BackendStandIn.store(SettingRoutes.HIDES).find("userId", "member-1") == null)
        tap("Confirm")
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.HIDES).find("userId", "member-1") != null }
        assertTrue(BackendStandIn.store(SettingRoutes.HIDES).find("userId", "member-1") != null)
        // loaded again, as a pull on the list does
        val list = views(d.current().window.decorView).filterIsInstance<PageRecyclerView>().first()
        list.refresh()
        d.runUntil(10_000) { !list.isRefreshing }
        assertTrue("Unhide" in more("Looking for a design studio"))
        tap("Unhide")
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.HIDES).find("userId", "member-1") == null }
        assertNull(BackendStandIn.store(SettingRoutes.HIDES).find("userId", "member-1"))

        more("Looking for a design studio")
        tap("Report")
        d.runUntil(10_000) { d.current() is ReportEditActivity }
        views(d.current().window.decorView).filterIsInstance<EditText>().first().setText("Spam")
        tap("Submit")
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.REPORTS).all().isNotEmpty() }
        val report = BackendStandIn.store(SettingRoutes.REPORTS).all().single()
        // The report ties the need's bizId to the FEED type and to the reason typed on the report
        // screen.
        assertEquals("FEED " + need.get("bizId").asString + " Spam", report["type"].asString + " " + report["targetId"].asString + " " + report["reason"].asString)
    }

    @Test
    fun aNeedTheMemberPostsShowsTheirBuilding() {
        openBoard()
        // The floating button, the first one shown, opens the post screen.
        views(d.current().window.decorView).first { it is FloatingActionButton && it.isShown }.performClick()
        d.runUntil(10_000) { d.current() is PostBusinessNeedActivity }
        val root = d.current().window.decorView
        // findBinding walks up from the flexbox to the binding that inflated the post screen,
        // which gives direct access to its text fields.
        val post = DataBindingUtil.findBinding<ActivityPostBusinessNeedBinding>(views(root).first { it is CustomFlexboxLayout })!!
        tap("Partner")
        post.etSubject.setText("Looking for a reseller")
        post.etBnDescription.setText("Details follow.")
        d.run(500)
        tap("Post")
        d.runUntil(10_000) { d.current() is TabActivity && row("Looking for a reseller") != null }
        val texts = texts(row("Looking for a reseller")!!)
        // The posted need's row must name the member's building after the comma.
        assertTrue(texts.toString(), texts.any { it.endsWith(", Bund Center") })
    }

    @Test
    fun theMembersOwnOpenNeedShowsItsEditControl() {
        val type = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().getAsJsonArray("tags")[0].asJsonObject
        CommunityRoutes.addNeed("Need a photographer", "For our launch party.", type, LoginRoutes.MEMBER, "Alex Chen", "loc-bund")
        openBoard()
        d.runUntil(10_000) { row("Need a photographer") != null && row("Looking for a design studio") != null }
        assertTrue(texts(row("Need a photographer")!!).toString(), "Edit" in texts(row("Need a photographer")!!))
        // Edit shows on the member's own open need only, and not on another member's need.
        assertFalse("Edit" in texts(row("Looking for a design studio")!!))
    }

    @Test
    fun aSeededNeedReadsItsAge() {
        openBoard()
        d.runUntil(10_000) { row("Looking for a design studio") != null }
        // The seeded need's age and building show together as one text.
        assertTrue(texts(row("Looking for a design studio")!!).toString(), "3 days ago, Bund Center" in texts(row("Looking for a design studio")!!))
    }

    @Test
    fun anotherMembersNeedShowsItsOnePictureAsALargeSquare() {
        val type = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().getAsJsonArray("tags")[0].asJsonObject
        val picture = JsonObject().apply { addProperty("path", "projector.jpg"); addProperty("width", 400); addProperty("height", 400) }
        CommunityRoutes.addNeed("Lending a projector", "Free for a week.", type, "member-2", "Leo Wang", "loc-bund", JsonArray().apply { add(picture) })
        openBoard()
        val grid = { row("Lending a projector")?.let { views(it).filterIsInstance<GridRecyclerView>().firstOrNull() } }
        // The first cell is measured only after layout, so the wait holds until it has a width.
        d.runUntil(10_000) { (grid()?.getChildAt(0)?.width ?: 0) > 0 }
        val cell = grid()!!.getChildAt(0)
        // one picture a row: as tall as it is wide, not a strip across the row
        assertTrue("${cell.width} x ${cell.height}", cell.width > 0 && cell.height >= cell.width)
    }
}
