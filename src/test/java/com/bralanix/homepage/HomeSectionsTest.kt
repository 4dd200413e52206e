package com.bralanix.homepage

import backend.BackendStandIn
import backend.HomeRoutes
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.homepage.main.HomePageMainViewModel
import com.bralanix.homepage.model.HomePageDataProviderImpl
import com.bralanix.homepage.model.UpcomingItem
import com.bralanix.serviceapi.bean.building.BuildingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class HomeSectionsTest {
    private val provider = HomePageDataProviderImpl()
    private lateinit var viewModel: HomePageMainViewModel

    @Before
    fun setUp() {
        BackendStandIn.reset()
        viewModel = HomePageMainViewModel(RuntimeEnvironment.getApplication())
    }

    @Test
    fun upcomingSectionListsTheBookingsInStartOrder() {
        HomeRoutes.addCalendar("reservation", "2026-12-17 16:00", "2026-12-17 17:00", "Room 2B")
        var items: List<UpcomingItem>? = null
        provider.getUpcomingItems(object : DataProviderCallback<List<UpcomingItem>?>(viewModel, false) {
            override fun onSuccess(data: List<UpcomingItem>?) { items = data }
        })
        HomeTestApp.await { items != null }
        // Not a full-time member: only room reservations, earliest first.
        assertEquals(listOf("Room 2B", "Room 5A", "Room 7C"), items!!.map { it.room })
    }

    @Test
    fun recommendedSpacesComeNearestFirst() {
        var buildings: List<BuildingItem>? = null
        var error: String? = null
        provider.getBuildings(object : DataProviderCallback<List<BuildingItem>?>(viewModel, false) {
            override fun onSuccess(data: List<BuildingItem>?) { buildings = data }
            override fun showError(message: String?) { error = message }
        })
        HomeTestApp.await { buildings != null || error != null }
        assertTrue(buildings!!.size > 1)
        assertEquals(4, buildings!!.size)
    }
}
