/*
 * Drives the message module end to end under Robolectric: each test signs in through AppDriver,
 * opens a screen by its route and waits on what it shows or on records in BackendStandIn stores.
 * The backend starts once for the class and is reset before each test. After each test the driver
 * is closed, the IM client signed out and MessageRoutes.install() called again. Waits go through
 * until, which runs the driver for up to 15 seconds and then asserts the condition, so a timeout
 * fails with the visible texts in its message.
 */
package com.app.message

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.MessageRoutes
import backend.Replies
import com.app.message.notification.NotificationMessageViewModel
import com.app.message.viewmodel.MessageChatViewModel
import com.app.message.viewmodel.MessageNewChatHListViewModel
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.service.IIMeModuleService
import com.bralanix.appkit.service.IMessageModuleService
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.AndroidSignBean
import com.bralanix.serviceapi.bean.BrokerBean
import com.bralanix.serviceapi.bean.CustomDataBean
import com.bralanix.serviceapi.bean.NotificationBean
import com.bralanix.serviceapi.bean.ParameterBean
import com.bralanix.serviceapi.bean.UserBean
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Messages, notifications and chat, each screen opened by its route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once for the whole class; each test only resets the backend in signIn.
            BackendStandIn.start()
        }
    }

    /**
     * Set in signIn before every test and closed in signOut; every screen below is opened and run
     * through it.
     */
    private lateinit var d: AppDriver
    /**
     * Delegated read of the stored im_account preference with an empty default; the sign-out test
     * expects it back to empty after logout.
     */
    private val imAccount by Preference("im_account", "")

    @Before
    fun signIn() {
        // Clears what earlier tests changed in the backend before the driver signs in.
        BackendStandIn.reset()
        d = AppDriver().signIn(true)
        // Starts a bare AppCompatActivity as the first screen; routes opened later land on top of
        // it.
        d.start(Intent(RuntimeEnvironment.getApplication(), AppCompatActivity::class.java))
    }

    @After
    fun signOut() {
        d.close()
        // Signs the IM client out so the next test begins without an IM session; the IM tests wait
        // for LOGINED again after opening the message list.
        NimChatManager.getInstance().loginOut(RuntimeEnvironment.getApplication())
        // Runs after every test, including the one that points the notifications GET route at an
        // error reply through BackendStandIn.route.
        MessageRoutes.install()
    }

    /**
     * The driver's own result is not used: the second call to check is what turns a timeout into a
     * failed assertion, with the screen's texts in the message.
     */
    private fun until(what: String, check: () -> Boolean) {
        d.runUntil(15_000) { check() }
        assertTrue("timed out waiting for $what: ${d.texts()}", check())
    }

    /**
     * Passes once every wanted string is among the visible texts, in any order and alongside any
     * other texts; for example, wanted [a, b] passes on texts [b, x, a].
     */
    private fun showsAll(vararg wanted: String) = until(wanted.joinToString()) { d.texts().containsAll(wanted.toList()) }

    /**
     * The isRead flag of each stored notification, in store order, so tests can watch the screen
     * mark them read on the backend.
     */
    private fun readFlags() = BackendStandIn.store(MessageRoutes.NOTIFICATIONS).all().map { it.get("isRead").asBoolean }

    @Test
    fun theMessageTabListsTheNotifications() {
        d.open("/message/main")
        // These are the titles of the notifications the backend holds from the start.
        showsAll("Welcome", "Room booked", "Event")
    }

    @Test
    fun theNotificationScreenListsThemAndReadingMarksThemRead() {
        // Precondition: at least one stored notification starts unread; without it, the later
        // all-read wait would prove nothing.
        assertTrue(readFlags().contains(false))
        d.open("/message/notification")
        assertTrue(d.current() is com.app.message.notification.NotificationMessageActivity)
        showsAll("Welcome", "Room booked", "Event")
        // Opening the screen is expected to mark every stored notification read on the backend,
        // not just on screen.
        until("the read marks") { readFlags().all { it } }
    }

    @Test
    fun eachNoticeOpensWhatItTellsOf() {
        d.open("/message/notification")
        showsAll("Welcome", "Room booked", "Event")
        // Kept because each tap below opens a new screen, after which d.current() no longer
        // returns the list.
        val notices = d.current()
        fun tap(title: String) {
            // The first shown TextView whose text equals the title exactly; the click listener
            // sits on an enclosing row, so the next line climbs to the nearest ancestor that has
            // one.
            var row = all(notices.window.decorView).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == title }
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // 1500 ms lets the click's navigation and the opened screen's loading run.
            d.run(1500)
        }
        tap("Room booked")
        // The room booking notice opens a screen naming the booked room; finishing it returns to
        // the list for the next tap.
        showsAll("Room Harbour")
        d.current().finish()
        tap("Event")
        showsAll("Coffee morning")
        d.current().finish()
        tap("Welcome")
        // The welcome notice opens a web screen, and its link arrives as the url extra of the new
        // activity's intent.
        assertEquals("https://example.invalid/welcome", d.current().intent.getStringExtra("url"))
    }

    @Test
    fun aMessageSentInAChatShowsInTheSessionAndTheRecentList() {
        d.open("/message/list")
        // Chats need the IM client in LOGINED first, so the test waits for the sign-in to finish.
        until("the IM sign-in") { NIMClient.getStatus() == StatusCode.LOGINED }
        // This route resolves to a service object rather than a screen, so the result of open is
        // cast.
        val im = d.open("/im/service") as IIMeModuleService
        // Two chats in turn, each to a different account, so the recent list should end up holding
        // two sessions.
        for ((to, text) in listOf("im_u2" to "hello Bob", "im_u3" to "hello Carol")) {
            // Opens the P2P chat directly with the IM module's session customization rather than
            // through a route.
            P2PMessageActivity.start(d.current(), to, im.getP2PSessionCustomization() as SessionCustomization)
            d.run(500)
            val chat = d.current()
            // single() requires exactly one EditText, and the click below exactly one Button, on
            // the chat screen.
            val input = all(chat.window.decorView).filterIsInstance<EditText>().single()
            input.setText(text)
            all(chat.window.decorView).filterIsInstance<Button>().single().performClick()
            d.run(300)
            // A sent message shows as the sender account, a colon, a space and the text.
            assertTrue(d.texts().toString(), d.texts().contains("im_u-me: $text"))
            chat.finish()
            // Finishing the chat returns to the recent list, and the 500 ms wait lets it refresh
            // before the next chat opens.
            d.run(500)
        }
        // Each session's last message shows on the recent list.
        showsAll("hello Bob", "hello Carol")
        // Messages the member sent leave the unread total at 0.
        assertEquals(0, im.getMessageUnReadNun())
    }

    /**
     * Depth-first list of a view and all its descendants, the view itself first and children in
     * index order; a view that is not a ViewGroup yields just itself.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    @Test
    fun newChatFindsMembersAndAMessageToOnePickShowsInItsChat() {
        // the IM sign-in with the account and token the login stored
        d.open("/message/list")
        until("the IM sign-in") { NIMClient.getStatus() == StatusCode.LOGINED }
        d.open("/message/newchat")
        val screen = d.current() as MessageNewChatActivity
        // The search field on the new-chat screen, found by its id.
        val search = screen.findViewById<EditText>(R.id.edit_text)
        // Searching with nothing typed is ignored.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.run(300)
        // A search with nothing typed leaves searchResults unset: null rather than an empty list.
        assertNull(ViewModelProvider(screen)[MessageChatViewModel::class.java].searchResults.value)
        // The one-letter query o matches the three members asserted next.
        search.setText("o")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        showsAll("Bob Li", "Carol Wang", "David Zhou")
        // Finds the member's name text, then climbs to the row that carries the click listener.
        val bob = all(screen.window.decorView).first { it.isShown && it is android.widget.TextView && it.text.toString() == "Bob Li" }
        var row: View = bob
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // 1600 ms lets the pick take effect before the toolbar's right action is used.
        d.run(1600)
        // The toolbar's right control opens a chat with the picked members; with one pick it is a
        // P2P chat.
        screen.findViewById<View>(com.bralanix.appkit.R.id.tv_tool_bar_right).performClick()
        until("the chat") { d.current() is P2PMessageActivity }
        // The chat's account extra is the picked member's IM account.
        assertEquals("im_u2", d.current().intent.getStringExtra("account"))
        all(d.current().window.decorView).filterIsInstance<EditText>().single().setText("hello Bob")
        all(d.current().window.decorView).filterIsInstance<Button>().single().performClick()
        // The message then shows in the chat under the signed-in member's IM account.
        showsAll("im_u-me: hello Bob")
    }

    @Test
    fun severalPicksCreateAGroupChatUpToTheMemberLimit() {
        d.open("/message/newchat")
        val screen = d.current() as MessageNewChatActivity
        val viewModel = ViewModelProvider(screen)[MessageChatViewModel::class.java]
        // Adds a member to the backend and parses the returned JSON as a UserBean; for example, id
        // x1 gives the name M x1.
        fun user(id: String) = Gson().fromJson(MessageRoutes.addUser(id, "M $id", "im_$id"), UserBean::class.java)
        // A full group is refused by the backend: the member is told and no group is made.
        (1..MessageRoutes.MAX_TEAM_MEMBERS).forEach { viewModel.selectedUsers.add(MessageNewChatHListViewModel(user("x$it"))) }
        viewModel.openChat(screen)
        // Waits for any toast to appear, then checks that it is the member-limit text.
        until("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.message_member_reached_max), ShadowToast.getTextOfLatestToast())
        // The refusal leaves no team record in the backend.
        assertTrue(BackendStandIn.store(MessageRoutes.TEAMS).all().isEmpty())
        // Two picks: the group picture is drawn, uploaded and the group created and opened.
        viewModel.selectedUsers.subList(2, viewModel.selectedUsers.size).clear()
        viewModel.openChat(screen)
        // The team chat screen is matched by its simple class name.
        until("the group chat") { d.current().javaClass.simpleName == "TeamMessageActivity" }
        val team = BackendStandIn.store(MessageRoutes.TEAMS).all().single()
        // The group name starts with the signed-in member's name, adds each pick's name after a
        // comma and ends in three dots.
        assertEquals("Alex Chen,M x1,M x2...", team.get("name").asString)
        // The opened chat's account extra is the new team's tid.
        assertEquals(team.get("tid").asString, d.current().intent.getStringExtra("account"))
        // Without mounted storage under the host the pictures land in the working folder.
        java.io.File(".").listFiles { f -> f.name.matches(Regex("\\d+\\.png")) }?.forEach { it.delete() }
    }

    @Test
    fun theUserInfoScreenShowsItsSettings() {
        d.open("/message/userInfo")
        assertTrue(d.current() is MessageUserInfoActivity)
        // The settings rows are checked together; on failure the message lists every visible text.
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Chat settings", "Do not disturb", "Report", "Clear chat history")))
    }

    @Test
    fun signingOutForgetsTheImSignInAndNothingIsSentWithoutIt() {
        d.open("/message/list")
        until("the IM sign-in") { NIMClient.getStatus() == StatusCode.LOGINED }
        (d.open("/message/service") as IMessageModuleService).logout()
        // logout on the message service clears the stored IM account and signs the IM client out,
        // as this assert and the next one check.
        assertEquals("", imAccount)
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
        var answered = false
        // A send while signed out: the callback must not have run by the time the call returns.
        NimChatManager.getInstance().sendTextMessage("alice", "lost", SessionTypeEnum.P2P) { answered = true }
        assertFalse(answered)
    }

    @Test
    fun aFailedLoadReportsNoListAndPagesAppend() {
        // Twelve notices are added with times just after now; with the three already stored that
        // makes 15, and index 12, right after the new ones, is expected to be the stored Welcome
        // notice.
        val now = System.currentTimeMillis()
        (1..12).forEach { MessageRoutes.addNotification("Notice $it", "Body $it", false, now + it, "/web/view") }
        val viewModel = NotificationMessageViewModel()
        viewModel.refresh()
        // Page 1 fills to pageSize; the wait for 15 after loadMore shows the second page is
        // appended to the first, not swapped in for it.
        until("page 1") { viewModel.items.value?.size == viewModel.pageSize }
        viewModel.loadMore()
        until("page 2") { viewModel.items.value?.size == 15 }
        assertEquals("Welcome", viewModel.items.value!![12].title)

        // Points the notification list GET at Replies.error, so the refresh below fails.
        BackendStandIn.route("GET", "chinaos/notificationService/api/v2/notification/messages") { Replies.error(200, 500, "down") }
        viewModel.refresh()
        // A failed refresh sets items to null rather than keeping the earlier 15 items.
        until("the failure") { viewModel.items.value == null }
    }

    @Test
    fun notificationLinksPickTheScreenAndItsParameters() {
        val viewModel = NotificationMessageViewModel()
        // Builds a NotificationBean in which only the broker link and the custom data vary, and
        // maps it through toItemModel inside the view model's scope.
        fun item(link: String?, custom: String? = null) = with(viewModel) {
            NotificationBean("m1", null, false, null, link?.let { BrokerBean(null, it) }, "t", "c", null, null,
                ParameterBean("ref-1"), custom?.let { AndroidSignBean(null, CustomDataBean(it, null)) }, null,
                "en.png", "cn.png", "hk.png", "SYSTEM", "1").toItemModel()
        }
        // A community business_need link maps to the /businessneed/detail route, with its id query
        // parameter carried in map.
        val need = item("example-app://api.example/community/business_need/detail?id=42")
        assertEquals("/businessneed/detail", need.skipPath)
        assertEquals("42", need.map["id"])
        // With miniapp2=true, the module name is the path segments joined by hyphens
        // (space/booking/list gives space-booking-list), and miniapp2 is left out of the
        // parameters, leaving only tab.
        val miniApp = item("example-app://api.example/space/booking/list?miniapp2=true&tab=2")
        assertEquals("space-booking-list", miniApp.moduleName)
        assertEquals(mapOf("tab" to "2"), miniApp.map)
        // A fapiao head success link gets a page parameter of information.
        assertEquals("information", item("example-app://api.example/finance/fapiao/head/success").map["page"])
        // Without a broker link the custom data is the route and the parameter the target.
        val event = item(null, "/event/detail")
        assertEquals("/event/detail", event.skipPath)
        assertEquals("ref-1", event.refId)
        assertEquals("en.png", event.iconUrl)
        // A route taken from the custom data gives no module name.
        assertNull(event.moduleName)
    }
}
