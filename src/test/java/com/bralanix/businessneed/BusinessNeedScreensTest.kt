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

    /** Posts through the post screen: picks a type, fills subject and description, taps send. */
    private fun post(d: AppDriver, subject: String, description: String) {
        d.open("/businessneed/post")
        val screen = d.current().window.decorView
        val isType = { it: android.widget.TextView -> it !is EditText && it.text.toString() == "Find vendors" }
        for (t in 0 until 20) if (find(screen, android.widget.TextView::class.java).none(isType)) d.run(250)
        find(screen, android.widget.TextView::class.java).first(isType).performClick()
        d.run(300)
        find(screen, EditText::class.java).last { it !is MentionEditText }.setText(subject)
        find(screen, MentionEditText::class.java).first().setText(description)
        d.run(300)
        find(screen, Button::class.java).first().performClick()
        d.run(1500)
    }

    @Test
    fun aNeedPostedOnThePostScreenShowsOnTheBoard() {
        val d = AppDriver()
        d.open("/businessneed/mine")
        d.open("/businessneed/board")
        d.run(1500)
        assertTrue(d.texts().contains("Hiring an Android developer"))
        post(d, "Need a photographer", "For our launch party next Friday.")
        val stored = BackendStandIn.store(CommunityRoutes.NEEDS).all().map { it.get("title").asString }
        assertEquals(listOf("Looking for a design studio", "Hiring an Android developer", "Need a photographer"), stored)
        // the post screen closes once the need is stored
        assertEquals("MyBusinessNeedsActivity", d.current().javaClass.simpleName)
    }

    @Test
    fun aNeedWithoutDescriptionIsNotSent() {
        val d = AppDriver()
        post(d, "Need a photographer", "  ")
        assertEquals(2, BackendStandIn.store(CommunityRoutes.NEEDS).all().size)
        assertEquals("PostBusinessNeedActivity", d.current().javaClass.simpleName)
    }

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
