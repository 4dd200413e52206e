/*
 * Runs the whole app under Robolectric and reaches screens by taps from the tab screen after
 * sign-in and agreeing to the terms. StoredSessionApp is an application that, before the app's own
 * start, starts the backend, signs the member in and writes the IM account and token into the
 * config preferences; only the chat test runs with it. Each test resets the backend, and
 * afterwards the driver is closed and the IM client signed out. tap waits for a text on the dialog
 * showing on top, or else on the current screen, and clicks the clickable view around it.
 */
package com.app.wwc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.DoorRoutes
import backend.LoginRoutes
import backend.ShellRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.user.ui.UserProfileActivity
import com.app.wwc.base.TestMyApplication
import com.app.wwc.host.AppDriver
import com.bralanix.bookroom.attendee.AttendeeActivity
import com.bralanix.bookroom.search.MemberSearchActivity
import com.bralanix.keycard.support.DoorSupportListActivity
import com.bralanix.keycard.welcomeface.WelcomeFaceActivity
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.widgets.switchbutton.SwitchButton
import com.google.android.material.tabs.TabLayout
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.LocalMessage
import com.peldevio.hubapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's start in a process where an earlier run's login stored the member's session, the IM account and token among it. */
class StoredSessionApp : TestMyApplication() {
    override fun onCreate() {
        BackendStandIn.start()
        // The session LoginRoutes.signIn returns holds the user, with its imAccId, and the
        // imToken; both are written before super.onCreate, so the app finds them as it starts.
        val session = LoginRoutes.signIn(ShellRoutes.signedInUser(true))
        // commit writes synchronously, so the values are in place before the app reads them.
        getSharedPreferences("config", MODE_PRIVATE).edit()
            .putString("im_account", session.getAsJsonObject("user").get("imAccId").asString)
            .putString("im_token", session.get("imToken").asString).commit()
        super.onCreate()
    }
}

/** Jobs reached by taps from the signed-in start: face enrolment from the key card list, the attendee capacity, a chat and its member's profile. */
@RunWith(RobolectricTestRunner::class)
class SignedInTapsTest {
    /**
     * Set by start, which every test calls directly or through tapTheFaceSwitch; closed in end.
     */
    private lateinit var d: AppDriver

    @Before
    fun freshBackend() {
        BackendStandIn.start()
        BackendStandIn.reset()
    }

    @After
    fun end() {
        d.close()
        // the IM stand-in lives as long as the JVM: the next test's process starts signed out
        NimChatManager.getInstance().loginOut(RuntimeEnvironment.getApplication())
    }

