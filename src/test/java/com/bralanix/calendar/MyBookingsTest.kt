/*
 * Exercises hot-desk booking through HotDeskDataProviderImpl and MyBookingListViewModel against
 * BackendStandIn, which applies the booking rules. setUp resets the backend and adds two desks,
 * Hub and Tower, keeping their uuids. order turns a reservation callback into a return value, and
 * bookingsOfMonth reloads the month of day and returns its booking rows. Tests call these in
 * sequence and compare titles, statuses and error texts.
 */
package com.bralanix.calendar

import backend.BackendStandIn
import backend.HotDeskRoutes
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.calendar.bookinglist.MyBookingListViewModel
import com.bralanix.calendar.model.BookingModel
import com.bralanix.homepage.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.TreeMap

/** Ordering a hot desk, seeing it in my bookings, cancelling it; the booking rules the backend applies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class MyBookingsTest {
    private lateinit var viewModel: MyBookingListViewModel
    private val hotDesks = HotDeskDataProviderImpl()
    /**
     * Day 10 of the month two months ahead: always in the future, and day plus 2 is the 12th, so
     * every order in a test falls in one month.
     */
    private val day = LocalDate.now().plusMonths(2).withDayOfMonth(10)
    private lateinit var hub: String
    private lateinit var tower: String

    @Before
    fun setUp() {
        BackendStandIn.reset()
        viewModel = MyBookingListViewModel(RuntimeEnvironment.getApplication())
        // Only the uuids are kept; the tests order desks by them.
        hub = HotDeskRoutes.addDesk("1", "Hub Desk", "2", 1).get("uuid").asString
        tower = HotDeskRoutes.addDesk("1", "Tower Desk", "3", 5).get("uuid").asString
    }

    /** Returns the reservation uuid, or the error message prefixed with "error:". */
    private fun order(desk: String, date: LocalDate): String {
        var result: String? = null
        val params = TreeMap<String, Any>()
        params["date"] = date.toString()
        params["dailyDeskUuid"] = desk
        // Exactly one of the two overrides sets result, so the wait below ends on success and on
        // refusal alike.
        hotDesks.reserveHd(params, object : DataProviderCallback<String>(viewModel) {
            override fun onSuccess(data: String?) { result = data }
            override fun showError(message: String?) { result = "error:$message" }
        })
        HomeTestApp.await { result != null }
        return result!!
    }

    private fun bookingsOfMonth(): List<BookingModel> {
        // Kept so the wait can tell a fresh list from the one already held.
        val before = viewModel.getBookingItems().value
        // Loads the month starting on day 1 of day's month.
        viewModel.loadMonth(day.withDayOfMonth(1).toString(), false, true)
        // Waits for a list that is a different object from before, not merely non-null, so an
        // earlier value is not taken as this load's result.
        HomeTestApp.await { viewModel.getBookingItems().value.let { it != null && it !== before } }
        val rows = viewModel.getBookingItems().value!!
        // Keeps rows of item type 2, cast to BookingModel; the other rows, such as day headers,
        // are dropped.
        return rows.filter { it.itemType == 2 }.map { it.data as BookingModel }
    }

    @Test
    fun orderedDesksShowInMyBookingsAndACancelledOneStaysMarkedCancelled() {
        val first = order(hub, day)
        order(tower, day.plusDays(1))
        // Tower, booked the day after Hub, is listed first, so the month runs latest day first.
        assertEquals(listOf("Tower Desk", "Hub Desk"), bookingsOfMonth().map { it.title })

        var cancelled: String? = null
        // Cancels by the reservation uuid the first order returned.
        hotDesks.cancelHd(first, object : DataProviderCallback<String>(viewModel) {
            override fun onSuccess(data: String?) { cancelled = data }
        })
        HomeTestApp.await { cancelled != null }
        // The cancelled booking stays in the month with status CANCELED instead of leaving the
        // list.
        assertEquals(listOf("Tower Desk" to "UPCOMING", "Hub Desk" to "CANCELED"), bookingsOfMonth().map { it.title to it.status })
    }

    @Test
    fun bookingRulesRefuseAPastDayAFullDeskAndTooFewCredits() {
        // Yesterday is refused; only the error prefix is checked, not the message.
        assertTrue(order(hub, LocalDate.now().minusDays(1)).startsWith("error:"))
        // order never returns null, so this mainly makes the first booking of the day.
        assertNotNull(order(hub, day))
        // One seat only: the second order on the same day is refused, another day is fine.
        assertEquals("error:No seats left on this day", order(hub, day))
        assertTrue(!order(hub, day.plusDays(1)).startsWith("error:"))
        // 10 credits: 2 + 2 spent, 3 + 3 more fit, the next 3 do not.
        order(tower, day)
        order(tower, day.plusDays(1))
        assertEquals("error:Not enough credits", order(tower, day.plusDays(2)))
    }

    @Test
    fun statusTagsFilterTheMonth() {
        order(hub, day)
        order(tower, day.plusDays(1))
        // Loads the month first so the tag filter has rows to work on.
        bookingsOfMonth()
        viewModel.selectedTags = mutableListOf("CANCELED")
        viewModel.applyTagFilter(false)
        // Nothing is cancelled, so the CANCELED filter leaves an empty list.
        HomeTestApp.await { viewModel.getBookingItems().value?.isEmpty() == true }
        assertTrue(viewModel.getBookingItems().value!!.isEmpty())
        viewModel.selectedTags = mutableListOf("UPCOMING")
        viewModel.applyTagFilter(true)
        // Both bookings are upcoming and fall on two different days, giving two day headers and
        // two booking rows: 2 + 2 = 4.
        HomeTestApp.await { viewModel.getBookingItems().value?.size == 4 }
        assertEquals(4, viewModel.getBookingItems().value!!.size)
    }
}
