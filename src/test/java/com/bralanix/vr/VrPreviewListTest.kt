package com.bralanix.vr

import backend.BackendStandIn
import backend.HomeRoutes
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.homepage.HomeTestApp
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.vr.model.VrPreviewDataProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class VrPreviewListTest {
    private val provider = VrPreviewDataProviderImpl()

    @Before
    fun setUp() {
        BackendStandIn.reset()
    }

    private fun search(prices: String?, city: String, types: String, tourOnly: Boolean, sort: String, order: String): List<BuildingItem>? {
        var result: List<BuildingItem>? = null
        var done = false
        provider.getVrPreviewLocations(prices, city, types, tourOnly, sort, order, "", "",
            object : DataProviderCallbackImpl<List<BuildingItem>>() {
                override fun onSuccess(data: List<BuildingItem>?) { result = data; done = true }
                override fun showError(message: String?) { done = true }
            })
        HomeTestApp.await { done }
        return result
    }

    @Test
    fun cityListingKeepsOnlyBuildingsWithATourOfTheChosenTypes() {
        val all = search(null, "city-sh", "[\"HD\",\"DD\",\"PO\"]", false, "price", "asc")!!
        assertEquals(listOf("Jing'an Place", "Bund Center", "Xuhui Tower"), all.map { it.name })

        val withTour = search(null, "city-sh", "[\"PO\"]", true, "price", "asc")!!
        assertEquals(listOf("Bund Center"), withTour.map { it.name })
    }

    @Test
    fun priceRangesAndOrderNarrowTheList() {
        HomeRoutes.addBuilding("b-5", "Hongqiao Hub", "city-sh", "2900", listOf("HD"), "https://example.invalid/vr/b-5", "2023-01-01", 31.19, 121.33)
        val cheap = search("[{\"min\":\"0\",\"max\":\"3000\"}]", "city-sh", "[\"HD\"]", false, "price", "desc")!!
        assertEquals(listOf("Hongqiao Hub", "Jing'an Place"), cheap.map { it.name })

        val newestFirst = search(null, "city-sh", "[\"HD\",\"DD\",\"PO\"]", false, "openedAt", "desc")!!
        assertEquals("Hongqiao Hub", newestFirst.first().name)
        assertTrue(newestFirst.size > 1)
    }

    @Test
    fun aCityWithoutBuildingsGivesAnEmptyList() {
        assertEquals(emptyList<BuildingItem>(), search(null, "city-none", "[\"HD\"]", false, "price", "asc"))
    }
}
