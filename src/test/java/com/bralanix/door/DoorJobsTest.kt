/*
 * Tests the door module through the IDoorModuleService at /door/service and through the screens it
 * opens, against BackendStandIn's door stores. Before each test the backend is reset, ARouter is
 * torn down and started again with this app's tables, and a signed-in user is written to
 * preferences. Most tests reach a real screen with startOnDoorHelp, call openDoorType from it,
 * then wait on the driver for the selector, a dialog or another screen. GPS is switched through
 * the shadow LocationManager, and backend records are edited in place and written back with update
 * before a screen is opened.
 */
package com.bralanix.door

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.DoorRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.NfcActivity
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.service.IDoorModuleService
import com.bralanix.door.selector.OpenDoorSelectorActivity
import com.bralanix.door.single.SingleConfirmButtonActivity
import com.bralanix.door.widget.ShowDialog
import com.bralanix.foundation.Preference
import com.bralanix.keycard.authentication.idcard.IdCardAuthenticationActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Doors: the door service's state and open-door flow, the door list and the door help screen. */
@RunWith(RobolectricTestRunner::class)
class DoorJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    /**
     * Robolectric's application, used as context for navigation and system services.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Backed by the preferenceUser preference; assigning it stores the JSON string.
     */
    private var user: String by Preference("preferenceUser", "")

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // ARouter keeps its state across the test classes of one JVM, and another application may
        // have started it without these tables: it starts again as this app's first run would.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        // After the warehouse is cleared, ARouter is destroyed and prepared through ARouterHost,
        // and only then initialised.
        ARouter.getInstance().destroy()
        com.app.wwc.host.ARouterHost.prepare(app)
        ARouter.init(app)
        // A user with one PHYSICAL membership, stored as a JSON string.
        user = """{"id":"u1","nickName":"Ada","weID":"WE1","memberships":[{"type":"PHYSICAL"}]}"""
    }

    /**
     * Looks the door service up by route on every call, after setUp has initialised ARouter.
     */
    private fun doorService() = ARouter.getInstance().build("/door/service").navigation() as IDoorModuleService

    private fun gps(on: Boolean) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Sets only the GPS provider's enabled state on the shadow.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /** A screen of the running app to start from: the door help of the user's community. */
    private fun startOnDoorHelp(d: AppDriver): CommonActivity {
        // The first stored location's uuid picks the community the help screen shows.
        val uuid = BackendStandIn.store(DoorRoutes.LOCATIONS).all().first().get("uuid").asString
        ARouter.getInstance().build("/door/proxyDoorHelper").with(Bundle().apply { putString("bundle_uuid", uuid) })
            .navigation(app)
        // Any CommonActivity ends the wait, and that screen is returned.
        d.runUntil(10_000) { d.current() is CommonActivity }
        return d.current() as CommonActivity
    }

    @Test
    fun doorHelpShowsTheCommunityLine() {
        val d = AppDriver()
        startOnDoorHelp(d)
        d.runUntil(10_000) { d.texts().any { it.contains("Tower A Community") } }
        assertTrue(d.texts().toString(), d.texts().any { it.contains("Tower A Community") })
    }

    @Test
    fun openDoorShowsTheDoorsAndOpensOne() {
        gps(true)
        val d = AppDriver()
        val from = startOnDoorHelp(d)
        // Called with the help screen as the activity to start from.
        doorService().openDoorType(from)
        d.runUntil(10_000) { d.current() is OpenDoorSelectorActivity }
        val selector = d.current()
        assertTrue(selector is OpenDoorSelectorActivity)
        // With the location as reset, bundle_data is DOOR_QR_CODE_AND_YA_FU; once qrCode is turned
        // off in unlockMethodsFollowTheCommunity it becomes DOOR_YA_FU.
        assertEquals("DOOR_QR_CODE_AND_YA_FU", selector.intent.getStringExtra("bundle_data"))
        // The door tab lists every door of the stand-in.
        selector.findViewById<android.view.View>(com.bralanix.door.R.id.tvOneTouchDoor).performClick()
        d.runUntil(10_000) { d.texts().containsAll(listOf("Main entrance", "Level 3 lounge")) }
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Main entrance", "Level 3 lounge")))
        // The empty-list text must not show alongside the doors.
        assertFalse(texts.toString(), texts.any { it.startsWith("No door found nearby.") })
        val list = selector.findViewById<RecyclerView>(com.bralanix.door.R.id.rvDoors)
        // the door page's toolbar sits above its list
        var page: android.view.View = list
        while (page !is androidx.constraintlayout.widget.ConstraintLayout) page = page.parent as android.view.View
        val toolbar = page.findViewById<android.view.View>(com.bralanix.door.R.id.toolBar)
        // The toolbar's bottom must not pass the list's top, e.g. a toolbar at y 0 with height 56
        // needs the list at y 56 or lower.
        assertTrue(IntArray(2).also { toolbar.getLocationOnScreen(it) }[1] + toolbar.height <= IntArray(2).also { list.getLocationOnScreen(it) }[1])
        // findViewById returns the first doorLayout in the list, which the check below expects to
        // be Main entrance.
        list.findViewById<FrameLayout>(com.bralanix.door.R.id.doorLayout).performClick()
        d.runUntil(10_000) { BackendStandIn.store(DoorRoutes.OPENS).all().isNotEmpty() }
        val opens = BackendStandIn.store(DoorRoutes.OPENS).all()
        // Exactly one open is recorded, for the tapped door.
        assertEquals(listOf("Main entrance"), opens.map { it.get("doorName").asString })
    }

    @Test
    fun locationOffAsksForItAndOpensNothing() {
        gps(false)
        val d = AppDriver()
        val from = startOnDoorHelp(d)
        doorService().openDoorType(from)
        // Only a PopDialog that is showing ends the wait.
        d.runUntil(10_000) { (ShadowDialog.getLatestDialog() as? com.bralanix.widgets.dialog.pop.PopDialog)?.isShowing == true }
        // The selector is not the current screen while location is off.
        assertFalse(d.current() is OpenDoorSelectorActivity)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Turn on location services to open doors", dialog.findViewById<TextView>(com.bralanix.widgets.R.id.tv_pop_msg).text.toString())
    }

    @Test
    fun theLocationServicesDialogAsksForThemAndOpensTheirSettings() {
        val from = startOnDoorHelp(AppDriver())
        // Shows the dialog directly, without the open-door flow.
        ShowDialog.showGpsDisabledDialog(from)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("Turn on location services to open doors", dialog.findViewById<TextView>(com.bralanix.widgets.R.id.tv_pop_msg).text.toString())
        dialog.findViewById<android.view.View>(com.bralanix.widgets.R.id.tv_pop_confirm).performClick()
        // The confirm tap started the location settings action from the help activity.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(from).nextStartedActivity.action)
    }

    @Test
    fun unlockMethodsFollowTheCommunity() {
        gps(true)
        // A community without QR codes leaves the door tab alone.
        val location: JsonObject = BackendStandIn.store(DoorRoutes.LOCATIONS).all().first()
        // The record from all() is changed in place and written back keyed by uuid.
        location.addProperty("qrCode", false)
        BackendStandIn.store(DoorRoutes.LOCATIONS).update(location, "uuid")
        val d = AppDriver()
        doorService().openDoorType(startOnDoorHelp(d))
        d.runUntil(10_000) { d.current() is OpenDoorSelectorActivity }
        assertEquals("DOOR_YA_FU", d.current().intent.getStringExtra("bundle_data"))

        // Without doors or codes the community supports no unlocking: a dialog, no selector.
        BackendStandIn.store(DoorRoutes.DOORS).clear()
        // A fresh driver and help screen for the second attempt.
        val d2 = AppDriver()
        doorService().openDoorType(startOnDoorHelp(d2))
        d2.runUntil(10_000) { (ShadowDialog.getLatestDialog() as? com.bralanix.widgets.dialog.pop.PopDialog)?.isShowing == true }
        assertFalse(d2.current() is OpenDoorSelectorActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDoorsNfcTagScannedOnTheTabsOpensTheUnlockScreen() {
        // A full signed-in start through launch and terms, so the tabs are up before the NFC
        // intent arrives.
        val d = AppDriver().signIn(true).launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        val door = BackendStandIn.store(DoorRoutes.DOORS).all().first().get("doorId").asString
        // The door id goes in the id query parameter of the VIEW intent given to NfcActivity.
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("weworkchina://nfc?id=$door"), app, NfcActivity::class.java))
        d.runUntil(10_000) { d.current() is SingleConfirmButtonActivity }
        assertTrue(d.current().javaClass.simpleName, d.current() is SingleConfirmButtonActivity)
        d.close()
    }

    @Test
    fun aUserToVerifyAgainIsSentToTheIdCheck() {
        gps(true)
        // The stored user gets reAuthenticate set and is written back.
        DoorRoutes.user().let {
            it.addProperty("reAuthenticate", true)
            BackendStandIn.store(DoorRoutes.USER).update(it)
        }
        val d = AppDriver()
        doorService().openDoorType(startOnDoorHelp(d))
        // The toast and the ID check screen are waited for together.
        d.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please verify your identity again" && d.current() is IdCardAuthenticationActivity }
        assertEquals("Please verify your identity again", ShadowToast.getTextOfLatestToast())
        assertTrue(d.current().javaClass.simpleName, d.current() is IdCardAuthenticationActivity)
    }

    @Test
    fun doorStateReportsWhetherTheUserHasDoors() {
        val states = mutableListOf<Pair<Boolean?, Boolean?>>()
        val d = AppDriver()
        // The first registration reports while the doors are still in the store.
        doorService().setDoorStateListener { shown, failed -> states.add(shown to failed) }
        d.runUntil(10_000) { states.size >= 1 }
        BackendStandIn.store(DoorRoutes.DOORS).clear()
        // Registered again after the doors are cleared, so the second report reflects a user with
        // no doors.
        doorService().setDoorStateListener { shown, failed -> states.add(shown to failed) }
        d.runUntil(10_000) { states.size >= 2 }
        // Order matters: shown and not failed with doors, then not shown and not failed without;
        // any extra report also fails the comparison.
        assertEquals(listOf<Pair<Boolean?, Boolean?>>(true to false, false to false), states)
    }
}