    private fun start() {
        // Signs in, launches the app, agrees to the terms, then waits up to 15 s for the tab
        // screen with all five tabs built.
        d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity && (d.current().findViewById<TabLayout>(R.id.tab_layout)).tabCount == 5 }
    }

    /**
     * Depth-first list of a view and all its descendants, the view first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the clickable view around the last shown view of that text (on the dialog on top, if one shows), once it shows. */
    private fun tap(text: String) {
        fun shown() = views(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: d.current().window.decorView)
            .filter { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Waits up to 10 s for the text to show.
        d.runUntil(10_000) { shown().isNotEmpty() }
        // The last match in depth-first order is the one used.
        var v = shown().last()
        // Climbs to the nearest clickable view, stopping at the top view.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        d.run(500)
    }

    /** Me > Key card, then one tap on the face recognition switch, off for a member who never turned it on. */
    private fun tapTheFaceSwitch(): Activity {
        start()
        // Index 4 is the fifth tab, Me; the click goes to its custom view.
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.customView!!.performClick()
        tap("Key card")
        d.runUntil(10_000) { d.current() is DoorSupportListActivity }
        val list = d.current()
        // the face row is the list's last: the member scrolls down to it
        val rows = list.findViewById<RecyclerView>(com.bralanix.keycard.R.id.rvDoorList)
        // The list has three rows, and the face row is at position 2.
        d.runUntil(10_000) { rows.adapter!!.itemCount == 3 }
        rows.scrollToPosition(2)
        // The switch can only be found once its row is shown after the scroll.
        d.runUntil(10_000) { views(list.window.decorView).any { it is SwitchButton && it.isShown } }
        views(list.window.decorView).first { it is SwitchButton && it.isShown }.performClick()
        d.runUntil(10_000) { d.current() is WelcomeFaceActivity }
        // Returns the key card list so callers can check they end up back on it.
        return list
    }

    @Test
    fun oneTapOnTheOffFaceSwitchOpensWelcomeFace() {
        tapTheFaceSwitch()
        assertTrue(d.current().toString(), d.current() is WelcomeFaceActivity)
    }

    @Test
    fun faceEnrolmentEndsOnTheKeyCardListWithTheFacePending() {
        // a photo the member gave with the key card, offered again
        val user = DoorRoutes.user()
        // A face photo given with the key card is stored for the door user, so enrolment offers it
        // again.
        user.addProperty("imageUrl", "https://img.example/face.jpg")
        user.addProperty("imageSource", "KEYCARD")
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val list = tapTheFaceSwitch()
        val welcome = d.current()
        // Both policy boxes are ticked before Confirm.
        welcome.findViewById<View>(com.bralanix.keycard.R.id.agreePolicy).performClick()
        welcome.findViewById<View>(com.bralanix.keycard.R.id.agreeFacePolicy).performClick()
        welcome.findViewById<View>(com.bralanix.keycard.R.id.tvConfirm).performClick()
        // A view found by id in the latest dialog while that dialog shows, null otherwise; the
        // waits below poll this.
        fun dialogButton(id: Int) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)
        d.runUntil(10_000) { dialogButton(com.bralanix.keycard.R.id.keycard_face_data_confirm) != null }
        dialogButton(com.bralanix.keycard.R.id.keycard_face_data_confirm)!!.performClick()
        d.runUntil(10_000) { dialogButton(com.bralanix.widgets.R.id.keycard_face_data_success_confirm) != null }
        dialogButton(com.bralanix.widgets.R.id.keycard_face_data_success_confirm)!!.performClick()
        // Enrolment ends on the same list instance, whose face row now reads Activating.
        d.runUntil(10_000) { d.current() === list && "Activating" in d.texts() }
        assertSame(list, d.current())
        assertTrue(d.texts().toString(), "Activating" in d.texts())
    }

    @Test
    fun aMemberPickedIntoAFullAttendeeListIsNotSelected() {
        start()
        // Four attendees and a capacity of 4, so the list is full before the search.
        val four = arrayListOf("Tom Wu", "Ivy Lin", "Sam Ho", "Eva Ma").map { AttendeeInfo(it, it, "Harbour Labs", null) }
        ARouter.getInstance().build("/bookroom/attendee").withSerializable("attendee_list", ArrayList(four)).withInt("capacity", 4)
            .navigation(d.current())
        d.runUntil(10_000) { d.current() is AttendeeActivity }
        val attendees = d.current()
        tap("Search members")
        d.runUntil(10_000) { d.current() is MemberSearchActivity }
        val search = d.current()
        search.findViewById<EditText>(com.bralanix.bookroom.R.id.member_search_et_input).apply {
            setText("a")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Picking a member returns to the attendee screen, which shows the name, yet Confirm must
        // send only the original four.
        tap("Ada Lane")
        d.runUntil(10_000) { d.current() === attendees && "Ada Lane" in d.texts() }
        tap("Confirm")
        @Suppress("UNCHECKED_CAST")
        val sent = shadowOf(attendees).resultIntent.getSerializableExtra("attendee_list") as ArrayList<AttendeeInfo>
        // The returned attendee_list holds the original four names in their order.
        assertEquals(four.map { it.nickName }, sent.map { it.nickName })
    }

    @Test
    @Config(application = StoredSessionApp::class)
    fun aChatFromNewChatSendsRightAfterTheStartItsMoreBlocksTheMemberListedByNameInHiddenFriendsAndATapOnTheirMessageOpensTheirProfile() {
        start()
        // Bob wrote first: the test stands in for his side, the IM server saving his message into the session
        val fromBob = MessageBuilder.createTextMessage("im_u2", SessionTypeEnum.P2P, "hi from Bob") as LocalMessage
        // The sender is set to the other account, and the message is saved into the local session
        // with the current time so the chat shows it.
        fromBob.setFromAccount("im_u2")
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(fromBob, true, System.currentTimeMillis())
        d.open("/message/newchat")
        d.current().findViewById<EditText>(com.app.message.R.id.edit_text).apply {
            setText("o")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        tap("Bob Li")
        // 1100 ms lets the pick take effect before the toolbar's right action opens the chat.
        d.run(1100)
        d.current().findViewById<View>(com.bralanix.appkit.R.id.tv_tool_bar_right).performClick()
        d.runUntil(10_000) { d.current() is P2PMessageActivity }
        views(d.current().window.decorView).filterIsInstance<EditText>().single().setText("hello Bob")
        views(d.current().window.decorView).filterIsInstance<Button>().single().performClick()
        d.runUntil(10_000) { "im_u-me: hello Bob" in d.texts() }
        assertTrue(d.texts().toString(), "im_u-me: hello Bob" in d.texts())
        // the chat's More > Block > Confirm: the backend hides Bob
        views(d.current().window.decorView).filterIsInstance<ImageButton>().single().performClick()
        // Block and then Confirm, on the dialogs that the chat's single image button opens.
        tap("Block")
        tap("Confirm")
        // Tapping the other member's message opens their profile, even after the block.
        tap("im_u2: hi from Bob")
        d.runUntil(10_000) { d.current() is UserProfileActivity && "Bob Li" in d.texts() }
        assertTrue(d.current().toString(), d.current() is UserProfileActivity)
        assertTrue(d.texts().toString(), "Bob Li" in d.texts())
        // Settings > Privacy > Hidden friends lists him by name
        d.open("/setting/main")
        // Privacy and then Hidden friends, each reached by a tap on the screen before.
        tap("Privacy")
        tap("Hidden friends")
        // The blocked member is listed under Hidden friends by name.
        d.runUntil(10_000) { "Bob Li" in d.texts() }
        assertTrue(d.texts().toString(), "Bob Li" in d.texts())
    }
}
