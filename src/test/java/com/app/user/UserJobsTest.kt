/*
 * Exercises the user screens under Robolectric on a 360 by 2000 dp screen. Before each test the
 * backend is reset, three members are added and the first is signed in: its token goes into the
 * backend TOKENS store, and the access token, user JSON and user id go into the preferences the
 * app reads. Screens open through ARouter from the current activity, or from the application when
 * none is current, and the driver then runs for 1500 ms. Checks read the visible texts, the
 * dialogs on top or the backend's users, follows and blocks stores.
 */
package com.app.user

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendStandIn
import backend.FeedRoutes
import backend.LoginRoutes
import backend.SettingRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.user.databinding.ActivityUserProfileBinding
import com.app.wwc.host.AppDriver
import com.bralanix.foundation.Preference
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.serviceapi.bean.SkillBean
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The user jobs, each screen opened by its route from the running app against the backend
 * stand-in: profile and following, editing the profile, the follower and following lists, and the
 * skill editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class UserJobsTest {
    /**
     * Set in setUp; me is the signed-in member.
     */
    private lateinit var me: JsonObject
    /**
     * Set in setUp; another member whose follows and posts are arranged per test.
     */
    private lateinit var bo: JsonObject
    /**
     * Set in setUp; a third member, used as a second follower or followee.
     */
    private lateinit var cy: JsonObject
    /**
     * Created on first use, which comes after setUp has written the session preferences.
     */
    private val d by lazy { AppDriver() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once for the class; setUp resets the backend before each test.
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        // Reset before adding members, so each test gets newly added members.
        BackendStandIn.reset()
        me = LoginRoutes.addUser("Ada Lovelace", "ada@example.com", "secret1")
        bo = LoginRoutes.addUser("Bo Chen", "bo@example.com", "secret1")
        cy = LoginRoutes.addUser("Cy Diaz", "cy@example.com", "secret1")
        signIn(me)
    }

    /** Stores the session as the login flow does: the token, the user and its id. */
    private fun signIn(user: JsonObject) {
        // The token is derived from the user id; for example, id 7 gives token-7.
        val token = "token-" + id(user)
        BackendStandIn.store(LoginRoutes.TOKENS).add(JsonObject().apply {
            addProperty("token", token)
            addProperty("userId", id(user))
        }, "token")
        // Local delegated preferences: assigning them writes the shared keys that hold the
        // signed-in session.
        var accessToken by Preference("access_token", "")
        var preJson by Preference("preferenceUser", "")
        var signedInUserId by Preference("preferenceUserId", "")
        accessToken = token
        preJson = user.toString()
        signedInUserId = id(user)
    }

    private fun id(user: JsonObject) = user.get("id").asString

    private fun open(route: String, extras: Bundle = Bundle()): Activity {
        // Navigates from the current activity, or from the application when no activity is current
        // yet, as for the first screen of a test.
        ARouter.getInstance().build(route).with(extras).navigation(d.current() ?: org.robolectric.RuntimeEnvironment.getApplication())
        // Runs 1500 ms before returning, so the returned activity is the one the route opened if
        // it started within that time.
        d.run(1500)
        return d.current()
    }

    /**
     * The driver's result is not used; the second check is what fails the test on a timeout, with
     * the screen's texts in the message.
     */
    private fun until(what: String, millis: Long = 15_000, check: () -> Boolean) {
        d.runUntil(millis) { check() }
        assertTrue("timed out waiting for $what: ${d.texts()}", check())
    }

    /**
     * Depth-first list of a view and all its descendants, the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Clicks the first shown TextView with exactly this text under root, climbing to the nearest
     * ancestor with a click listener but stopping at the top view, then runs 1000 ms. root can be
     * a dialog's decor view.
     */
    private fun click(text: String, root: View = d.current().window.decorView) {
        var view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        d.run(1000)
    }

    /**
     * The member's record in the backend USERS store, looked up by id; !! fails the test if it is
     * missing.
     */
    private fun stored(user: JsonObject) = BackendStandIn.store(LoginRoutes.USERS).find("id", id(user))!!

    /**
     * Direction matters: follows(me, bo) looks for a record with me as follower and bo as subject,
     * not the reverse.
     */
    private fun follows(follower: JsonObject, subject: JsonObject) =
        BackendStandIn.store(FeedRoutes.FOLLOWS).all().any { it.get("follower").asString == id(follower) && it.get("subject").asString == id(subject) }

    @Test
    fun profileShowsTheMemberAndFollowingCountsTheFollow() {
        // cy already follows bo, so the profile starts at 1 Followers.
        FeedRoutes.follow(id(cy), id(bo))
        open("/user/profile", Bundle().apply { putString("userId", id(bo)) })
        until("the profile") { d.texts().contains("Bo Chen") }
        assertTrue(d.texts().toString(), d.texts().contains("1 Followers"))

        // Following raises the count to 2 and writes a follow record from me to bo.
        click("Follow")
        until("the follow") { d.texts().contains("2 Followers") }
        assertTrue(follows(me, bo))
        assertTrue(d.texts().contains("Following"))

        // tapping again stops following
        click("Following")
        // A second tap unfollows: the count drops back to 1 and the record is gone.
        until("the unfollow") { d.texts().contains("1 Followers") }
        assertFalse(follows(me, bo))
    }

    @Test
    fun aBlockFromTheProfileIsMadeThroughTheControlThatConfirmsIt() {
        val profile = open("/user/profile", Bundle().apply { putString("userId", id(bo)) })
        until("the profile") { d.texts().contains("Bo Chen") }
        // The More control is reached through the data binding of the profile layout, the first
        // child of the content view.
        DataBindingUtil.getBinding<ActivityUserProfileBinding>(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.more.performClick()
        d.run(1000)
        // Block sits in the dialog that More opened; tapping it shows a confirmation dialog, which
        // then becomes the latest.
        click("Block", ShadowDialog.getLatestDialog().window!!.decorView)
        val confirmation = ShadowDialog.getLatestDialog().window!!.decorView
        // The confirmation also offers Cancel; Confirm makes the block, seen as a BLOCKS record
        // for bo.
        assertTrue(views(confirmation).any { it is TextView && it.isShown && it.text.toString() == "Cancel" })
        click("Confirm", confirmation)
        until("the block") { BackendStandIn.store(SettingRoutes.BLOCKS).find("userId", id(bo)) != null }
    }

    @Test
    fun anotherMembersProfileListsTheirPosts() {
        // A post written by bo, which bo's profile lists.
        FeedRoutes.addFeed(id(bo), "Bo Chen", "Looking for a product designer")
        open("/user/profile", Bundle().apply { putString("userId", id(bo)) })
        until("the post") { d.texts().contains("Looking for a product designer") }
    }

    @Test
    fun ownProfileOffersEditingAndNoFollowButton() {
        open("/user/profile", Bundle().apply { putString("userId", id(me)) })
        until("the profile") { d.texts().contains("Ada Lovelace") }
        // On one's own profile the edit action shows and no Follow text does.
        assertTrue(d.texts().contains("Edit profile"))
        assertFalse(d.texts().contains("Follow"))
    }

    @Test
    fun savedProfileShowsWhenTheProfileLoadsAgain() {
        val edit = open("/user/edit")
        // The nickname field is found by its prefilled value.
        val nickname = views(edit.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "Ada Lovelace" }
        nickname.setText("Ada King")
        click("Done")
        // The editor finishing marks the save as done; the stored nickName then holds the new
        // value.
        until("the save") { edit.isFinishing }
        assertEquals("Ada King", stored(me).get("nickName").asString)

        // Reopening the profile loads it from the backend again and shows the saved name.
        open("/user/profile", Bundle().apply { putString("userId", id(me)) })
        until("the reloaded profile") { d.texts().contains("Ada King") }
    }

    @Test
    fun skillsAddedInTheSkillEditorShowOnEditProfileAfterBack() {
        val edit = open("/user/edit")
        // Edit opens the skill editor; the wait ends once a different activity is current.
        click("Edit")
        until("the skill editor") { d.current() !== edit }
        // Typing pro into the first EditText runs the search that lists the skill picked next.
        views(d.current().window.decorView).filterIsInstance<EditText>().first().setText("pro")
        until("the search") { d.texts().contains("Project management") }
        click("Project management")
        // Back hands the picked skill to Edit profile, which must show it once it is current
        // again.
        d.current().onBackPressed()
        until("the skill on Edit profile") { d.current() === edit && d.texts().contains("Project management") }
    }

    @Test
    fun aBlankNameIsNotSaved() {
        val edit = open("/user/edit")
        val nickname = views(edit.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "Ada Lovelace" }
        // A name of only spaces counts as blank: Done keeps the editor open and the stored
        // nickName stays unchanged.
        nickname.setText("   ")
        click("Done")
        d.run(1500)
        assertFalse("the screen closed on a blank name", edit.isFinishing)
        assertEquals("Ada Lovelace", stored(me).get("nickName").asString)
    }

    @Test
    fun leavingTheEditorWithAnUnsavedChangeAsksFirst() {
        val edit = open("/user/edit")
        val nickname = views(edit.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "Ada Lovelace" }
        nickname.setText("Ada King")
        // The toolbar's left control leaves the editor; with an unsaved change it shows a
        // SelectDialog instead, and nothing is saved.
        edit.findViewById<View>(com.bralanix.appkit.R.id.tv_tool_bar_left).performClick()
        d.run(500)
        assertTrue(ShadowDialog.getLatestDialog() is SelectDialog && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(edit.isFinishing)
        assertEquals("Ada Lovelace", stored(me).get("nickName").asString)
    }

    @Test
    fun followingListShowsWhomTheMemberFollows() {
        // me follows two members, so the profile shows 2 Following, and tapping it opens the list
        // of both.
        FeedRoutes.follow(id(me), id(bo))
        FeedRoutes.follow(id(me), id(cy))
        open("/user/profile", Bundle().apply { putString("userId", id(me)) })
        until("the profile") { d.texts().contains("2 Following") }
        click("2 Following")
        until("the list") { d.texts().containsAll(listOf("Bo Chen", "Cy Diaz")) }
    }

    @Test
    fun aMemberWithNoFollowersSeesTheCountAsTitle() {
        // Opens the lists screen directly with userKey follower and followType M2M; a member
        // without followers gets 0 Followers as the title.
        open("/user/lists", Bundle().apply {
            putString("userKey", "follower")
            putString("userId", id(me))
            putString("followType", "M2M")
        })
        until("the title") { d.texts().contains("0 Followers") }
    }

    @Test
    fun followersListShowsWhoFollowsTheMember() {
        // Two members follow me: the profile shows 2 Followers, and tapping it lists both.
        FeedRoutes.follow(id(bo), id(me))
        FeedRoutes.follow(id(cy), id(me))
        open("/user/profile", Bundle().apply { putString("userId", id(me)) })
        until("the profile") { d.texts().contains("2 Followers") }
        click("2 Followers")
        until("the list") { d.texts().containsAll(listOf("Bo Chen", "Cy Diaz")) }
    }

    @Test
    fun skillEditorAddsFoundSkillsOnceAndHandsThemBack() {
        // The editor opens with one skill already held, passed under tagAdd.
        val editor = open("/user/editSkill", Bundle().apply {
            putParcelableArrayList("tagAdd", arrayListOf(SkillBean("s-1", "Python")))
        })
        val search = views(editor.window.decorView).filterIsInstance<EditText>().first()
        search.setText("pro")
        until("the search") { d.texts().containsAll(listOf("Product design", "Project management")) }
        click("Project management")
        // a skill the member already has is not added twice
        search.setText("python")
        // The second search shows the held skill and no longer the first search's results.
        until("the second search") { d.texts().contains("Python") && !d.texts().contains("Project management") }
        // Tapping the held skill must leave the selection as it is; the result below has it only
        // once.
        click("Python")
        // the chips stand apart, each with room around its word
        val (first, second) = listOf("Python", "Project management").map { skill ->
            views(editor.window.decorView).first { it is TextView && it.text.toString() == skill && (it.parent as View).findViewById<View>(R.id.iv_delete) != null }
        }
        // A view's left edge in screen pixels.
        val x = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        // Room between the two words: second's left edge plus its left padding, minus first's
        // right edge less its right padding. For example, first at 0, 200 wide with 20 right
        // padding, and second at 220 with 20 left padding give 220+20-(0+200-20)=60.
        val gap = x(second) + second.paddingLeft - (x(first) + first.width - first.paddingRight)
        // At least 16 dp, converted to pixels with the display density.
        assertTrue("$gap", gap >= 16 * first.resources.displayMetrics.density)

        // Back sets the result before leaving; shadowOf reads the intent the editor set.
        editor.onBackPressed()
        val result = shadowOf(editor).resultIntent.getParcelableArrayListExtra<SkillBean>("tagAdd")!!
        // The held skill comes first, then the new one, each only once.
        assertEquals(listOf("Python", "Project management"), result.map { it.name })
    }
}
