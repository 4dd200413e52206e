package com.bralanix.keycard

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.DoorRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.keycard.doorlist.OpenableDoorListActivity
import com.bralanix.keycard.result.ShowResultActivity
import com.bralanix.keycard.welcomeface.WelcomeFaceActivity
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.widgets.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream

/** Key card by face: recognition select, facial verification and face authentication, the front-face photo. */
@RunWith(RobolectricTestRunner::class)
class KeyCardFaceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Only started here; each test's `setUp` resets its data.
            BackendStandIn.start()
        }
    }

    /**
     * The application serves as the router's context, and as the navigation context when no screen
     * is open yet.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // ARouter keeps its state across the test classes of one JVM: it starts again as this app's first run would.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        ARouter.getInstance().destroy()
        com.app.wwc.host.ARouterHost.prepare(app)
        ARouter.init(app)
    }

    /** Opens the route and waits until its screen is on top (what it loads is waited for where it is asserted on). */
    private fun open(d: AppDriver, route: String, bundle: Bundle) {
        // `from` may be null before any screen shows; the application then serves as the
        // navigation context.
        val from = d.current()
        ARouter.getInstance().build(route).with(bundle).navigation(from ?: app)
        // Waits until a different screen is on top, compared by identity.
        d.runUntil(10_000) { d.current() !== from }
    }

    /**
     * Returns null while the stored user has no real name.
     */
    private fun realName() = DoorRoutes.user().get("realName")?.asString

    /**
     * Returns an empty list when no dialog exists or the latest one is dismissed. Hidden TextViews
     * are included.
     */
    private fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog == null || !dialog.isShowing) return emptyList()
        return views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /**
     * Clicks the first TextView with that exact text in the latest dialog; it throws if there is
     * none. There is no climbing to a clickable parent.
     */
    private fun tapInDialog(text: String) =
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Writes card status, both halves of the card number, face status and photo URL into the user
     * record, then stores it. The screen joins the halves as "12  3456".
     */
    private fun cardUser(status: String, face: String) {
        val user = DoorRoutes.user()
        user.addProperty("userStatus", status)
        user.addProperty("leftNumber", "12")
        user.addProperty("rightNumber", "3456")
        user.addProperty("faceStatus", face)
        user.addProperty("imageUrl", "https://img.example/face.jpg")
        BackendStandIn.store(DoorRoutes.USER).update(user)
    }

    /** The member's key card (the card view without an id; the door card has one). */
    private fun card(d: AppDriver) = views(d.current().window.decorView).filterIsInstance<androidx.cardview.widget.CardView>().first { it.id == View.NO_ID }

    /**
     * The card-number arguments match those written by `cardUser`.
     */
    private fun status(status: String) = KeyCardVerifyUserStatusBean(status, "12", "3456", false, null, "ACTIVE_SUCCESS", null, "SUCCEEDED")

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun recognitionSelectShowsTheCardAndTurnsFaceRecognitionOff() {
        cardUser("HASCARD_FACE", "ACTIVE_SUCCESS")
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/recognitionSelect", Bundle().apply { putParcelable("cardStatus", status("HASCARD_FACE")) })
        d.runUntil(10_000) { d.texts().contains("Card number: 12  3456") }
        assertTrue(d.texts().toString(), d.texts().contains("Card number: 12  3456"))
        val switch = views(d.current().window.decorView).filterIsInstance<SwitchButton>().single()
        assertTrue(switch.isChecked)
        // the face row's two texts stop before its switch
        for (id in listOf(R.id.tv_face_title, R.id.face_desc)) d.current().findViewById<TextView>(id).let { assertTrue("${it.text} ${it.right} ${switch.left}", it.isShown && it.right <= switch.left) }

        // Turning it off asks first, showing the stored photo; "Not now" keeps it on.
        switch.performClick()
        // The confirm dialog is detected by its "Deauthorize" button text.
        d.runUntil(10_000) { dialogTexts().contains("Deauthorize") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Deauthorize"))
        tapInDialog("Not now")
        d.run(500)
        // Declining leaves both the switch and the stored face status unchanged.
        assertTrue(switch.isChecked)
        assertEquals("ACTIVE_SUCCESS", DoorRoutes.user().get("faceStatus").asString)

        switch.performClick()
        d.runUntil(10_000) { dialogTexts().contains("Deauthorize") }
        tapInDialog("Deauthorize")
        // Waits for both the stored status and the switch, since the switch flips only after the
        // answer.
        d.runUntil(10_000) { DoorRoutes.user().get("faceStatus").asString == "CANCEL" && !switch.isChecked }
        assertEquals("CANCEL", DoorRoutes.user().get("faceStatus").asString)
        assertFalse(switch.isChecked)

        // The member has a card: its card shows; the face choice leads to the communities where faces open doors.
        assertEquals(View.VISIBLE, card(d).visibility)
        // The face description row leads to the list of doors that faces open.
        d.current().findViewById<View>(R.id.tv_face_desc).performClick()
        d.runUntil(10_000) { d.current() is OpenableDoorListActivity }
        assertTrue(d.current() is OpenableDoorListActivity)
    }

    @Test
    fun recognitionSelectWithoutACardOffersTurningFacesOn() {
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/recognitionSelect", Bundle().apply { putParcelable("cardStatus", status("NOCARD")) })
        // No card: its card stays hidden, and the switch leads to turning faces on.
        assertEquals(View.GONE, card(d).visibility)
        views(d.current().window.decorView).filterIsInstance<SwitchButton>().single().performClick()
        d.runUntil(10_000) { d.current() is WelcomeFaceActivity }
        assertTrue(d.current() is WelcomeFaceActivity)
    }

    /**
     * Builds the bundle that the verification screens read the ID details from.
     */
    private fun idCard(name: String, number: String) = Bundle().apply {
        putSerializable("bundle_keycard_bean", KeycardRequestBean().apply { fullName = name; idNumber = number })
    }

    @Test
    fun facialVerificationMatchesTheLiveFaceToTheIdCard() {
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/facial_verification ", idCard("Ada Lovelace", "110101199003074514"))
        d.current().findViewById<View>(R.id.tvStart).performClick()
        // All three must hold together: the stored name, the signed-in user's verification status,
        // and the success toast.
        d.runUntil(10_000) {
            realName() == "Ada Lovelace" && ActiveUserManager.getUser()?.verificationStatus == "SUCCEEDED" &&
                ShadowToast.getTextOfLatestToast() == "Verification succeeded"
        }
        assertEquals("Ada Lovelace", DoorRoutes.user().get("realName").asString)
        assertEquals("SUCCEEDED", ActiveUserManager.getUser()?.verificationStatus)
        assertEquals("Verification succeeded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFaceThatIsNotTheIdCardsIsRefusedAndTheThirdTimeEndsTheCheck() {
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/facial_verification ", idCard("Ada Lovelace", "110101199003079999"))
        d.current().findViewById<View>(R.id.tvStart).performClick()
        d.runUntil(10_000) { dialogTexts().contains("The name and ID number do not match the ID card record") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The name and ID number do not match the ID card record"))
        // on a panel that is not see-through: the message, then Cancel and Try again side by side
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // A missing background counts as transparent through the elvis, so the panel must have a
        // background that is not transparent.
        assertNotEquals(PixelFormat.TRANSPARENT, dialog.findViewById<View>(R.id.tv_message).let { it.parent as View }.background?.opacity ?: PixelFormat.TRANSPARENT)
        // Screen rectangles for the message and the two buttons, in that order.
        val (message, cancel, again) = listOf(R.id.tv_message, R.id.tv_cancel, R.id.tv_confirm).map { id ->
            dialog.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        }
        // The message sits above both buttons, Cancel lies left of Try again, and the two buttons
        // share a vertical centre.
        assertTrue("$message $cancel $again", message.bottom <= cancel.top && cancel.right <= again.left && cancel.centerY() == again.centerY())
        // Trying again runs the whole check again.
        tapInDialog("Try again")
        d.runUntil(10_000) { dialogTexts().contains("Try again") }
        tapInDialog("Try again")
        // After the third failure, the dialog changes to the final message with a way home.
        d.runUntil(10_000) { dialogTexts().containsAll(listOf("Verification failed three times, please contact the community team", "Back to home")) }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Verification failed three times, please contact the community team", "Back to home")))
        // No failed attempt stored a real name.
        assertFalse(DoorRoutes.user().has("realName"))
    }

    @Test
    fun faceAuthenticationVerifiesTheMemberAgain() {
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/faceAuthentication", Bundle().apply {
            putString("bundle_NAME", "Grace Hopper")
            putString("bundle_number", "31010419851206282X")
        })
        d.current().findViewById<View>(R.id.tvStart).performClick()
        // Waits for both the stored name and the toast.
        d.runUntil(10_000) { realName() == "Grace Hopper" && ShadowToast.getTextOfLatestToast() == "Authorization succeeded" }
        assertEquals("Grace Hopper", DoorRoutes.user().get("realName").asString)
        assertEquals("Authorization succeeded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFrontFacePhotoTurnsFacesOnAndShowsTheResult() {
        // The device: a front camera, and mounted storage for the photo (the app's folders are made anew on it).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // The data manager singleton is cleared, so its folders are set up again on the mounted
        // storage.
        ReflectionHelpers.setStaticField(com.bralanix.foundation.DataManager::class.java, "mInstance", null)
        // Registers one front camera with a 270-degree orientation for the screen to find.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/takeFrontFace", Bundle().apply { putSerializable("bundle_keycard_bean", KeycardRequestBean()) })
        val screen = d.current()
        // The system creates the preview's surface: the camera opens on it.
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.preview)).fakeSurfaceHolder
        // Calls every registered callback with the fake holder, as the system would when the
        // surface is created.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Takes the camera the screen opened from its view model; `!!` fails if none was opened.
        val camera = androidx.lifecycle.ViewModelProvider(screen as androidx.appcompat.app.AppCompatActivity)[
            com.bralanix.keycard.frontface.TakeFrontFaceViewModel::class.java].camera!!
        assertTrue(shadowOf(camera).isPreviewing)

        // The shutter does nothing until the camera sees one face.
        screen.findViewById<View>(R.id.ivTakeFace).performClick()
        // No autofocus was requested, so the shutter ignored the click.
        assertFalse(shadowOf(camera).hasRequestedAutoFocus())
        // Delivers exactly one detected face through the listener the screen registered on the
        // camera.
        ReflectionHelpers.getField<Camera.FaceDetectionListener>(camera, "mFaceListener").onFaceDetection(arrayOf(Camera.Face()), camera)
        d.run(1000)
        screen.findViewById<View>(R.id.ivTakeFace).performClick()
        // A successful autofocus result lets the screen go on to take the picture.
        shadowOf(camera).invokeAutoFocusCallback(true, camera)
        // A tiny 8×8 JPEG stands in for the captured frame.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Hands the JPEG to the screen's picture callback, as the camera would.
        ReflectionHelpers.getField<Camera.PictureCallback>(camera, "mJpegCallback").onPictureTaken(jpeg.toByteArray(), camera)
        // Waits for the result screen and for the stored face status, which changes after the
        // upload.
        d.runUntil(10_000) { d.current() is ShowResultActivity && DoorRoutes.user().get("faceStatus").asString == "ACTIVE_WAITING" }
        assertEquals("ACTIVE_WAITING", DoorRoutes.user().get("faceStatus").asString)
        assertTrue(DoorRoutes.user().get("imageUrl").asString.contains("/feed-uploads/"))
        assertTrue(d.current() is ShowResultActivity)
        // The photo is saved as a PNG in the data manager's image folder.
        assertTrue(com.bralanix.foundation.DataManager.instance.imageDir2!!.listFiles()!!.any { it.name.endsWith(".png") })
    }

    @Test
    fun theIdCardDetailsLeadToFacialVerificationOnceTheNumberIsValid() {
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/inputIdCard", Bundle().apply {
            putSerializable("bundle_keycard_bean", KeycardRequestBean().apply { isAddToBusinessFlowActivityStack = true })
        })
        val screen = d.current()
        // The first two edit fields on the screen are the name and then the number.
        val (name, number) = views(screen.window.decorView).filterIsInstance<android.widget.EditText>()
        val submit = views(screen.window.decorView).first { it is TextView && it.text.toString() == "Submit" }
        name.setText("王芳")
        // A number whose check digit is wrong is refused on the spot and nothing is sent.
        number.setText("110105198805123017")
        // Submitting the wrongly checked number must leave the screen on top and show the
        // reminder.
        submit.performClick()
        d.run(1500)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.remind).visibility)
        assertTrue(d.current() === screen)

        // Differs from the refused number only in its last character.
        number.setText("110105198805123016")
        submit.performClick()
        d.runUntil(10_000) { d.current() is com.bralanix.keycard.facialverification.FacialVerificationActivity }
        // The reminder is hidden again once a valid number is submitted.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.remind).visibility)
        assertTrue(d.current() is com.bralanix.keycard.facialverification.FacialVerificationActivity)
        d.current().findViewById<View>(R.id.tvStart).performClick()
        // Starting verification on the next screen stores the typed name.
        d.runUntil(10_000) { realName() == "王芳" }
        assertEquals("王芳", DoorRoutes.user().get("realName").asString)
    }

    @Test
    fun verifyingAgainConfirmsTheVerifiedIdCardThenTheFace() {
        // The stored record already holds the verified name and number.
        val user = DoorRoutes.user()
        user.addProperty("realName", "Grace Hopper")
        user.addProperty("idCard", "31010419851206282X")
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val d = AppDriver().signIn(true)
        open(d, "/keyCardV2/idCardAuthentication", Bundle())
        // The number is masked as its first 4 and last 4 characters around 10 stars: 4 + 10 + 4 =
        // 18 characters.
        d.runUntil(10_000) { d.texts().containsAll(listOf("Grace Hopper", "3101**********282X")) }
        val screen = d.current()
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Grace Hopper", "3101**********282X")))
        // Next needs the full number typed in.
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        d.run(1000)
        // Submitting without a typed number shows the reminder.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvIdCardRemind).visibility)
        // Typed with a lower-case final character.
        screen.findViewById<android.widget.EditText>(R.id.edIdCard).setText("31010419851206282x")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        d.runUntil(10_000) { d.current() is com.bralanix.keycard.authentication.face.FaceAuthenticationActivity }
        val face = d.current()
        assertTrue(face is com.bralanix.keycard.authentication.face.FaceAuthenticationActivity)
        // The next screen receives the number with an upper-case final "X", so the lower-case
        // input was accepted and passed on in upper case.
        assertEquals("31010419851206282X", face.intent.getStringExtra("bundle_number"))
    }
}
