package com.app.message

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import backend.MessageRoutes
import backend.Replies
import com.app.message.databinding.MessageActivityNotificationBinding
import com.app.message.model.NotificationMessageItemModel
import com.app.message.notification.NotificationMessageActivity
import com.app.message.notification.NotificationMessageViewModel
import com.bralanix.serviceapi.bean.AndroidSignBean
import com.bralanix.serviceapi.bean.BrokerBean
import com.bralanix.serviceapi.bean.CustomDataBean
import com.bralanix.serviceapi.bean.NotificationBean
import com.bralanix.serviceapi.bean.ParameterBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notifications: the list loads from the backend, pages append, what was shown is marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MessageTestApp::class)
class NotificationListTest {

    @Before
    fun setUp() {
        BackendStandIn.reset()
    }

    @After
    fun restoreRoutes() {
        MessageRoutes.install()
    }

    private fun readFlags(): List<Boolean> =
        BackendStandIn.store(MessageRoutes.NOTIFICATIONS).all().map { it.get("isRead").asBoolean }

    @Test
    fun screenListsNotificationsNewestFirstAndMarksThemRead() {
        val activity = Robolectric.buildActivity(NotificationMessageActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.recyclerView) as androidx.recyclerview.widget.RecyclerView
        awaitMain("the notification list") { (list.adapter?.itemCount ?: 0) >= 3 }

        val binding = MessageActivityNotificationBinding.bind(activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        assertEquals(View.GONE, binding.tvEmptyHint.visibility)
        // The page on screen is recorded as read by the service.
        awaitMain("the read mark") { readFlags().all { it } }
    }

    @Test
    fun mainTabListsNotifications() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = MessageMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        awaitMain("the tab's list") { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tvEmptyHint).visibility)
    }

    @Test
    fun refreshReplacesAndLoadMoreAppendsPages() {
        val now = System.currentTimeMillis()
        (1..12).forEach { MessageRoutes.addNotification("Notice $it", "Body $it", false, now + it, "/web/view") }
        val viewModel = NotificationMessageViewModel()

        viewModel.refresh()
        awaitMain("page 1") { viewModel.items.value?.size == viewModel.pageSize }
        assertEquals("Notice 12", viewModel.items.value!!.first().title)

        viewModel.loadMore()
        awaitMain("page 2") { viewModel.items.value?.size == 15 }
        assertEquals("Welcome", viewModel.items.value!![12].title)

        viewModel.refresh()
        awaitMain("page 1 again") { viewModel.items.value?.size == viewModel.pageSize }
        // The first page was marked read when it was shown the first time.
        assertTrue(viewModel.items.value!!.all { it.isRead == true })
    }

    @Test
    fun failedLoadReportsNoList() {
        BackendStandIn.route("GET", "chinaos/notificationService/api/v2/notification/messages") {
            Replies.error(200, 500, "down")
        }
        val viewModel = NotificationMessageViewModel()
        viewModel.refresh()
        var answered = false
        viewModel.items.observeForever { answered = true }
        awaitMain("the failure") { answered }
        assertNull(viewModel.items.value)
    }

    @Test
    fun linksPickTheScreenAndItsParameters() {
        val viewModel = NotificationMessageViewModel()
        fun item(link: String?, custom: String? = null) = with(viewModel) {
            NotificationBean("m1", null, false, null, link?.let { BrokerBean(null, it) }, "t", "c", null, null,
                ParameterBean("ref-1"), custom?.let { AndroidSignBean(null, CustomDataBean(it, null)) }, null,
                "en.png", "cn.png", "hk.png", "SYSTEM", "1").toItemModel()
        }

        val need = item("example-app://api.example/community/business_need/detail?id=42")
        assertEquals("/businessneed/detail", need.skipPath)
        assertEquals("42", need.map["id"])

        val miniApp = item("example-app://api.example/space/booking/list?miniapp2=true&tab=2")
        assertEquals("/miniapp2/playground", miniApp.skipPath)
        assertEquals("space-booking-list", miniApp.moduleName)
        assertEquals(mapOf("tab" to "2"), miniApp.map)

        val invoice = item("example-app://api.example/finance/fapiao/head/success")
        assertEquals("miniapp-fapiao", invoice.moduleName)
        assertEquals("information", invoice.map["page"])

        // Without a broker link the custom data is the route and the parameter the target.
        val event = item(null, "/event/detail")
        assertEquals("/event/detail", event.skipPath)
        assertEquals("ref-1", event.refId)
        // The device language (en_US here) picks the English icon.
        assertEquals("en.png", event.iconUrl)
    }
}
