/*
 * Runs the meeting-room booking screens under Robolectric against BackendStandIn, reaching each
 * screen by its ARouter route or by taps from the app's tabs. The backend starts once for the
 * class, and before each case its state is reset, list latency is set to zero, the stored building
 * choice is dropped and the member is signed in. Helpers call RoomDataProviderImpl directly to
 * book or read a room's slots, pumping the AppDriver until a callback fires. Other helpers walk
 * the view tree to find lists, texts and screen boxes, or draw frames so animated selections can
 * settle. Each case then checks shown texts, adapter items, layout positions or the stored
 * reservations.
 */
package com.bralanix.bookroom

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import backend.BookRoomRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.attendee.AttendeeActivity
import com.bralanix.bookroom.model.PosterSharingData
import com.bralanix.bookroom.model.ReservedTimeSlot
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.bookroom.reserved.ReservedTimeSlotListActivity
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailActivity
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel
import com.bralanix.bookroom.roomfilter.RoomFilterActivity
import com.bralanix.bookroom.roomlist.BookRoomActivity
import com.bralanix.bookroom.roomreservation.RoomReservationActivity
import com.bralanix.bookroom.search.MemberSearchActivity
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.bookroom.widget.RoomTimeLayout
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Meeting-room booking, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookRoomTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }
    }

    /**
     * JUnit makes a new instance for every case, so this is computed per case: the current time
     * plus 24 hours, formatted in the default time zone.
     */
    private val tomorrow: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        .format(Date(System.currentTimeMillis() + 24 * 3600 * 1000L))

    @Before
    fun signIn() {
        // Clears what earlier cases booked or changed, so the asserted room lists and free slots
        // start from the same data.
        BackendStandIn.reset()
        // The room list answers at once unless a case raises this, as the first list cases do with
        // 200 ms.
        BookRoomRoutes.listLatencyMillis = 0
        // a building picked in an earlier case stays stored; each case starts with none picked
        com.bralanix.foundation.WWKV.remove("book_room_selected_location")
        // the stand-in's member, as the login flow signs them in
        AppDriver().signIn(true)
    }

    /**
     * Joins a day and an "HH:mm" time into the request's timestamp form; for example at(tomorrow,
     * "09:00") yields tomorrow's date followed by T09:00:00.000Z.
     */
    private fun at(date: String, time: String) = "${date}T$time:00.000Z"

    /** Books through the program's own data provider, as the reservation screen does. */
    private fun book(d: AppDriver, room: String, date: String, start: String, end: String): Pair<String?, String?> {
        // Both stay null until a callback sets one, which is what the wait below polls for.
        var id: String? = null
        var error: String? = null
        // The view model is only there because the callback's constructor takes one.
        val vm = RoomReservationDetailViewModel(RuntimeEnvironment.getApplication())
        RoomDataProviderImpl().createReservation(
            mapOf("conferenceRoomUuid" to room, "start" to at(date, start), "finish" to at(date, end), "notes" to "Planning"),
            object : DataProviderCallback<String?>(vm) {
                override fun onSuccess(data: String?) { id = data }
                // A null message is stored as an empty string, so a failure without text still
                // ends the wait and counts as an error.
                override fun showError(message: String?) { error = message ?: "" }
            })
        // Pumps the driver for up to 10 s; if neither callback fires, both halves of the returned
        // pair stay null.
        d.runUntil(10_000) { id != null || error != null }
        return id to error
    }

    private fun slots(d: AppDriver, room: String, date: String): RoomReservation? {
        var result: RoomReservation? = null
        // No showError is overridden here, so a failing request leaves result null and the wait
        // runs its full 10 s before null is returned.
        RoomDataProviderImpl().getReservation(room, date,
            object : DataProviderCallback<RoomReservation>(RoomReservationDetailViewModel(RuntimeEnvironment.getApplication())) {
                override fun onSuccess(data: RoomReservation?) { result = data }
            })
        d.runUntil(10_000) { result != null }
        return result
    }

    /** Opens the route and waits until its screen is on top (its data may still be loading). */
    private fun openWith(d: AppDriver, route: String, fill: com.alibaba.android.arouter.facade.Postcard.() -> Unit) {
        // The activity on top before navigating; the wait below compares by identity, so only a
        // new screen ends it.
        val from = d.current()
        // Navigates from the top activity, or from the application context when no activity is
        // showing.
        ARouter.getInstance().build(route).apply(fill).navigation(from ?: RuntimeEnvironment.getApplication())
        d.runUntil(10_000) { d.current() !== from }
    }

    /**
     * Joins every text the driver reports, for substring checks and for assertion messages.
     */
    private fun shown(d: AppDriver) = d.texts().joinToString(" | ")

    /**
     * Depth-first: the view itself counts first, then each child in order, so the outermost and
     * earliest RecyclerView wins; null when there is none.
     */
    private fun firstList(v: android.view.View): androidx.recyclerview.widget.RecyclerView? =
        v as? androidx.recyclerview.widget.RecyclerView ?: (v as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) }
        }

    @Test
    fun theRoomListShowsTheStandInsRooms() {
        // Delays the list response so the wait below has to ride out a load in progress.
        BookRoomRoutes.listLatencyMillis = 200
        val d = AppDriver()
        d.open("/bookroom/main")
        d.runUntil(10_000) { d.current() is BookRoomActivity && shown(d).contains("Room Harbour") }
        assertTrue(d.current() is BookRoomActivity)
        assertTrue(shown(d), shown(d).contains("Room Harbour"))
        // every room the stand-in has, the rows below the first one being off screen
        val list = firstList(d.current()!!.window.decorView)!!
        // The list's adapter is a wrapper, and the rooms come from the adapter it wraps; these are
        // all items, not only the rows laid out.
        @Suppress("UNCHECKED_CAST")
        val rooms = ((list.adapter as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<RoomItem>).getItems()!!
        assertEquals(listOf("Harbour", "Summit", "Garden"), rooms.map { it.roomName })
        // the week strip puts its seven days side by side
        val days = d.current()!!.findViewById<android.view.ViewGroup>(R.id.week_datepicker_content)
        // Each entry holds the screen x and y of one day view.
        val lefts = (0 until days.childCount).map { IntArray(2).also { at -> days.getChildAt(it).getLocationOnScreen(at) } }
        assertEquals(7, lefts.size)
        // A single distinct y means all seven days share one line.
        assertEquals(1, lefts.map { it[1] }.distinct().size)
        // Sorted, de-duplicated x values equal to the originals means the days run left to right
        // with no two at the same x.
        assertEquals(lefts.map { it[0] }.sorted().distinct(), lefts.map { it[0] })
    }

    /**
     * Gives null while no list or adapter exists yet, which is why callers test with isNotEmpty()
     * == true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun roomNames(d: AppDriver) = firstList(d.current()!!.window.decorView)?.adapter
        ?.let { ((it as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<RoomItem>).getItems()?.map { room -> room.roomName } }

    /**
     * The view's box in screen coordinates: its on-screen position plus its width and height.
     */
    private fun screenBox(v: android.view.View) =
        IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The week strip keeps all seven days in view beside its calendar control, which shows its word. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theWeekStripShowsSevenDaysBesideTheWordedCalendarControl() {
        val d = AppDriver()
        d.open("/bookroom/main")
        val screen = d.current()!!
        val days = screen.findViewById<android.view.ViewGroup>(R.id.week_datepicker_content)
        // The strip fills its days after opening; both a count of seven and a nonzero width are
        // needed before the boxes mean anything.
        d.runUntil(10_000) { days.childCount == 7 && days.width > 0 }
        val calendar = screen.findViewById<android.view.View>(R.id.week_datepicker_calendar_icon)
        // The seventh day's right edge may touch but not pass the calendar control's left edge.
        assertTrue(screenBox(days.getChildAt(6)).toString() + " " + screenBox(calendar),
            screenBox(days.getChildAt(6)).right <= screenBox(calendar).left)
        // The control's first child is taken to be its label.
        val word = (calendar as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Calendar", word.text.toString())
        assertTrue(word.isShown && word.width > 0)
    }

    /** Each room row's time bar (08:00 to 21:00) reaches across the row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun eachRoomRowsTimeBarReachesAcrossTheRow() {
        val d = AppDriver()
        d.open("/bookroom/main")
        val list = firstList(d.current()!!.window.decorView)!!
        // Scans only rows that are attached and returns the first time bar that already has
        // children.
        fun bar(): RoomTimeLayout? = (0 until list.childCount).firstNotNullOfOrNull { i ->
            (list.getChildAt(i) as? android.view.ViewGroup)?.let { row -> findAll(row, RoomTimeLayout::class.java).firstOrNull { it.childCount > 0 } }
        }
        // Waits until that bar has been laid out and has no layout pending, so its width is final.
        d.runUntil(10_000) { bar()?.isLaidOut == true && !bar()!!.isLayoutRequested }
        val bar = bar()!!
        val row = bar.parent as android.view.View
        // The bar counts as reaching across when it is at least as wide as its parent row.
        assertTrue("bar ${bar.width} in row ${row.width}", row.width > 0 && bar.width >= row.width)
    }

    /**
     * A view that matches is returned alone and its children are not searched; otherwise matches
     * from every child are gathered in order.
     */
    private fun <T : android.view.View> findAll(v: android.view.View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)!!)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: emptyList()

    /**
     * The filter's apply button shows whole on the screen, the amenity chips sit side by side, and
     * its tap narrows the room list (the device hands the filter's result back to the list).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theFiltersApplyButtonShowsAndNarrowsTheRoomList() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // The list must hold rooms before the filter bar is tapped, or the counts that follow
        // would have nothing to narrow.
        d.runUntil(10_000) { roomNames(d)?.isNotEmpty() == true }
        val rooms = d.current() as BookRoomActivity
        assertEquals(listOf("Harbour", "Summit", "Garden"), roomNames(d))
        // the filter bar, titled with the screen's name until a filter is set
        tap(d, "Book a room")
        // The filter screen is ready once it shows its count for all three rooms.
        d.runUntil(10_000) { d.current() is RoomFilterActivity && d.texts().contains("3 rooms found") }
        val filter = d.current() as RoomFilterActivity
        val amenities = filter.findViewById<android.view.ViewGroup>(R.id.flexbox_facility)
        // Equal tops for the first two amenity chips put them on one line.
        assertEquals(screenBox(amenities.getChildAt(0)).top, screenBox(amenities.getChildAt(1)).top)
        // Only the 12-seat room takes 10 to 20 people.
        filter.findViewById<android.view.ViewGroup>(R.id.flexbox_capacity).getChildAt(2).performClick()
        d.runUntil(10_000) { d.texts().contains("1 rooms found") }
        // Of the views whose text contains the count, the last one is taken as the apply button.
        val apply = viewWithText(filter.window.decorView, "1 rooms found")
        // The button must have height and end no lower than the bottom of the window.
        assertTrue(screenBox(apply).toString(), apply.height > 0 && screenBox(apply).bottom <= filter.window.decorView.height)
        tap(d, "1 rooms found")
        // The filter screen closes first, then the list reloads with only the matching room.
        d.runUntil(5_000) { filter.isFinishing }
        d.runUntil(10_000) { roomNames(d) == listOf("Garden") }
        assertEquals(listOf("Garden"), roomNames(d))
    }

    /** A building picked after tapping another day loads the rooms of the day the strip then shows. */
    @Test
    fun aBuildingPickedAfterAnotherDayLoadsTheDayTheStripShows() {
        val d = AppDriver()
        d.open("/bookroom/main")
        d.runUntil(10_000) { roomNames(d)?.isNotEmpty() == true }
        val rooms = d.current() as BookRoomActivity
        val days = rooms.findViewById<android.view.ViewGroup>(R.id.week_datepicker_content)
        d.runUntil(10_000) { days.childCount == 7 }
        // Picks the second day of the week strip, then lets 300 ms pass for the list to follow it.
        days.getChildAt(1).performClick()
        d.run(300)
        @Suppress("DEPRECATION")
        val vm = androidx.lifecycle.ViewModelProviders.of(rooms).get(com.bralanix.bookroom.roomlist.BookRoomViewModel::class.java)
        // The building now shown; the result below keeps its city, ids and name.
        val here = vm.getLocationInfo().value!!
        val picked = com.bralanix.serviceapi.bean.bookroom.CacheLocationBean(false, here.cityId, here.cityName, here.locationIds, arrayListOf(here.locationName))
        // what the location screen hands back (request code 2)
        BookRoomActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, android.content.Intent::class.java)
            .apply { isAccessible = true }
            .invoke(rooms, 2, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("locationInfo", picked))
        d.run(300)
        // The filter's date must match the day the strip holds, not the day that was shown before
        // the tap.
        assertEquals(vm.getDateLiveData().value, vm.getFilterBean().date)
    }

    /** Taps the first shown view with exactly this text, or the row or button around it that takes the tap. */
    private fun tap(d: AppDriver, text: String) {
        // Depth-first search for a shown TextView whose whole text equals the given text.
        fun find(v: android.view.View): android.view.View? =
            if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Failing here lists every shown text, so a missing label shows what was on screen.
        var view = find(d.current()!!.window.decorView) ?: throw AssertionError("no \"$text\" in ${shown(d)}")
        // Climbs to the nearest ancestor with a click listener; if none has one, it stops at the
        // highest View ancestor and clicks that.
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
    }

    @Test
    fun bookARoomOnTheHomeListsTheRoomsOfTheMembersBuildingAndItsPickerTheCitysBuildings() {
        BookRoomRoutes.listLatencyMillis = 200
        // Starts the app through its real entry: sign-in, launch, then the terms prompt.
        val d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity && d.texts().contains("Book a room") }
        // booking asks for a verified identity: the member has passed the face check
        ActiveUserManager.updateVerificationStatus("SUCCEEDED")
        tap(d, "Book a room")
        d.runUntil(10_000) { d.current() is BookRoomActivity && shown(d).contains("Room Harbour") }
        assertTrue(d.current() is BookRoomActivity)
        val list = firstList(d.current()!!.window.decorView)!!
        @Suppress("UNCHECKED_CAST")
        val rooms = ((list.adapter as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<RoomItem>).getItems()!!
        // Opened from the tabs, the list holds only the rooms of the member's building, two of the
        // three the backend has.
        assertEquals(listOf("Harbour", "Summit"), rooms.map { it.roomName })
        // The title opens the location picker on the member's city.
        tap(d, "Bund Center")
        d.runUntil(10_000) { d.texts().contains("3 locations") }
        assertTrue(shown(d), d.texts().containsAll(listOf("All locations in Shanghai", "3 locations", "Bund Center")))
        // Shuts the launched app down so the next case starts fresh.
        d.close()
    }

    @Test
    fun theFilterCountsTheRoomsThatFit() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // what the room list hands on: its filter and the day's first start
        openWith(d, "/bookroom/filter") {
            withSerializable("filterBean", RoomFilterBean().apply { date = tomorrow })
            withString("initialDate", "08:00")
        }
        d.runUntil(10_000) { shown(d).contains("3 rooms found") }
        assertTrue(d.current() is RoomFilterActivity)
        assertTrue(shown(d), shown(d).contains("3 rooms found"))
        // the amenities sit below the capacity chips
        val boxes = listOf(R.id.flexbox_capacity, R.id.flexbox_facility).map { id ->
            val v = d.current()!!.findViewById<android.view.View>(id)
            IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        // The capacity chips must end at or above where the amenity chips begin.
        assertTrue(boxes.toString(), boxes[0].bottom <= boxes[1].top)
        // Only the 12-seat room takes 10 to 20 people.
        d.current()!!.findViewById<android.view.ViewGroup>(R.id.flexbox_capacity).getChildAt(2).performClick()
        d.runUntil(10_000) { shown(d).contains("1 rooms found") }
        assertTrue(shown(d), shown(d).contains("1 rooms found"))
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun aBookedSlotIsTakenUntilItsReservationIsCancelledOnTheDetailScreen() {
        val d = AppDriver()
        d.open("/bookroom/main")
        val (id, error) = book(d, "room-2", tomorrow, "09:00", "10:00")
        assertNull(error)
        // A lambda, so each call fetches the room's slots again; true means the 09:00 half hour is
        // still free.
        val nine = { slots(d, "room-2", tomorrow)!!.timeSlots!!.first { it.startTime == "09:00" }.isEnable }
        // Right after booking, the 09:00 slot is taken.
        assertFalse(nine())

        openWith(d, "/bookroom/roomreserve/detail") { withString("reservationId", id) }
        // Both the room name and the header view must be present before the header is clicked.
        d.runUntil(10_000) { shown(d).contains("Summit") && d.current()!!.findViewById<android.view.View>(R.id.layout_header_reservation_detail) != null }
        assertTrue(d.current() is RoomReservationDetailActivity)
        // the room and the address of its building
        d.runUntil(10_000) { d.texts().contains("222 Yan'an East Road") }
        assertTrue(shown(d), shown(d).contains("Summit") && d.texts().contains("222 Yan'an East Road"))
        // Cancel, then confirm in the dialog.
        d.current()!!.findViewById<android.view.View>(R.id.layout_header_reservation_detail).performClick()
        d.run(500)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val confirm = dialog.window!!.decorView.let { root ->
            val all = ArrayList<android.view.View>()
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the words, ignoring case,
            // so more than one view may match; the last one is clicked.
            root.findViewsWithText(all, "Cancel reservation", android.view.View.FIND_VIEWS_WITH_TEXT)
            all.last()
        }
        confirm.performClick()
        // Waits until every stored reservation carries a cancelled field.
        d.runUntil(10_000) { BackendStandIn.store(BookRoomRoutes.RESERVATIONS).all().all { it.get("cancelled") != null } }
        // With the booking cancelled, the 09:00 slot becomes free again.
        assertTrue(nine())
    }

    @Test
    fun overlappingPastAndBackwardsSlotsAreRefused() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // 13:00 to 14:00 on room-1 is free, so it books without error.
        assertNull(book(d, "room-1", tomorrow, "13:00", "14:00").second)
        // overlaps the first by half an hour
        assertTrue(book(d, "room-1", tomorrow, "13:30", "14:30").second != null)
        // already over
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            .format(Date(System.currentTimeMillis() - 24 * 3600 * 1000L))
        // A slot on yesterday's date is refused.
        assertTrue(book(d, "room-1", yesterday, "13:00", "14:00").second != null)
        // ends before it starts
        assertTrue(book(d, "room-1", tomorrow, "16:00", "15:00").second != null)
        // another room at the same time is free
        assertNull(book(d, "room-3", tomorrow, "13:00", "14:00").second)
    }

    @Test
    fun theReservedListShowsTheRoomsBookings() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // Two bookings on one day of room-3, so the list must show exactly these two.
        book(d, "room-3", tomorrow, "10:00", "11:00")
        book(d, "room-3", tomorrow, "15:00", "16:30")
        openWith(d, "/bookroom/reserved_list") { withString("room_uuid", "room-3"); withString("date", tomorrow) }
        // This list's adapter is not wrapped, so it is cast directly; the wait ends once both
        // bookings are in it.
        d.runUntil(10_000) { shown(d).contains("Garden") && (firstList(d.current()!!.window.decorView)?.adapter as? AbstractAdapter<*>)?.getItems()?.size == 2 }
        assertTrue(d.current() is ReservedTimeSlotListActivity)
        assertTrue(shown(d), shown(d).contains("Garden"))
        // the rows the list holds
        val list = firstList(d.current()!!.window.decorView)!!
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as AbstractAdapter<ReservedTimeSlot>).getItems()!!.map { it.timeSlotDisplayText }
        // The rows come in start order, each shown as "start - end".
        assertEquals(listOf("10:00 - 11:00", "15:00 - 16:30"), rows)
    }

    @Test
    fun attendeesAreListedAndOneMustStaySelected() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // Two attendees, the member first; capacity 4 leaves room for both.
        val people = arrayListOf(AttendeeInfo("me", "Me", "My company", null), AttendeeInfo("member-2", "Ben Ortiz", "My company", null))
        openWith(d, "/bookroom/attendee") { withSerializable("attendee_list", people); withInt("capacity", 4) }
        d.runUntil(10_000) { shown(d).contains("Ben Ortiz") }
        assertTrue(d.current() is AttendeeActivity)
        assertTrue(shown(d), shown(d).contains("Ben Ortiz"))
        val boxes = ArrayList<android.view.View>()
        // Collects the checkbox of every attached row.
        d.current()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.attendee_recyclerview).let { list ->
            for (i in 0 until list.childCount) boxes.add(list.getChildAt(i).findViewById(R.id.item_attendee_checkbox))
        }
        // Clicks each box in turn; the toast below is the screen's answer to a click that would
        // leave no one selected.
        boxes.forEach { it.performClick() }
        d.run(300)
        assertEquals("Select at least one attendee", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun memberSearchFindsTheCompanysMembers() {
        val d = AppDriver()
        d.open("/bookroom/main")
        d.open("/bookroom/search")
        assertTrue(d.current() is MemberSearchActivity)
        val edit = d.current()!!.findViewById<EditText>(R.id.member_search_et_input)
        // a name nobody has
        edit.setText("zz")
        // Sends the search action, as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query no member matches ends in a toast rather than an empty list.
        d.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == "No members found" }
        assertEquals("No members found", ShadowToast.getTextOfLatestToast())
        edit.setText("a")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A one-letter query lists every member whose name contains it.
        d.runUntil(10_000) { shown(d).contains("Ada Lane") && shown(d).contains("Cleo Park") }
        val texts = shown(d)
        assertTrue(texts, texts.contains("Ada Lane") && texts.contains("Cleo Park"))
        // A member whose name lacks the letter is left out.
        assertFalse(texts, texts.contains("Ben Ortiz"))
    }

    /** The attendees' search control shows its word and opens the member search, whose boxes show what the adapter gives them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theAttendeesSearchControlOpensTheMemberSearch() {
        val d = AppDriver()
        d.open("/bookroom/main")
        openWith(d, "/bookroom/attendee") {
            // Only the member is passed in; search results then start without other selections.
            withSerializable("attendee_list", arrayListOf(AttendeeInfo("me", "Me", "My company", null))); withInt("capacity", 4)
        }
        val search = d.current()!!.findViewById<android.view.View>(R.id.attendee_search)
        // The control must be shown and have height before its label is tapped.
        assertTrue(search.isShown && search.height > 0)
        tap(d, "Search members")
        d.runUntil(5_000) { d.current() is MemberSearchActivity }
        val screen = d.current() as MemberSearchActivity
        val edit = screen.findViewById<EditText>(R.id.member_search_et_input)
        edit.setText("a")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.member_search_recyclerview)
        // Waits until at least two rows with checkboxes are attached.
        d.runUntil(10_000) { findAll(list, android.widget.CheckBox::class.java).size >= 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<android.view.View>(R.id.item_attendee_checkbox) != null }
        assertTrue(rows.size >= 2)
        for (row in rows) {
            val name = row.findViewById<TextView>(R.id.item_attendee_tv_nickname).text.toString()
            val box = row.findViewById<android.widget.CheckBox>(R.id.item_attendee_checkbox)
            // Each row's checkbox must match the isSelected of the adapter item with the same
            // nickname; the name is the assertion message.
            assertEquals(name, screen.searchAdapter.getItems().first { it.nickName == name }.isSelected, box.isChecked)
        }
    }

    @Test
    fun thePosterShowsTheReservation() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // The start is set at 09:00 on a fixed day; the end below adds 3 600 000 ms, one hour.
        val start = Calendar.getInstance().apply { set(2026, 11, 20, 9, 0) }.timeInMillis
        val poster = ARouter.getInstance().build("/bookroom/detail/poster_dialog")
            .withParcelable("sharing_extras_data", PosterSharingData("Summit", start, start + 3600000L, "Central Tower", "1 Main Street", null))
            .navigation() as DialogFragment
        poster.show((d.current() as AppCompatActivity).supportFragmentManager, "poster")
        d.run(500)
        val root = poster.dialog!!.window!!.decorView
        assertEquals("Summit", root.findViewById<TextView>(R.id.go_room_name).text.toString())
        // A one-hour span is shown as "60 minutes" in the building line.
        assertTrue(root.findViewById<TextView>(R.id.go_building_addr).text.contains("60 minutes"))
    }

    /** What the room list hands the reservation screen: a row passes -1 as the offset, a time-bar tap its scroll. */
    private fun openReserve(d: AppDriver, room: String, start: String, roomLength: Int, date: String = tomorrow): RoomReservationActivity {
        // roomLength carries the list's offset: -1 when a row is tapped, the time bar's scroll
        // when the bar is tapped.
        openWith(d, "/bookroom/reserve") {
            withString("roomId", room); withString("roomDate", date); withString("roomSelectStart", start)
            // The duration is 60 minutes, so a 10:00 start first selects 10:00 to 11:00.
            withInt("bundle_room_select_duration", 60); withInt("roomLength", roomLength)
            withString("reservationOrigin", "/bookroom/reserve")
        }
        val screen = d.current() as RoomReservationActivity
        // its free slots come over the network: the selection shows once they are in and it has slid into place
        frames(d, screen, 10_000) { selection(screen).startsWith(start) }
        return screen
    }

    /**
     * Lets time pass drawing a frame each 100 ms as a display does (the time bar's selection slides into place frame by
     * frame), for up to ms or until the condition holds.
     */
    private fun frames(d: AppDriver, screen: android.app.Activity, ms: Long, until: () -> Boolean = { false }) {
        val root = screen.window.decorView
        // A bitmap as large as the window for every frame to draw into.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        // Up to ms/100 steps, so 10 000 ms gives at most 100 frames; the condition is checked
        // before each one and ends the loop at once if it already holds. Running out of time is
        // not reported, so callers assert afterwards.
        for (t in 0 until ms step 100) {
            if (until()) break
            root.draw(canvas)
            d.run(100)
        }
    }

    /**
     * Matches by containment, ignoring case, and returns the last match; it throws when nothing
     * matches.
     */
    private fun viewWithText(root: android.view.View, text: String): android.view.View =
        ArrayList<android.view.View>().also { root.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.last()

    /**
     * The reservation screen's selected span, as in "10:00 - 11:00".
     */
    private fun selection(screen: RoomReservationActivity) =
        screen.findViewById<TextView>(R.id.tv_minute).text.toString()

    /** The payment dialog once it shows (it comes with the company's accounts, over the network). */
    private fun paymentDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.tv_confirm) != null }

    /** The dialog on top once it shows this text (a tap's dialog may wait for the backend's answer). */
    private fun dialogWith(text: String) = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing && ArrayList<android.view.View>().also { found -> it.window!!.decorView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    @Test
    fun aFreeSlotIsReservedOnTheReservationScreenAndIsThenBooked() {
        val d = AppDriver()
        d.open("/bookroom/main")
        val screen = openReserve(d, "room-2", "10:00", -1)
        // Waits for both the one-hour selection and its fee.
        frames(d, screen, 10_000) { selection(screen).startsWith("10:00 - 11:00") && d.texts().contains("2.00") }
        assertTrue(selection(screen), selection(screen).startsWith("10:00 - 11:00"))
        // the hour's fee at the room's 2 credits an hour; "+" adds half an hour and its fee
        assertTrue(shown(d), d.texts().contains("2.00"))
        screen.findViewById<android.view.View>(R.id.tv_plus).performClick()
        frames(d, screen, 10_000) { selection(screen).startsWith("10:00 - 11:30") && d.texts().contains("3.00") }
        assertTrue(selection(screen), selection(screen).startsWith("10:00 - 11:30"))
        assertTrue(shown(d), d.texts().contains("3.00"))
        viewWithText(screen.window.decorView, "Confirm reservation").performClick()
        // The payment dialog arrives only after the company's accounts load, hence the wait.
        d.runUntil(10_000) { paymentDialog() != null }
        // the payment dialog: the company's credits, then confirm
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        d.runUntil(10_000) { d.current() is RoomReservationDetailActivity && shown(d).contains("Summit") }
        assertTrue(d.current() is RoomReservationDetailActivity)
        assertTrue(shown(d), shown(d).contains("Summit"))
        // The booking covers 10:00 to 11:30, which is three half-hour slots: 10:00, 10:30 and
        // 11:00.
        val booked = slots(d, "room-2", tomorrow)!!.timeSlots!!.filter { !it.isEnable }.map { it.startTime }
        assertEquals(listOf("10:00", "10:30", "11:00"), booked)
        // It shows in my bookings with its times, and opens its detail from there.
        d.open("/mybooking/main")
        d.runUntil(10_000) { d.texts().containsAll(listOf("Summit", "10:00", "11:30")) }
        assertTrue(shown(d), d.texts().containsAll(listOf("Summit", "10:00", "11:30")))
        tap(d, "Summit")
        d.runUntil(10_000) { d.current() is RoomReservationDetailActivity }
        assertTrue(d.current() is RoomReservationDetailActivity)
    }

    /**
     * A start within the coming hour can no longer be cancelled (the stand-in's accounts name no
     * currency): the screen asks first, and its "Confirm" goes on to the payment and books. The
     * start is the next half hour the rooms are open (08:00 to 21:00); when that lies further
     * ahead, the meeting space's clock reads half an hour before it, as its time zone would.
     */
    @Test
    fun aStartTooCloseToCancelIsBookedWithConfirm() {
        // The next bookable half hour is at least 5 minutes away. For 14:07: adding 5 gives 14:12,
        // 12 % 30 = 12, so 18 minutes are added, giving 14:30. For 14:25: 14:30 already sits on a
        // half hour, so (30 - 0) % 30 adds nothing.
        val now = Calendar.getInstance()
        val slot = (now.clone() as Calendar).apply {
            add(Calendar.MINUTE, 5)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.MINUTE, (30 - get(Calendar.MINUTE) % 30) % 30)
            // Before opening hours the start moves to 08:00 on the same day.
            if (get(Calendar.HOUR_OF_DAY) < 8) { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
            // Past 21:00 (21:00 itself still counts) the start moves to 08:00 on the next day.
            if (get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) > 21 * 60) { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
        }
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(slot.time)
        val start = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(slot.time)
        val d = AppDriver()
        d.open("/bookroom/main")
        // How much further than 30 minutes the slot lies; for 14:07 with slot 14:30 this is 23 -
        // 30 = -7 minutes, so no zone is set.
        val ahead = slot.timeInMillis - now.timeInMillis - 30 * 60000L
        if (ahead > 0) {
            // The default offset plus that surplus, in minutes: with offset 0, now 06:00 and slot
            // 08:00, the surplus is 90 minutes and the zone becomes GMT+01:30, so that clock reads
            // 07:30, half an hour before the start.
            val offset = (java.util.TimeZone.getDefault().getOffset(now.timeInMillis) + ahead) / 60000L
            // Writing through the Preference delegate stores the zone under that key.
            var zone by com.bralanix.foundation.Preference("meeting_space_timezone", "")
            zone = "GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60)
        }
        val screen = openReserve(d, "room-2", start, -1, date)
        // the screen's data comes over the network: wait until the selection can be confirmed
        val confirm = viewWithText(screen.window.decorView, "Confirm reservation")
        // The button enables only after the screen's data has loaded.
        frames(d, screen, 10_000) { confirm.isEnabled && selection(screen).startsWith(start) }
        assertTrue(selection(screen), selection(screen).startsWith(start))
        confirm.performClick()
        // A start this close first raises a dialog that asks for confirmation before the payment
        // step.
        d.runUntil(10_000) { dialogWith("Confirm") != null }
        // The last view containing "Confirm" in that dialog is taken as its button.
        viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Confirm").performClick()
        d.runUntil(10_000) { paymentDialog() != null }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        d.runUntil(10_000) { d.current() is RoomReservationDetailActivity }
        assertTrue(d.current() is RoomReservationDetailActivity)
        // The chosen start is now taken on that day.
        assertTrue(slots(d, "room-2", date)!!.timeSlots!!.any { it.startTime == start && !it.isEnable })
    }

    @Test
    fun theReservationScreenNamesTheRoomAndTheAddressOfItsBuilding() {
        val d = AppDriver()
        d.open("/bookroom/main")
        openReserve(d, "room-2", "10:00", -1)
        // The room's name with its prefix and its building's address, both from the backend.
        d.runUntil(10_000) { d.texts().containsAll(listOf("Room Summit", "222 Yan'an East Road")) }
        assertTrue(shown(d), d.texts().containsAll(listOf("Room Summit", "222 Yan'an East Road")))
    }

    @Test
    fun theReservationScreenLoadsTheRoomsPicture() {
        val rooms = BackendStandIn.store(BookRoomRoutes.ROOMS)
        // Gives the stored room-2 record an image address before the screen loads it.
        rooms.update(rooms.find("uuid", "room-2")!!.apply { addProperty("imageUrl", "https://pictures.invalid/summit.jpg") }, "uuid")
        val d = AppDriver()
        d.open("/bookroom/main")
        val screen = openReserve(d, "room-2", "10:00", -1)
        d.runUntil(10_000) { d.texts().contains("Room Summit") }
        val logo = androidx.databinding.DataBindingUtil.findBinding<com.bralanix.bookroom.databinding.RoomReservationMainBinding>(screen.findViewById(R.id.scroll_view))!!.ivRoomLogo
        // Glide keeps its request as a tag on the image view; its private model field holds the
        // address it loads.
        val request = logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        assertEquals("https://pictures.invalid/summit.jpg", request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }

    @Test
    fun aSlotOverlappingABookingCannotBeConfirmed() {
        val d = AppDriver()
        d.open("/bookroom/main")
        // room-1 is taken from 10:00 to 11:00.
        assertNull(book(d, "room-1", tomorrow, "10:00", "11:00").second)
        // a tap on the list's time bar at 10:30 keeps that start
        val screen = openReserve(d, "room-1", "10:30", 0)
        // 10:30 to 11:30 overlaps the booking; the screen also lists the day's reserved slots.
        frames(d, screen, 10_000) { selection(screen).startsWith("10:30 - 11:30") && d.texts().contains("Reserved time slots") }
        assertTrue(selection(screen), selection(screen).startsWith("10:30 - 11:30"))
        // the day's booking came back with who made it
        assertTrue(shown(d), d.texts().contains("Reserved time slots"))
        val confirm = viewWithText(screen.window.decorView, "Confirm reservation")
        // An overlapping selection leaves the button disabled, and clicking it anyway stays on
        // this screen.
        assertFalse(confirm.isEnabled)
        confirm.performClick()
        d.run(1000)
        assertTrue(d.current() is RoomReservationActivity)
        // Only the first booking's two half hours are taken; nothing new was booked.
        assertEquals(listOf("10:00", "10:30"), slots(d, "room-1", tomorrow)!!.timeSlots!!.filter { !it.isEnable }.map { it.startTime })
    }

    @Test
    fun aReservationNoticeOnTheTabsOpensItsDetail() {
        val d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        // the member's seeded booking of room-3, the member its one participant
        val id = BackendStandIn.store(BookRoomRoutes.RESERVATIONS).find("roomUuid", "room-3")!!.get("uuid").asString
        val tabs = d.current() as TabActivity
        // Delivers a new intent to the running tabs screen, as a notice would, with the
        // reservation's id.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(tabs,
            android.content.Intent(tabs, TabActivity::class.java).putExtra("tabType", 0).putExtra("reservationId", id))
        d.runUntil(10_000) { d.current() is RoomReservationDetailActivity && shown(d).contains("Garden") && shown(d).contains("selected 1") }
        assertTrue(d.current() is RoomReservationDetailActivity)
        // The detail screen shows the room and a selection of one against its capacity.
        assertTrue(shown(d), shown(d).contains("Garden") && shown(d).contains("Room capacity 12, selected 1"))
        d.close()
    }
}
