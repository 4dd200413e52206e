/*
 * Drives guest registration end to end inside the running app against BackendStandIn: the form,
 * the confirmation screen, the guest's history page, the recent-guest list, the visit-time picker
 * and the guest module's services. The backend starts once per class and is reset before each
 * test, and each test signs in through AppDriver and closes it afterwards. The helpers build on
 * one another: startForm opens the form, confirmation fills it and moves on, and register confirms
 * and waits for the guest's page, each waiting for the screen it leads to.
 */
package com.bralanix.guest

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.BookRoutes
import com.app.book.BookTestSupport.open
import com.app.book.BookTestSupport.tap
import com.app.book.BookTestSupport.type
import com.app.book.BookTestSupport.waitFor
import com.app.book.ui.RegisterGuestHistoryActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.service.DataPickFormat
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailActivity
import com.bralanix.guest.confirm.ConfirmGuestInfoActivity
import com.bralanix.guest.confirm.ConfirmGuestInfoViewModel
import com.bralanix.guest.registration.GuestRegistrationActivity
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Guest registration in the running app: the form, confirming, the guest's page, recent guests; the module services. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class GuestRegistrationTest {
    /**
     * JUnit needs a static method for BeforeClass, hence the companion object and JvmStatic.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance per test, so each test gets its own driver, built on first use
     * in setUp.
     */
    private val d by lazy { AppDriver() }
    /**
     * Passed to the form as its extra; its name is the text the confirmation is waited on.
     */
    private val location = LocationInfoBean().apply {
        locationId = "loc-1"; locationName = "Bralanix Tower"; cityId = "city-sh"; cityName = "Shanghai"
    }

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // Every test starts signed in, with the backend stores emptied just before.
        d.signIn(true)
    }

    @After
    fun tearDown() = d.close()

    /** The registration form for the member's location (no route names it; the app starts it directly). */
    private fun startForm() {
        d.start(Intent(app, GuestRegistrationActivity::class.java).putExtra("locationInfo", location))
        // Lets the driver run so the form is ready before any field is typed into.
        d.run(500)
    }

    private fun confirmation(first: String, last: String, email: String) {
        startForm()
        type(d, "First name", first)
        type(d, "Last name", last)
        type(d, "Email", email)
        tap(d, "Next")
        // Waits until the confirmation is the current screen and shows the location name.
        waitFor(d, "the confirmation") { d.current() is ConfirmGuestInfoActivity && "Bralanix Tower" in d.texts() }
    }

    private fun register(first: String, last: String, email: String) {
        confirmation(first, last, email)
        tap(d, "Confirm")
        // The guest's page shows the name as last then first, for example "Hopper Grace".
        waitFor(d, "the guest's page") { d.current() is RegisterGuestHistoryActivity && "$last $first" in d.texts() }
    }

    @Test
    fun guestsAreRegisteredShownOnTheirPageAndListedAsRecent() {
        // A mistyped email keeps the form open.
        startForm()
        type(d, "First name", "Grace")
        type(d, "Last name", "Hopper")
        type(d, "Email", "grace@")
        tap(d, "Next")
        // The form is still the current screen, so Next did not move on with the mistyped address.
        assertTrue(d.current() is GuestRegistrationActivity)

        register("Grace", "Hopper", "grace@example.com")
        // the guest's page: its toolbar shows the back control and its title
        val (back, title) = listOf(com.bralanix.appkit.R.id.tv_tool_bar_left, com.bralanix.appkit.R.id.tv_tool_bar_center).map { d.current().findViewById<TextView>(it) }
        // compoundDrawables[0] is the left drawable, so the back control must carry an icon.
        assertTrue(back.isShown && back.compoundDrawables[0] != null)
        assertEquals("Guest registration", title.text.toString())
        // the history gives the address of the building the guest was registered at (the building store's)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("grace@example.com", "Address", "1 Century Avenue")))
        register("Ada", "Lovelace", "ada@example.com")
        // Two registrations leave exactly two records in the backend's guest store.
        assertEquals(2, BackendStandIn.store(BookRoutes.GUESTS).all().size)
        startForm()
        // A new form lists the earlier guests in the same last-then-first form.
        waitFor(d, "the recent guests") { d.texts().containsAll(listOf("Lovelace Ada", "Hopper Grace")) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aVisitTimePickedOnTheWheelsShowsOnTheConfirmation() {
        confirmation("Grace", "Hopper", "grace@example.com")
        // Taps whichever visit time the screen shows in yyyy-MM-dd HH:mm form.
        tap(d, d.texts().first { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) })
        // A local function evaluated on each call, so every lookup sees the dialog now showing; it
        // is null until a showing dialog holds a year wheel.
        fun picker() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<WheelView>(R.id.year) != null }
        waitFor(d, "the time picker") { picker() != null }
        fun wheel(id: Int) = picker()!!.findViewById<WheelView>(id)
        // the picker is a sheet across the screen, and each wheel reads its number on one line
        assertEquals(app.resources.displayMetrics.widthPixels, (picker()!!.findViewById<View>(R.id.tv_submit).parent as View).width)
        // The wheel's text is the failure message, so a wrapped number shows which value wrapped.
        for (id in listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min)) assertEquals(wheel(id).text.toString(), 1, wheel(id).lineCount)
        // a tap turns the year wheel one on, as a scroll would
        wheel(R.id.year).performClick()
        val shown = listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min).joinToString(" ") { wheel(it).text }
        // One tap moves the year wheel from the current year to the next.
        assertTrue(shown, shown.startsWith("${Calendar.getInstance().get(Calendar.YEAR) + 1} "))
        // The joined wheel texts are parsed without zero padding, in year, month, day, hour and
        // minute order, to get the time that must appear.
        val picked = SimpleDateFormat("yyyy M d H m", Locale.US).parse(shown)!!
        picker()!!.findViewById<TextView>(R.id.tv_submit).performClick()
        // The confirmation shows the pick as weekday and 24-hour time, for example "Tue 09:05".
        waitFor(d, "the picked time") { SimpleDateFormat("EEE HH:mm", Locale.US).format(picked) in d.texts() }
    }

    @Test
    fun theLocationRowOpensTheLocationPicker() {
        confirmation("Grace", "Hopper", "grace@example.com")
        tap(d, "Bralanix Tower")
        // The picker is matched by its activity's simple class name.
        waitFor(d, "the location picker") { d.current().javaClass.simpleName == "LocationSingleSelectActivity" }
    }

    @Test
    fun anUnknownGuestPageShowsNoGuest() {
        // Opens the guest page by route with a reservation id the backend does not know.
        open(d, "/reservation/register_guest_history", "reservationId" to "missing")
        assertTrue(d.current() is RegisterGuestHistoryActivity)
        d.run(1000)
        // No text holding "@" means no guest email was rendered.
        assertTrue(d.texts().toString(), d.texts().none { it.contains("@") })
    }

    @Test
    fun visitTimeEarlierThanTheStartIsIgnored() {
        // The view model is exercised directly, with no screen.
        val model = ConfirmGuestInfoViewModel(app)
        model.initData(location, null)
        val shown = model.getDateText().value
        // The start has 45 seconds. A pick of 10:29 is ignored, while 10:30:00 is accepted though
        // it is 45 seconds before the start, so the check compares to the minute.
        val start = Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 30, 45) }
        model.onDateSelected(start, Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 29, 0) }.time)
        assertEquals(shown, model.getDateText().value)
        model.onDateSelected(start, Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 30, 0) }.time)
        assertTrue(model.getDateText().value!!.endsWith("10:30"))
    }

    @Test
    fun moduleServicesServeOtherParts() {
        startForm()
        val picked = mutableListOf<String>()
        // Asks for a day-precision picker preset to a given day; each pick is collected through
        // the callback.
        RouterPath.getGuestService().showDatePicker(d.current(), DataPickFormat.YMD, "2030-03-04", { picked.add(it) }, null)
        d.run(300)
        // Submitting without moving the wheels returns the preset day.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_submit).performClick()
        // The callback receives ISO form at midnight with a literal Z, not the yyyy-MM-dd string
        // it was given.
        assertEquals(listOf("2030-03-04T00:00:00Z"), picked)

        RouterPath.getGuestService().showGuestInfo(d.current(), "g-1")
        d.run(1000)
        // showGuestInfo opens a mini-app screen, named by its bundle extra.
        assertEquals("miniapp-guest-confirm", d.current().intent.getStringExtra("tars_bundle_name"))

        // getRoomName returns a route path, which open then navigates to.
        open(d, RouterPath.getRoomService().getRoomName(), "reservationId" to "r-1")
        assertTrue(d.current() is RoomReservationDetailActivity)
        // The door service resolves to this class, checked by name.
        assertEquals("com.bralanix.door.service.DoorModuleService", RouterPath.getDoorService().javaClass.name)
    }
}
