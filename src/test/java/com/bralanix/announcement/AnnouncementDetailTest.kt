package com.bralanix.announcement

import backend.BackendStandIn
import backend.HomeRoutes
import com.bralanix.announcement.detail.AnnouncementDetailViewModel
import com.bralanix.foundation.Preference
import com.bralanix.homepage.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AnnouncementDetailTest {
    private lateinit var viewModel: AnnouncementDetailViewModel

    @Before
    fun setUp() {
        BackendStandIn.reset()
        var location by Preference("preferenceLocation", "")
        location = "{\"id\":\"loc-bund\",\"name\":\"Bund Center\"}"
        viewModel = AnnouncementDetailViewModel(RuntimeEnvironment.getApplication())
    }

    @Test
    fun detailShowsTheAnnouncementOfTheUsersLocation() {
        HomeRoutes.addAnnouncement("an-3", "Fire drill", "Drill at 10:00, please leave by the stairs.", "2026-12-12 09:00", "loc-bund", "Bund Center")
        viewModel.loadAnnouncement("an-3")
        HomeTestApp.await { viewModel.announcementLiveData.value != null }
        val model = viewModel.announcementLiveData.value!!
        assertEquals("Fire drill", model.title)
        assertEquals("Drill at 10:00, please leave by the stairs.", model.desc)
        assertEquals("Bund Center", model.locationName)
    }

    @Test
    fun anAnnouncementOfAnotherLocationIsNotShown() {
        HomeRoutes.addAnnouncement("an-9", "Closed floor", "Floor 3 is closed.", "2026-12-12 09:00", "loc-other", "Other")
        viewModel.loadAnnouncement("an-9")
        var error: String? = null
        viewModel.loadingErrorEvent?.observeForever { error = it.getContentIfNotHandled() }
        HomeTestApp.await { error != null }
        assertEquals("Announcement not found", error)
        assertNull(viewModel.announcementLiveData.value)
    }
}
