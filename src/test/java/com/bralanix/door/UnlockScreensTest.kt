/*
 * Opens each unlock screen by route with a prepared Bundle and checks what it shows and what
 * BackendStandIn records. setUp resets the backend, restarts ARouter as the door jobs do, makes
 * NFC present and enabled in Robolectric, saves a location and marks the NFC welcome as shown.
 * open signs the driver in before navigating, while methods and nfc build the extras. scannedCode
 * reads the QR image the screen saved back with zxing, to compare with the codes the backend
 * issued.
 */
package com.bralanix.door

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import backend.BackendStandIn
import backend.DoorRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.host.AppDriver
import com.bralanix.door.databinding.ActivityUnlockDoorBinding
import com.bralanix.door.qrcodeunlock.QrCodeUnlockingActivity
import com.bralanix.door.single.SingleConfirmButtonActivity
import com.bralanix.door.unlock.UnlockDoorActivity
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.bean.door.DoorStatusTypeBean
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.File

/** The unlock screens: choosing a method, the door QR code, the NFC confirm and the NFC unlock. */
@RunWith(RobolectricTestRunner::class)
class UnlockScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both preferences are written in setUp before any screen opens; one test empties gps again.
     */
    private var gps: String by Preference("preferenceGps", "")
    private var nfcWelcomeShown: Boolean by Preference("preference_nfc_welcome_show", false)

    @Before
    fun setUp() {
        BackendStandIn.reset()
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        ARouter.getInstance().destroy()
        com.app.wwc.host.ARouterHost.prepare(app)
        ARouter.init(app)
        // NFC takes three settings here: hardware present, the package manager feature, and the
        // default adapter enabled.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // A saved location as JSON; the test without a location empties it.
        gps = """{"latitude":"22.28","longitude":"114.16"}"""
        nfcWelcomeShown = true
    }

    /**
     * Signs in, navigates with the application as context and waits only for some current screen;
     * apply returns the same driver.
     */
    private fun open(d: AppDriver, route: String, extras: Bundle = Bundle()) = d.apply {
        d.signIn(true)
        ARouter.getInstance().build(route).with(extras).navigation(app)
        // the screen comes up; what it loads is waited for where it is asserted on
        d.runUntil(10_000) { d.current() != null }
    }

    private fun methods() = Bundle().apply {
        // The key is used as spelled; the bean lists NFC and QR_CODE with the texts the screen is
        // expected to show.
        putSerializable("open_door_tyoe", DoorStatusBean("l1", "Tower A Community", true, arrayListOf(
            DoorStatusTypeBean("NFC", "Hold your phone to the reader"),
            DoorStatusTypeBean("QR_CODE", "Scan the code at the gate"))))
    }

    /**
     * doorId of the stored door with that exact name; first throws if there is none.
     */
    private fun doorId(name: String) =
        BackendStandIn.store(DoorRoutes.DOORS).all().first { it.get("doorName").asString == name }.get("doorId").asString

    /**
     * The door id as the NFC payload, under nfc_data_bundle.
     */
    private fun nfc(doorId: String) = Bundle().apply { putString("nfc_data_bundle", doorId) }

    /** The text the stand-in's code image carries, read back with zxing. */
    private fun scannedCode(): String {
        // Reads the image the screen saved to the app cache; a missing file gives null and fails
        // at width below.
        val bitmap = BitmapFactory.decodeFile(File(app.cacheDir, "opendoorqrcode.jpeg").absolutePath)
        // One ARGB int per pixel with rows width apart, e.g. a 300 by 300 image fills 90,000 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The app draws the code with no quiet zone, which the finder pattern search misses now and
        // then; read as a pure barcode image, every code decodes.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Every code the backend has issued, in store order.
     */
    private fun issuedCodes() = BackendStandIn.store(DoorRoutes.QR_CODES).all().map { it.get("hotstamp").asString }

    @Test
    fun selectUnlockingMethodsListsTheMethodsAndShowsTheCode() {
        val d = open(AppDriver(), "/door/selectUnlockingMethods", methods())
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Select an unlocking method", "Touch to unlock",
            "Hold your phone to the reader", "QR code unlock", "Scan the code at the gate")))

        // Switching to QR unlock should make the code image visible.
        d.current().findViewById<View>(R.id.qr_unlock).performClick()
        d.runUntil(10_000) { d.current().findViewById<View>(R.id.qr_code_image).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, d.current().findViewById<View>(R.id.qr_code_image).visibility)
        // List equality means exactly one code was issued and it is the one in the image.
        assertEquals(issuedCodes(), listOf(scannedCode()))
        assertTrue(d.texts().contains("Hold the code up to the door scanner"))

        d.current().findViewById<View>(R.id.touch_unlock).performClick()
        // Checks every screen the driver holds, not only the current one.
        d.runUntil(10_000) { d.screens().any { it is SingleConfirmButtonActivity } }
        assertTrue(d.screens().any { it is SingleConfirmButtonActivity })
    }

    @Test
    fun selectUnlockingMethodsShowsTheCodeWhenStorageIsRefused() {
        val d = open(AppDriver(), "/door/selectUnlockingMethods", methods())
        // Denied before the tap, so tapping QR unlock makes the screen request the permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = d.current()
        screen.findViewById<View>(R.id.qr_unlock).performClick()
        // The user taps "Deny": the code goes to the app's own cache, so it shows all the same.
        val asked = shadowOf(screen).lastRequestedPermission
        // Answers the last request with PERMISSION_DENIED for each permission asked, e.g. one
        // permission asked gives one denied result.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        d.runUntil(10_000) { screen.findViewById<View>(R.id.qr_code_image).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.qr_code_image).visibility)
        assertEquals(issuedCodes(), listOf(scannedCode()))
    }

    @Test
    fun qrCodeUnlockingShowsWhyThereIsNoCodeThenTheStandInsCode() {
        // A user who has not verified their identity gets no code: the error and a reload.
        val user = DoorRoutes.user()
        // update writes the changed user back; the same object is reused below to authorise again.
        user.addProperty("authorized", false)
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val d = open(AppDriver(), "/door/qrCodeUnlocking", methods())
        d.runUntil(10_000) { d.texts().containsAll(listOf("The door code could not be loaded", "Reload")) }
        assertTrue(d.current() is QrCodeUnlockingActivity)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("The door code could not be loaded", "Reload")))
        // No code is issued while the user is not authorised.
        assertTrue(issuedCodes().isEmpty())

        user.addProperty("authorized", true)
        BackendStandIn.store(DoorRoutes.USER).update(user)
        // Reload asks again now that the user is authorised.
        d.current().findViewById<View>(R.id.qr_code_reload).performClick()
        d.runUntil(10_000) { d.current().findViewById<View>(R.id.qr_code_image).visibility == View.VISIBLE }
        assertEquals(issuedCodes(), listOf(scannedCode()))
        assertTrue(d.texts().toString(), d.texts().contains("Hold the code up to the door scanner"))
    }

    @Test
    fun unlockDoorOpensTheTagsDoorOrShowsTheRefusal() {
        val d = open(AppDriver(), "/door/unlockDoor", nfc(doorId("Main entrance")))
        d.runUntil(10_000) { d.texts().contains("Door opened") }
        assertTrue(d.current() is UnlockDoorActivity)
        assertTrue(d.texts().toString(), d.texts().contains("Door opened"))
        // The opened door is recorded by name.
        assertEquals(listOf("Main entrance"), BackendStandIn.store(DoorRoutes.OPENS).all().map { it.get("doorName").asString })
        // the success animation ends, and the screen leaves
        d.runUntil(10_000) { d.screens().filterIsInstance<UnlockDoorActivity>().all { it.isFinishing || it.isDestroyed } }
        assertTrue(d.screens().filterIsInstance<UnlockDoorActivity>().all { it.isFinishing || it.isDestroyed })

        // A second driver opens Server room, which gets the refusal text.
        val refused = open(AppDriver(), "/door/unlockDoor", nfc(doorId("Server room")))
        refused.runUntil(10_000) { refused.texts().contains("The door could not be unlocked") }
        assertTrue(refused.texts().toString(), refused.texts().contains("The door could not be unlocked"))
        // Still the one open from Main entrance: the refusal records nothing.
        assertEquals(1, BackendStandIn.store(DoorRoutes.OPENS).all().size)
    }

    @Test
    fun unlockDoorWithoutALocationFixShowsWhyAndCloses() {
        // No fix saved yet: the unlock still asks, and the backend's answer ends the wait.
        gps = ""
        val d = open(AppDriver(), "/door/unlockDoor", nfc(doorId("Main entrance")))
        d.runUntil(10_000) { d.texts().contains("You are not at this door") }
        assertTrue(d.texts().toString(), d.texts().contains("You are not at this door"))
        assertTrue(BackendStandIn.store(DoorRoutes.OPENS).all().isEmpty())
        val screen = d.current() as UnlockDoorActivity
        // The screen's binding is found from layout_content; its textSubmit button closes the
        // screen.
        DataBindingUtil.findBinding<ActivityUnlockDoorBinding>(screen.findViewById(R.id.layout_content))!!.textSubmit.performClick()
        // Checked straight after the click with no looper run, so finishing happens within the
        // click itself.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun singleConfirmChecksNfcThenUnlocks() {
        val d = open(AppDriver(), "/door/singleConfirmButton", nfc(doorId("Level 3 lounge")))
        // The confirm screen must lead to the unlock screen and the backend must record an open.
        d.runUntil(10_000) { d.screens().any { it is UnlockDoorActivity } && BackendStandIn.store(DoorRoutes.OPENS).all().isNotEmpty() }
        assertTrue(d.screens().any { it is UnlockDoorActivity })
        assertEquals(listOf("Level 3 lounge"), BackendStandIn.store(DoorRoutes.OPENS).all().map { it.get("doorName").asString })
    }

    @Test
    fun singleConfirmRemindsWhatStopsTheUnlock() {
        // A phone without NFC: the reminder says so and nothing is opened.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        // open signs in and navigates again, this time with the hardware marked absent.
        val off = open(AppDriver(), "/door/singleConfirmButton", nfc(doorId("Main entrance")))
        off.runUntil(10_000) { off.texts().containsAll(listOf("This phone has no NFC", "Got it")) }
        assertTrue(off.texts().toString(), off.texts().containsAll(listOf("This phone has no NFC", "Got it")))

        // The community does not serve NFC: its message, with "got it".
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val location = BackendStandIn.store(DoorRoutes.LOCATIONS).all().first()
        // nfc set false on the first location, written back keyed by uuid before the screen opens.
        location.addProperty("nfc", false)
        BackendStandIn.store(DoorRoutes.LOCATIONS).update(location, "uuid")
        val unserved = open(AppDriver(), "/door/singleConfirmButton", nfc(doorId("Main entrance")))
        unserved.runUntil(10_000) { unserved.texts().contains("NFC unlocking is not available at this community") }
        assertTrue(unserved.texts().toString(), unserved.texts().contains("NFC unlocking is not available at this community"))
        // Neither case records an open.
        assertTrue(BackendStandIn.store(DoorRoutes.OPENS).all().isEmpty())
    }

    @Test
    fun singleConfirmMovesTheKeyFromAnotherPhone() {
        val user = DoorRoutes.user()
        // Marks the user's NFC key as held on another device.
        user.addProperty("nfcOnOtherDevice", true)
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val d = open(AppDriver(), "/door/singleConfirmButton", nfc(doorId("Main entrance")))
        // Waits for a dialog that is showing and has a change view.
        d.runUntil(10_000) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.change) != null } == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Change moves the key: the backend flag is cleared and the unlock screen follows.
        dialog.findViewById<View>(R.id.change).performClick()
        // Both conditions are read fresh from the backend and from the driver's screens on every
        // pass.
        d.runUntil(10_000) { !DoorRoutes.user().get("nfcOnOtherDevice").asBoolean && d.screens().any { it is UnlockDoorActivity } }
        assertEquals(false, DoorRoutes.user().get("nfcOnOtherDevice").asBoolean)
        assertTrue(d.screens().any { it is UnlockDoorActivity })
    }
}
