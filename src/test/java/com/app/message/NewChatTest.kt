package com.app.message

import android.Manifest
import android.app.Application
import android.content.Context
import backend.BackendStandIn
import backend.MessageRoutes
import com.app.message.viewmodel.MessageChatViewModel
import com.app.message.viewmodel.MessageNewChatHListViewModel
import com.bralanix.serviceapi.bean.UserBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadows.ShadowToast

/** New chat: members are searched and followed on the backend; one pick opens a chat, several a group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MessageTestApp::class)
class NewChatTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = org.robolectric.RuntimeEnvironment.getApplication()
        BackendStandIn.reset()
        // The signed-in member, as the login stores it.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("preferenceUser", """{"id":"u1","nickName":"Alice Chen"}""").commit()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun user(json: JsonObject): UserBean = Gson().fromJson(json, UserBean::class.java)

    @Test
    fun searchAndFollowingsLeaveOutTheSignedInMember() {
        val activity = Robolectric.buildActivity(MessageNewChatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(MessageChatViewModel::class.java)
        viewModel.searchUsers("o", 1, false)
        awaitMain("search results") { viewModel.searchResults.value != null }
        // "o" matches Bob Li, Carol Wang and David Zhou; Alice Chen is the member herself.
        assertEquals(listOf("Bob Li", "Carol Wang", "David Zhou"), viewModel.searchResults.value!!.map { it.nickName })

        viewModel.loadFollowing()
        awaitMain("followings") { viewModel.followGroupLiveData.value != null }
        val groups = viewModel.followGroupLiveData.value!!
        assertEquals(listOf("Following"), groups.map { it.title })
        assertEquals(listOf("Bob Li"), groups[0].userList.map { it.nickName })
    }

    @Test
    fun onePickOpensAOneToOneChat() {
        val activity = Robolectric.buildActivity(MessageNewChatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(MessageChatViewModel::class.java)
        val bob = user(MessageRoutes.addUser("u9", "Bob Li", "im_bob"))
        val noIm = user(MessageRoutes.addUser("u8", "No Im", "").apply { remove("imAccId") })

        activity.addRecentUser(noIm)
        viewModel.openChat(activity)
        // A member without an IM account opens nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.addRecentUser(noIm) // picked again: unpicked
        activity.addRecentUser(bob)
        viewModel.openChat(activity)
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(P2PMessageActivity::class.java.name, chat.component!!.className)
        assertEquals("im_bob", chat.getStringExtra("account"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun severalPicksCreateAGroupChat() {
        val activity = Robolectric.buildActivity(MessageNewChatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(MessageChatViewModel::class.java)
        activity.addRecentUser(user(MessageRoutes.addUser("u9", "Bob Li", "im_bob")))
        activity.addRecentUser(user(MessageRoutes.addUser("u10", "Carol Wang", "im_carol")))
        viewModel.openChat(activity)
        // The group picture shows the member and the two picks.
        assertEquals(3, viewModel.imageModelsLiveData.value!!.size)
        // The picture upload answers with its url; the group is then created with it.
        viewModel.createGroupChat("https://img.example/group.png", activity)
        awaitMain("the group chat") { shadowOf(activity).peekNextStartedActivity() != null }
        val team = BackendStandIn.store(MessageRoutes.TEAMS).all().single()
        assertEquals("Alice Chen,Bob Li,Carol Wang...", team.get("name").asString)
        assertEquals(listOf("u9", "u10"), team.getAsJsonArray("members").map { it.asString })
        val group = shadowOf(activity).nextStartedActivity
        assertEquals(TeamMessageActivity::class.java.name, group.component!!.className)
        assertEquals(team.get("tid").asString, group.getStringExtra("account"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFullGroupIsRefused() {
        val activity = Robolectric.buildActivity(MessageNewChatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(MessageChatViewModel::class.java)
        (1..MessageRoutes.MAX_TEAM_MEMBERS).forEach {
            viewModel.selectedUsers.add(MessageNewChatHListViewModel(user(MessageRoutes.addUser("x$it", "M$it", "im_x$it"))))
        }
        viewModel.openChat(activity)
        viewModel.createGroupChat("https://img.example/group.png", activity)
        awaitMain("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.message_member_reached_max), ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.store(MessageRoutes.TEAMS).all().isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
