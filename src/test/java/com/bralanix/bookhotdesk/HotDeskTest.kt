/*
 * Exercises hot-desk booking end to end under Robolectric. With the app signed in against
 * BackendStandIn, tests open screens by route or from the tabs, tap views by their text, and check
 * both what the screens show and what the backend's DESKS, ORDERS and CREDITS stores hold. Desk
 * orders are made either through the UI and its reservation dialog, or directly through
 * HotDeskDataProviderImpl in order, which returns the reservation id for later steps.
 * HotDeskRoutes.listLatencyMillis is set to 200 before each test and back to 0 after it, so every
 * screen check waits for its network data.
 */
package com.bralanix.bookhotdesk

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import backend.BookRoomRoutes
import backend.HomeRoutes
import backend.HotDeskRoutes
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookhotdesk.deskdetail.HotDeskDetailActivity
import com.bralanix.bookhotdesk.desklist.HotDeskListActivity
import com.bralanix.bookhotdesk.deskorder.HotDeskOrderActivity
import com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.calendar.bookinglist.MyBookingListActivity
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.TreeMap

/** Hot desks and my bookings, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HotDeskTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend is started once for the class; each test resets its stores in signIn.
            BackendStandIn.start()
        }
    }

    private val d = AppDriver()

    @Before
    fun signIn() {
        BackendStandIn.reset()
        // Set before signing in and reset to 0 in end, so the value does not carry over into other
        // test classes.
        HotDeskRoutes.listLatencyMillis = 200
        d.signIn(true)
    }

    @After
    fun end() {
        HotDeskRoutes.listLatencyMillis = 0
        d.close()
    }

    /**
     * Every visible text joined by a separator. It is used for substring checks and as the
     * assertion message that shows what the screen held.
     */
    private fun shown() = d.texts().joinToString(" | ")

    /** The reservation dialog once it shows (it comes with the member's credits, over the network). */
    private fun reservationDialog() = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        dialog.isShowing && views(dialog.window!!.decorView).any { (it as? android.widget.TextView)?.text?.toString() == "Reservation cost" }
    }

    /**
     * Lazy depth-first walk of a view and its descendants, with the root first.
     */
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun tap(root: View, text: String) {
        // When several shown TextViews carry exactly that text, the last one in traversal order is
        // taken; last throws if none matches.
        var view: View = views(root).last { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
        // the row or button that takes the tap
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        d.run(1500)
    }

    /**
     * Opens the bookings screen by route and returns its visible texts once the list holds rows
     * and has laid them out.
     */
    private fun myBookings(): String {
        d.open("/mybooking/main")
        // the month's bookings come over the network: until the list holds them and has laid them out
        d.runUntil(10_000) {
            // The list's adapter is an LRecyclerViewAdapter wrapper, so the booking count is read
            // from its inner adapter.
            d.current().findViewById<RecyclerView>(R.id.recycler_booking)
                ?.let { (it.adapter as LRecyclerViewAdapter).innerAdapter.itemCount > 0 && !it.isLayoutRequested } == true
        }
        assertTrue(d.current() is MyBookingListActivity)
        return shown()
    }

    /** Orders a desk for tomorrow through the program's data provider; returns the reservation id. */
    private fun order(deskName: String): String {
        var id: String? = null
        // Finds the desk row by its location_name in the DESKS store; the !! fails the test when
        // no desk has that name.
        val desk = BackendStandIn.store(HotDeskRoutes.DESKS).find("location_name", deskName)!!
        val params = TreeMap<String, Any>()
        // LocalDate prints tomorrow in ISO form, yyyy-MM-dd, the form the request takes.
        params["date"] = LocalDate.now().plusDays(1).toString()
        params["dailyDeskUuid"] = desk.get("uuid").asString
        // The callback is built on a fresh HotDeskOrderViewModel; only onSuccess is overridden,
        // and it stores the returned id.
        HotDeskDataProviderImpl().reserveHd(params, object : DataProviderCallback<String>(HotDeskOrderViewModel(RuntimeEnvironment.getApplication())) {
            override fun onSuccess(data: String?) { id = data }
        })
        d.runUntil(10_000) { id != null }
        // If no success arrives within 10 seconds, id stays null and this throws.
        return id!!
    }

    private fun openDetail(deskName: String) {
        d.open("/hotdesk/list")
        d.runUntil(10_000) { shown().contains(deskName) }
        tap(d.current()!!.window.decorView, deskName)
        d.runUntil(10_000) { d.current() is HotDeskDetailActivity && shown().contains(deskName) }
        assertTrue(d.current() is HotDeskDetailActivity)
        assertTrue(shown(), shown().contains(deskName))
    }

    @Test
    fun theDeskListShowsTheStandInsDesks() {
        d.open("/hotdesk/list")
        // The wait covers both the screen change and the list data, which only arrives after the
        // configured latency.
        d.runUntil(10_000) { d.current() is HotDeskListActivity && shown().contains("Harbour Desk") }
        assertTrue(d.current() is HotDeskListActivity)
        val list = views(d.current()!!.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        @Suppress("UNCHECKED_CAST")
        val desks = ((list.adapter as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<HotDesk?>).getItems().orEmpty()
        assertEquals(listOf("Harbour Desk", "Summit Desk", "Garden Desk"), desks.map { it?.roomName })
        assertTrue(shown(), shown().contains("Harbour Desk"))
    }

    @Test
    fun bookADeskOnTheHomeListsTheDesksOfTheMembersCityAndAnOrderShowsItsDateAndGoesToTheCalendar() {
        d.launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity && shown().contains("Book a desk") }
        // booking asks for a verified identity: the member has passed the face check
        ActiveUserManager.updateVerificationStatus("SUCCEEDED")
        tap(d.current()!!.window.decorView, "Book a desk")
        d.runUntil(10_000) { d.current() is HotDeskListActivity && shown().contains("Harbour Desk") }
        assertTrue(d.current() is HotDeskListActivity)
        val list = views(d.current()!!.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        @Suppress("UNCHECKED_CAST")
        val desks = ((list.adapter as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<HotDesk?>).getItems().orEmpty()
        // From the home entry only Harbour Desk and Summit Desk are listed, while the plain route
        // in theDeskListShowsTheStandInsDesks also lists Garden Desk.
        assertEquals(listOf("Harbour Desk", "Summit Desk"), desks.map { it?.roomName })
        // a desk > Confirm reservation > confirm: the tabs open the order, whose page shows the order's day,
        // Add to calendar hands the calendar that day
        tap(d.current()!!.window.decorView, "Summit Desk")
        d.runUntil(10_000) { d.current() is HotDeskDetailActivity && shown().contains("Confirm reservation") }
        tap(d.current()!!.window.decorView, "Confirm reservation")
        // The dialog counts as shown only once it holds the Reservation cost text, which arrives
        // with the member's credits.
        d.runUntil(10_000) { reservationDialog() != null }
        // This second Confirm reservation tap hits the dialog's button, not the detail screen's.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm reservation")
        // Reads the date of the first stored order; the order screen must show a text that starts
        // with it.
        val date = BackendStandIn.store(HotDeskRoutes.ORDERS).all().first().get("date").asString
        d.runUntil(10_000) { d.current() is HotDeskOrderActivity && d.texts().any { it.startsWith(date) } }
        assertTrue(shown(), d.current() is HotDeskOrderActivity && d.texts().any { it.startsWith(date) })
        views(d.current()!!.window.decorView).last { (it as? android.widget.TextView)?.text?.toString() == "Add to calendar" }.performClick()
        val event = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The calendar intent must begin at 09:00 local time on the order's date, parsed here with
        // the yyyy-MM-dd HH:mm pattern.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$date 09:00")!!.time, event?.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun aDeskOrderedOnItsDetailScreenShowsInMyBookings() {
        openDetail("Summit Desk")
        tap(d.current()!!.window.decorView, "Confirm reservation")
        d.runUntil(10_000) { reservationDialog() != null }
        // the reservation dialog: balance and cost, then confirm
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, "Confirm reservation")
        // Waits until the backend holds an order, then checks that exactly one was stored.
        d.runUntil(10_000) { BackendStandIn.store(HotDeskRoutes.ORDERS).all().isNotEmpty() }
        assertEquals(1, BackendStandIn.store(HotDeskRoutes.ORDERS).all().size)
        assertTrue(myBookings().contains("Summit Desk"))
    }

    @Test
    fun aDeskThatCostsMoreThanTheBalanceOffersCreditsInsteadOfBooking() {
        // 9 of the 10 credits spent already; the desk costs 3
        BackendStandIn.store(HotDeskRoutes.CREDITS).all().first().let {
            // credits_used is raised in the stored credits row and written back with update, so
            // the dialog fetches the new balance: 10 minus 9 leaves 1, less than the cost of 3.
            it.addProperty("credits_used", 9.0)
            BackendStandIn.store(HotDeskRoutes.CREDITS).update(it)
        }
        openDetail("Summit Desk")
        tap(d.current()!!.window.decorView, "Confirm reservation")
        d.runUntil(10_000) { reservationDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Collects every text in the dialog. It must offer Purchase credits, must not offer
        // Confirm reservation, and no order may be stored.
        val texts = views(dialog.window!!.decorView).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }.toList()
        assertTrue(texts.toString(), texts.contains("Purchase credits"))
        assertFalse(texts.contains("Confirm reservation"))
        assertTrue(BackendStandIn.store(HotDeskRoutes.ORDERS).all().isEmpty())
    }

    @Test
    fun aBookingOpenedFromMyBookingsAndCancelledIsListedUnderCancelled() {
        // The order is placed through the data provider, so this test starts at the bookings list.
        order("Harbour Desk")
        assertTrue(myBookings().contains("Harbour Desk"))
        tap(d.current()!!.window.decorView, "Harbour Desk")
        d.runUntil(10_000) { d.current() is HotDeskOrderActivity && shown().contains("Harbour Desk") && shown().contains("Cancel reservation") }
        assertTrue(d.current() is HotDeskOrderActivity)
        assertTrue(shown(), shown().contains("Harbour Desk"))
        tap(d.current()!!.window.decorView, "Cancel reservation")
        // Cancel reservation is tapped twice: first on the order screen, then on the confirmation
        // dialog that this opens.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel reservation")
        // all over the orders means every stored order must carry a cancelled field before the
        // list is reopened.
        d.runUntil(10_000) { BackendStandIn.store(HotDeskRoutes.ORDERS).all().all { it.get("cancelled") != null } }
        myBookings()
        // Switches the bookings list to its Cancelled tab before looking for the desk.
        tap(d.current()!!.window.decorView, "Cancelled")
        d.runUntil(10_000) { d.texts().contains("Harbour Desk") }
        assertTrue(shown(), d.texts().contains("Harbour Desk"))
    }

    @Test
    fun cancellingADeskLeavesTheRoomBookingOfTheSameNumber() {
        // room reservations and desk orders are each numbered from 1: room reservation 1 and desk order 1, tomorrow
        BackendStandIn.store(BookRoomRoutes.RESERVATIONS).clear()
        // Both stores are cleared so that the next room reservation and the desk order start from
        // the same number.
        BackendStandIn.store(HomeRoutes.CALENDAR).clear()
        val day = LocalDate.now().plusDays(1)
        var room: String? = null
        // Creates a one-hour room reservation for tomorrow, 10:00 to 11:00 UTC, through the room
        // data provider; its callback stores the returned id.
        RoomDataProviderImpl().createReservation(mapOf("conferenceRoomUuid" to "room-2", "start" to "${day}T10:00:00.000Z", "finish" to "${day}T11:00:00.000Z"),
            object : DataProviderCallback<String?>(HotDeskOrderViewModel(RuntimeEnvironment.getApplication())) {
                override fun onSuccess(data: String?) { room = data }
            })
        d.runUntil(10_000) { room != null }
        // The room reservation id and the desk order id must be equal, so cancelling by that id
        // could touch either booking.
        assertEquals(room, order("Harbour Desk"))
        myBookings()
        tap(d.current()!!.window.decorView, "Harbour Desk")
        tap(d.current()!!.window.decorView, "Cancel reservation")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel reservation")
        // the cancelled desk leaves the upcoming bookings, the room stays
        myBookings()
        tap(d.current()!!.window.decorView, "Upcoming")
        // Waits until the Upcoming list shows the room booking's Summit text and no longer shows
        // the cancelled desk.
        d.runUntil(10_000) { d.texts().contains("Summit") && !d.texts().contains("Harbour Desk") }
        assertTrue(shown(), d.texts().contains("Summit") && !d.texts().contains("Harbour Desk"))
    }

    @Test
    fun anOrderNamesTheMembersCompanyAsTheTeam() {
        order("Harbour Desk")
        myBookings()
        tap(d.current()!!.window.decorView, "Harbour Desk")
        // Waits until the order screen's view model holds detail rows, so the check reads the rows
        // rather than the views.
        d.runUntil(10_000) { (d.current() as? HotDeskOrderActivity)?.let { ViewModelProvider(it)[HotDeskOrderViewModel::class.java].detailItems.value } != null }
        // the detail rows, as the screen's list holds them
        val model = ViewModelProvider(d.current() as HotDeskOrderActivity)[HotDeskOrderViewModel::class.java]
        // One detail row's tip must name the member's company as the team.
        assertTrue(model.detailItems.value!!.any { it.tip == "Reserved for Harbour Labs" })
    }

    @Test
    fun aHotDeskNoticeOnTheTabsOpensItsOrder() {
        // The order is placed before the app launches, so the notice carries the id of an existing
        // reservation.
        val id = order("Garden Desk")
        d.launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        val tabs = d.current() as TabActivity
        val notice = Intent(tabs, TabActivity::class.java).putExtra("tabType", 12).putExtra("reservationId", id)
        // Delivers the notice to the running TabActivity through onNewIntent instead of starting a
        // new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(tabs, notice)
        d.runUntil(10_000) { d.current() is HotDeskOrderActivity && shown().contains("Garden Desk") }
        assertTrue(d.current() is HotDeskOrderActivity)
        assertTrue(shown(), shown().contains("Garden Desk"))
    }
}
