/*
 * Checks the booking list route end to end: two hot desks are reserved for today through
 * HotDeskDataProviderImpl, then MyBookingListActivity is built and its list is awaited. The
 * reservations go to BackendStandIn, whose calendar store is emptied first so that only these two
 * bookings can appear in the list.
 */
package com.bralanix.calendar

import backend.BackendStandIn
import backend.HomeRoutes
import backend.HotDeskRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.calendar.bookinglist.MyBookingListActivity
import com.bralanix.calendar.bookinglist.MyBookingListViewModel
import com.bralanix.homepage.HomeTestApp
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.widgets.recyclerview.PageableRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.TreeMap

/** /mybooking/main (MyBookingListActivity, the class the route table names) lists this month's bookings, a day header over its desks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class MyBookingsScreenTest {
    @Test
    fun theRouteOpensTheListOfThisMonthsBookings() {
        // Reset restores the backend's seeded data; the calendar store is emptied next so its
        // sample bookings add no rows.
        BackendStandIn.reset()
        // only the desks ordered here, not the home screen's sample bookings
        BackendStandIn.store(HomeRoutes.CALENDAR).clear()
        val app = RuntimeEnvironment.getApplication()
        // Initialises ARouter with the application before any screen is built.
        ARouter.init(app)
        // Serves as the argument each DataProviderCallback is built with.
        val vm = MyBookingListViewModel(app)
        var ordered = 0
        // Both desks are reserved on the same date, today, so the list groups them under one day.
        listOf(HotDeskRoutes.addDesk("1", "Hub Desk", "2", 3), HotDeskRoutes.addDesk("1", "Tower Desk", "2", 3)).forEach { desk ->
            val params = TreeMap<String, Any>()
            params["date"] = LocalDate.now().toString()
            params["dailyDeskUuid"] = desk.get("uuid").asString
            HotDeskDataProviderImpl().reserveHd(params, object : DataProviderCallback<String>(vm) {
                override fun onSuccess(data: String?) { ordered++ }
            })
        }
        // Only onSuccess counts an order, so a refused reservation keeps the count from reaching
        // two.
        HomeTestApp.await { ordered == 2 }

        val screen = Robolectric.buildActivity(MyBookingListActivity::class.java).setup().get()
        val list = screen.findViewById<PageableRecyclerView>(R.id.recycler_booking)
        // Counts the inner adapter's items, leaving out whatever the wrapping LRecyclerViewAdapter
        // adds.
        val rows = { (list.adapter as LRecyclerViewAdapter).innerAdapter.itemCount }
        // The list loads after setup has returned, hence the wait.
        HomeTestApp.await { rows() == 3 }
        // One day header and the two desks booked on it.
        assertEquals(3, rows())
    }
}
