package com.bralanix.banner

import backend.BackendStandIn
import com.bralanix.foundation.Preference
import com.bralanix.homepage.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class BannerTest {
    @Before
    fun setUp() {
        BackendStandIn.reset()
    }

    private fun bannersAt(locationJson: String): List<String> {
        var location by Preference("preferenceLocation", "")
        location = locationJson
        val viewModel = BannerViewModel(RuntimeEnvironment.getApplication())
        viewModel.refreshBanners(true)
        HomeTestApp.await { viewModel.banners.value != null }
        return viewModel.banners.value!!.map { it.imgUrl }
    }

    @Test
    fun bannersOfEveryLocationAndOfTheUsersOwnShow() {
        assertEquals(
            listOf("https://example.invalid/banner/spring.png", "https://example.invalid/banner/events.png", "https://example.invalid/banner/bund.png"),
            bannersAt("{\"id\":\"loc-bund\"}"))
        assertEquals(2, bannersAt("{\"id\":\"loc-elsewhere\"}").size)
    }

    @Test
    fun aBannerWithoutImageIsSkipped() {
        backend.HomeRoutes.addBanner("4", "", "https://example.invalid/no-image", backend.HomeRoutes.ALL_LOCATIONS)
        assertEquals(2, bannersAt("").size)
    }
}
