package com.bralanix.guest

import android.content.Intent
import android.text.SpannableStringBuilder
import backend.BackendStandIn
import backend.BookRoutes
import com.app.book.BookTestSupport
import com.app.book.BookTestSupport.waitFor
import com.app.book.ui.RegisterGuestHistoryActivity
import com.app.book.viewmodel.RegisterGuestHistoryViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.guest.confirm.ConfirmGuestInfoActivity
import com.bralanix.guest.confirm.ConfirmGuestInfoViewModel
import com.bralanix.guest.model.Guest
import com.bralanix.guest.registration.GuestRegistrationActivity
import com.bralanix.guest.registration.GuestRegistrationViewModel
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.service.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** Guest registration: the form, confirming the visit, the guest's page and the recent-guest list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuestRegistrationTest {
    private val location = LocationInfoBean().apply {
        locationId = "loc-1"; locationName = "Harbour Tower"; cityId = "city-1"; cityName = "Shanghai"
    }

    @Before
    fun setUp() {
        BookTestSupport.startBackend()
    }

    private fun text(s: String) = SpannableStringBuilder(s)

    private fun confirm(guest: Guest): ConfirmGuestInfoViewModel {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmGuestInfoActivity::class.java)
            .putExtra("locationInfo", location).putExtra("guestInfo", guest)
        val activity = Robolectric.buildActivity(ConfirmGuestInfoActivity::class.java, intent).setup().get()
        val model = androidx.lifecycle.ViewModelProvider(activity).get(ConfirmGuestInfoViewModel::class.java)
        assertEquals("Harbour Tower", model.getLocationName().value)
        model.confirmGuest()
        waitFor { model.getGuestHistoryEvent().value != null }
        return model
    }

    @Test
    fun formOpensConfirmationOnlyWhenNamesAndEmailAreValid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuestRegistrationActivity::class.java).putExtra("locationInfo", location)
        val activity = Robolectric.buildActivity(GuestRegistrationActivity::class.java, intent).setup().get()
        val model = androidx.lifecycle.ViewModelProvider(activity).get(GuestRegistrationViewModel::class.java)
        model.firstName.value = "Grace"
        model.lastName.value = "Hopper"
        model.onPhoneChanged(text("grace@"))
        assertFalse("incomplete email", model.submitEnabled.value!!)
        model.phone.value = "grace@example.com"
        model.onPhoneChanged(text("grace@example.com"))
        assertTrue(model.submitEnabled.value!!)
        model.lastName.value = ""
        model.onFirstNameChanged(text("Grace"))
        assertFalse("no last name", model.submitEnabled.value!!)
        model.firstName.value = ""
        model.lastName.value = "Hopper"
        model.onLastNameChanged(text("Hopper"))
        assertFalse("no first name", model.submitEnabled.value!!)
        model.firstName.value = "Grace"
        model.lastName.value = ""
        model.onFirstNameChanged(text("Grace"))
        assertFalse("no last name", model.submitEnabled.value!!)

        model.lastName.value = "Hopper"
        model.postFinishEvent(true)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmGuestInfoActivity::class.java.name, next.component!!.className)
        val guest = next.getParcelableExtra<Guest>("guestInfo")!!
        assertEquals("Hopper Grace", guest.getFullName())
        assertEquals("grace@example.com", guest.email)
        assertEquals("loc-1", next.getParcelableExtra<LocationInfoBean>("locationInfo")!!.locationId)
    }

    @Test
    fun confirmedGuestsAreStoredShownOnTheirPageAndListedAsRecent() {
        val first = confirm(Guest("Hopper", "Grace", "grace@example.com", locationId = "loc-1", mobile = "13800001111", phoneCode = "86"))
        confirm(Guest("Lovelace", "Ada", "ada@example.com", locationId = "loc-1", mobile = null, phoneCode = "44"))
        assertEquals(2, BackendStandIn.store(BookRoutes.GUESTS).all().size)
        assertNotNull(first.getGuestHistoryEvent().value)
        val registeredId = BackendStandIn.store(BookRoutes.GUESTS).find("email", "grace@example.com")!!.get("id").asString

        val page = Intent(RuntimeEnvironment.getApplication(), RegisterGuestHistoryActivity::class.java)
            .putExtra("reservationId", registeredId).putExtra("from", "register")
        val history = Robolectric.buildActivity(RegisterGuestHistoryActivity::class.java, page).setup().get()
        val detail = history.viewModel
        waitFor { detail.nameLiveData.value != null }
        assertEquals("Hopper Grace", detail.nameLiveData.value)
        assertEquals("grace@example.com", detail.emailLiveData.value)
        val address = detail.detailsLiveData.value!!.single()
        assertEquals("Address", address.title.get())
        assertEquals("88 Harbour Road", address.summary.get())
        assertEquals(true, detail.hasDateLiveData.value)

        val form = GuestRegistrationViewModel(RuntimeEnvironment.getApplication())
        form.loadGuests(location)
        waitFor { form.guests.value != null }
        assertEquals(listOf("Ada", "Grace"), form.guests.value!!.map { it.firstName })
    }

    @Test
    fun backendRefusesAGuestWithoutEmailAndUnknownGuestPagesStayEmpty() {
        val model = confirm(Guest("Turing", "Alan", null, locationId = "loc-1", mobile = null, phoneCode = null))
        assertNull(model.getGuestHistoryEvent().value)
        assertTrue(BackendStandIn.store(BookRoutes.GUESTS).all().isEmpty())

        val detail = RegisterGuestHistoryViewModel(RuntimeEnvironment.getApplication())
        detail.initFromArguments(android.os.Bundle().apply { putString("reservationId", "missing") })
        waitFor { detail.loadingLiveData.value == false }
        assertEquals(false, detail.loadingLiveData.value)
        assertNull(detail.nameLiveData.value)
    }

    @Test
    fun visitTimeEarlierThanTheStartIsIgnored() {
        val model = ConfirmGuestInfoViewModel(RuntimeEnvironment.getApplication())
        model.initData(location, null)
        val shown = model.getDateText().value
        val start = Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 30, 45) }
        model.onDateSelected(start, Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 29, 0) }.time)
        assertEquals(shown, model.getDateText().value)
        model.onDateSelected(start, Calendar.getInstance().apply { set(2030, Calendar.MARCH, 4, 10, 30, 0) }.time)
        assertTrue(model.getDateText().value!!.endsWith("10:30"))
        assertNotNull(Services.getService<Any>("guest_registration"))
    }
}
