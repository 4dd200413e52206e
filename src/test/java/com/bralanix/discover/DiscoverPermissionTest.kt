package com.bralanix.discover

import backend.BackendStandIn
import backend.HomeRoutes
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.discover.main.DiscoverDataProviderImpl
import com.bralanix.homepage.HomeTestApp
import com.bralanix.serviceapi.bean.DiscoverPermission
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class DiscoverPermissionTest {
    @Before
    fun setUp() {
        BackendStandIn.reset()
    }

    private fun load(): DiscoverPermission? {
        var permission: DiscoverPermission? = null
        var done = false
        DiscoverDataProviderImpl().getPermissions(object : DataProviderCallbackImpl<DiscoverPermission>() {
            override fun onSuccess(data: DiscoverPermission?) { permission = data; done = true }
            override fun showError(message: String?) { done = true }
        })
        HomeTestApp.await { done }
        return permission
    }

    @Test
    fun discoverTabsFollowTheUsersAccess() {
        assertEquals(DiscoverPermission(true, true, true, false), load())
        HomeRoutes.setDiscoverAccess(communityVisible = false, communityPost = false, demandVisible = true, demandPost = true)
        assertEquals(DiscoverPermission(false, false, true, true), load())
    }
}
