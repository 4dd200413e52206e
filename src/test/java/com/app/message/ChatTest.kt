package com.app.message

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.app.message.databinding.HeaderMessageBinding
import com.app.message.service.MessageModuleService
import com.app.message.utils.toNimLogin
import com.app.message.viewmodel.MessageListViewModel
import com.bralanix.appkit.rx.RxBus
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.service.ImModuleService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat: sign-in to the IM service, sending in a session, the session list, and signing out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MessageTestApp::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE)

    @After
    fun signOut() {
        NimChatManager.getInstance().loginOut(app)
        listOf("alice", "bob").forEach { NimChatManager.getInstance().clearChattingHistory(it, false) }
        NimChatManager.getInstance().queryRecentContacts { (it as List<*>).forEach { c ->
            NimChatManager.getInstance().deleteRecentContact(c as com.netease.nimlib.sdk.msg.model.RecentContact) } }
    }

    private fun loginAs(account: String): List<Any?> {
        val events = ArrayList<Any?>()
        RxBus.getInstance().createProcessor<Any>("rx_message").subscribe { events.add(it) }
        app.toNimLogin(account, "token-$account")
        return events
    }

    @Test
    fun sentMessagesShowInTheSessionList() {
        assertEquals(listOf("login"), loginAs("me"))
        assertTrue(prefs.getBoolean("im_login", false))
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())

        val sent = ArrayList<IMMessage>()
        NimChatManager.getInstance().sendTextMessage("Alice", "hello", SessionTypeEnum.P2P) { sent.add(it as IMMessage) }
        NimChatManager.getInstance().sendTextMessage("bob", "hi bob", SessionTypeEnum.P2P) { sent.add(it as IMMessage) }
        NimChatManager.getInstance().sendLocationMessage("bob", SessionTypeEnum.P2P) { sent.add(it as IMMessage) }
        // The account is lowercased for text messages, and the sender is the signed-in account.
        assertEquals(listOf("alice", "bob", "bob"), sent.map { it.sessionId })
        assertEquals("me", sent.first().fromAccount)

        val list = MessageListViewModel(app)
        list.loadRecentContacts(app)
        val rows = list.messageList.value!!
        assertEquals(listOf("bob", "alice"), rows.map { it.model!!.sessionId })
        assertEquals(app.getString(R.string.message_location), rows[0].model!!.subTitle)
        assertEquals("hello", rows[1].model!!.subTitle)
        assertEquals("chat", rows[1].model!!.content)
        assertEquals(0, ImModuleService().getMessageUnReadNun())
    }

    @Test
    fun listScreenShowsSessionsAndTheUnreadNotificationDot() {
        loginAs("me")
        NimChatManager.getInstance().sendTextMessage("alice", "hello", SessionTypeEnum.P2P) {}
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = activity.findViewById<PageRecyclerView>(R.id.recycler_view)
        val sessions = (list.adapter as LRecyclerViewAdapter).innerAdapter
        awaitMain("the session row") { sessions.itemCount == 1 }
        // The stand-in holds unread notifications, so the header's dot shows.
        val headerRoot = activity.findViewById<View>(R.id.fl_error_item).parent as View
        val header = DataBindingUtil.getBinding<HeaderMessageBinding>(headerRoot)!!
        awaitMain("the unread dot") { header.imageView.visibility == View.VISIBLE }
    }

    @Test
    fun nothingIsSentWithoutSignInOrAccount() {
        assertEquals(listOf("login_error"), loginAs(""))
        assertFalse(prefs.getBoolean("im_login", false))

        var answered = false
        NimChatManager.getInstance().sendTextMessage("alice", "lost", SessionTypeEnum.P2P) { answered = true }
        NimChatManager.getInstance().sendTextMessage("", "nobody", SessionTypeEnum.P2P) { answered = true }
        assertFalse(answered)

        val list = MessageListViewModel(app)
        list.loadRecentContacts(app)
        assertTrue(list.messageList.value!!.isEmpty())
    }

    @Test
    fun serviceLogoutForgetsTheSignIn() {
        prefs.edit().putString("im_account", "me").putString("im_token", "t").commit()
        loginAs("me")
        val service = MessageModuleService()
        service.init(app)
        assertEquals("/message/notification", service.getModuleName())

        service.logout()
        assertEquals("", prefs.getString("im_account", null))
        assertEquals("", prefs.getString("im_token", null))
        assertFalse(prefs.getBoolean("im_login", true))
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
        assertNull(com.netease.nim.uikit.api.NimUIKit.getAccount())
    }
}
