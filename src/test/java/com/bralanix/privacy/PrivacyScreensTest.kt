package com.bralanix.privacy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.SettingRoutes
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.privacy.block.PrivacyBlockActivity
import com.bralanix.privacy.block.PrivacyBlockViewModel
import com.bralanix.privacy.list.PrivacyListActivity
import com.bralanix.privacy.model.PrivacyType
import com.bralanix.privacy.report.edit.ReportEditActivity
import com.bralanix.privacy.report.edit.ReportEditViewModel
import com.bralanix.setting.SettingTestSupport
import com.bralanix.setting.SettingTestSupport.idle
import com.bralanix.setting.SettingTestSupport.texts
import com.bralanix.setting.SettingTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The privacy screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PrivacyScreensTest {

    @Before
    fun setUp() = SettingTestSupport.start()

    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        idle()
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { it.isNotEmpty() }
    }

    @Test
    fun privacyListOffersHiddenFriendsAndTheBlacklist() {
        val activity = SettingTestSupport.open<PrivacyListActivity>()
        assertEquals(listOf(listOf("Hidden friends"), listOf("Blacklist")), rows(findRecycler(activity.window.decorView)!!))
    }

    private fun openBlockList(type: PrivacyType): PrivacyBlockActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrivacyBlockActivity::class.java)
            .putExtra("privacyType", type).putExtra("privacyTitle", "List")
        return Robolectric.buildActivity(PrivacyBlockActivity::class.java, intent).setup().get()
    }

    @Test
    fun unblockingAUserTakesThemOffTheBlacklist() {
        val activity = openBlockList(PrivacyType.BLOCK)
        val list = findRecycler(activity.window.decorView)!!
        val viewModel = ViewModelProvider(activity)[PrivacyBlockViewModel::class.java]
        // The list takes data 20 ms after it is created; a pull to refresh loads the first page again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        viewModel.loadList(1)
        waitUntil("blocked users") { rows(list).size == 2 }
        // Lets the answer of the first load land too, if it was not dropped.
        Thread.sleep(300)
        idle()
        assertEquals(listOf(listOf("Sam Lee", "Blue Pier"), listOf("Ivy Tan", "Harbour Labs")), rows(list))

        viewModel.cancelPrivacy("u-21")
        waitUntil("unblocked") { rows(list).size == 1 }
        assertEquals(listOf(listOf("Ivy Tan", "Harbour Labs")), rows(list))
        assertEquals(listOf("u-22"), BackendStandIn.store(SettingRoutes.BLOCKS).all().map { it.get("userId").asString })
    }

    @Test
    fun anEmptyHiddenListSaysSo() {
        BackendStandIn.store(SettingRoutes.HIDES).clear()
        val activity = openBlockList(PrivacyType.HIDE)
        waitUntil("empty text") { texts(activity.window.decorView).contains("No hidden friends") }
    }

    private fun openReport(): ReportEditActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReportEditActivity::class.java)
            .putExtra("report_user_id", "u-21")
        return Robolectric.buildActivity(ReportEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun aReportIsSentOnlyWithAReason() {
        val activity = openReport()
        val viewModel = ViewModelProvider(activity)[ReportEditViewModel::class.java]
        val reason = findEdit(activity.window.decorView)!!
        // Blank text keeps Submit off.
        reason.setText("   ")
        idle()
        assertFalse(viewModel.rightEnabled.value ?: false)

        reason.setText("Sends spam messages")
        idle()
        assertTrue(viewModel.rightEnabled.value!!)
        viewModel.submitReport()
        waitUntil("report stored") { BackendStandIn.store(SettingRoutes.REPORTS).all().isNotEmpty() }
        val report = BackendStandIn.store(SettingRoutes.REPORTS).all().single()
        assertEquals("USER", report.get("type").asString)
        assertEquals("u-21", report.get("targetId").asString)
        assertEquals("Sends spam messages", report.get("reason").asString)
        waitUntil("success view") { activity.findViewById<View>(R.id.ll_report_success_illustration).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_report_edit_container).visibility)
    }

    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }
}
