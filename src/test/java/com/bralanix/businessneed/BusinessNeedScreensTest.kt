package com.bralanix.businessneed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import backend.BackendStandIn
import backend.CommunityRoutes
import backend.LoginRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.foundation.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The business-need screens, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusinessNeedScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        BackendStandIn.reset()
        val user = LoginRoutes.addUser("Ann", "ann@example.com", "secret-1")
        val token = com.google.gson.JsonObject().apply {
            addProperty("token", "token-ann")
            addProperty("userId", user.get("id").asString)
        }
        BackendStandIn.store(LoginRoutes.TOKENS).add(token, "token")
        var accessToken by Preference("access_token", "")
        accessToken = "token-ann"
        var signedInUserId by Preference("preferenceUserId", "")
        signedInUserId = user.get("id").asString
        ActiveUserManager.savePrivileges(mapOf("business_need.post" to true))
    }

    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

    @Test
    fun theDetailShowsTheNeedAndItsComments() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        val d = AppDriver()
        ARouter.getInstance().build("/businessneed/detail").withString("bn_id", need.get("bizId").asString).navigation(d.current() ?: org.robolectric.RuntimeEnvironment.getApplication())
        d.run(1500)
        assertEquals("BusinessNeedDetailActivity", d.current().javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Looking for a design studio", "We need a brand refresh this spring.")))
    }

    @Test
    fun theRatingScreenAsksForAScore() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        val d = AppDriver()
        ARouter.getInstance().build("/businessneed/rating").withString("bn_id", need.get("bizId").asString).navigation(org.robolectric.RuntimeEnvironment.getApplication())
        d.run(1000)
        assertEquals("BusinessNeedRatingActivity", d.current().javaClass.simpleName)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }
}
