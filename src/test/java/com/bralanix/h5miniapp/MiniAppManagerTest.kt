package com.bralanix.h5miniapp

import com.ww.tars.TarsTestApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The h5 mini-app manager knows the mini-app modules of the bundled module list, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TarsTestApp::class)
class MiniAppManagerTest {

    @Test
    fun onlyMiniAppModulesOfTheModuleListAreKnown() {
        val manager = MiniAppManager.getInstance()
        manager.loadModules(RuntimeEnvironment.getApplication())
        assertTrue(manager.hasModule("miniapp-support"))
        assertTrue(manager.hasModule("miniapp-fapiao"))
        // other module classes and unknown names are no h5 mini-apps
        assertFalse(manager.hasModule("settings"))
        assertFalse(manager.hasModule("miniapp-unknown"))
    }
}
