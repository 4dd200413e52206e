/*
 * Exercises the event list and detail view models directly, with no screens, against
 * BackendStandIn, waiting on their LiveData through HomeTestApp.await. The list tests cover load
 * order, location filtering, sign-up toggling and the missing privilege. The detail tests cover
 * the attendee count, the success message and a sign-up refused when the event is full. Each test
 * resets the backend and grants event.rsvp first.
 */
package com.app.event

import backend.BackendStandIn
import com.app.event.detail.EventDetailViewModel
import com.app.event.list.EventListViewModel
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.homepage.HomeTestApp
import com.bralanix.serviceapi.bean.LocationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class EventJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // Granted by default so that sign-ups go through; withoutTheRsvpPrivilegeNoSignUpIsSent
        // overrides it.
        ActiveUserManager.savePrivileges(mapOf("event.rsvp" to true))
    }

    @Test
    fun listLoadsEventsInDateOrderAndSignUpTogglesAttendance() {
        val vm = EventListViewModel(app)
        vm.reload()
        HomeTestApp.await { vm.loadFinished.value == true }
        val events = vm.events.value!!
        // The events arrive sorted by date as ev-1, ev-2, ev-3.
        assertEquals(listOf("ev-1", "ev-2", "ev-3"), events.map { it.eventUUId })
        assertFalse(vm.empty.value!!)

        // The first click signs up and stores one sign-up. A second click, on the row read again
        // from events, removes it.
        vm.onRsvpClick(events[0])
        HomeTestApp.await { vm.events.value!![0].isAttended == true }
        assertEquals(1, BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).all().size)
        vm.onRsvpClick(vm.events.value!![0])
        HomeTestApp.await { vm.events.value!![0].isAttended == false }
        assertTrue(BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).all().isEmpty())
    }

    @Test
    fun aLocationPickedWhileTheListLoadsNarrowsTheList() {
        val vm = EventListViewModel(app)
        vm.reload()
        // The location is picked before the load has finished, yet the result holds only ev-1, the
        // event at that location.
        vm.onLocationSelected(GsonUtil.getGson().fromJson("{\"uuid\":\"loc-bund\",\"name\":\"Bund Center\"}", LocationBean::class.java))
        HomeTestApp.await { vm.loadFinished.value == true }
        assertEquals(listOf("ev-1"), vm.events.value!!.map { it.eventUUId })
    }

    @Test
    fun withoutTheRsvpPrivilegeNoSignUpIsSent() {
        ActiveUserManager.savePrivileges(mapOf("event.rsvp" to false))
        val vm = EventListViewModel(app)
        vm.reload()
        HomeTestApp.await { vm.loadFinished.value == true }
        vm.onRsvpClick(vm.events.value!![0])
        // Without the privilege, the click raises a one-shot permission event instead of sending a
        // sign-up.
        assertTrue(vm.permissionEvent.value!!.getContentIfNotHandled()!!)
        assertTrue(BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).all().isEmpty())
    }

    @Test
    fun detailShowsTheEventAndSigningUpCountsTheMember() {
        val vm = EventDetailViewModel(app)
        vm.setEventId("ev-2")
        HomeTestApp.await { vm.eventLiveData.value != null }
        assertEquals("Founders talk", vm.eventLiveData.value!!.eventName)
        assertEquals(false, vm.attending.value)
        // The count text is plural for zero and singular for one.
        assertEquals("0 members attending", vm.attendingText.value.toString())

        vm.onAttendClick()
        HomeTestApp.await { vm.attending.value == true }
        assertEquals("1 member attending", vm.attendingText.value.toString())
        assertEquals(R.string.event_attend_success, vm.messageEvent.value!!.getContentIfNotHandled())
    }

    @Test
    fun aFullEventRefusesTheSignUp() {
        // Two other members' sign-ups fill ev-2 before the detail loads, so the member's own
        // sign-up is refused.
        BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).add(com.google.gson.JsonObject().apply {
            addProperty("eventUUId", "ev-2"); addProperty("userId", "u-a")
        })
        BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).add(com.google.gson.JsonObject().apply {
            addProperty("eventUUId", "ev-2"); addProperty("userId", "u-b")
        })
        val vm = EventDetailViewModel(app)
        var error: String? = null
        // The error is consumed through getContentIfNotHandled by an observer attached before the
        // load starts.
        vm.loadingErrorEvent?.observeForever { error = it.getContentIfNotHandled() }
        vm.setEventId("ev-2")
        HomeTestApp.await { vm.eventLiveData.value != null }
        vm.onAttendClick()
        HomeTestApp.await { error != null }
        assertEquals("The event is full", error)
        assertEquals(false, vm.attending.value)
        // The refused sign-up adds nothing; only the two seeded entries remain.
        assertEquals(2, BackendStandIn.store(backend.CommunityRoutes.SIGN_UPS).all().size)
    }
}
