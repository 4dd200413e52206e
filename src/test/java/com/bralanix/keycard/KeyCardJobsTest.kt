package com.bralanix.keycard

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.DoorRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.service.IKeyCardModuleService
import com.bralanix.foundation.Preference
import com.bralanix.keycard.inputnumber.InputKeyCardNumberActivity
import com.bralanix.keycard.result.ShowResultActivity
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Key card: the unlock methods, activation with a card number, the result and the door lists. */
@RunWith(RobolectricTestRunner::class)
class KeyCardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var user: String by Preference("preferenceUser", "")

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // ARouter keeps its state across the test classes of one JVM, and another application may
        // have started it without these tables: it starts again as this app's first run would.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        ARouter.getInstance().destroy()
        com.app.wwc.host.ARouterHost.prepare(app)
        ARouter.init(app)
        user = """{"id":"u1","nickName":"Ada","weID":"WE1"}"""
    }

    /** Opens the route and waits until its screen is on top (what it loads is waited for where it is asserted on). */
    private fun open(d: AppDriver, route: String, bundle: Bundle = Bundle()) {
        val from = d.current()
        ARouter.getInstance().build(route).with(bundle).navigation(from ?: app)
        d.runUntil(10_000) { d.current() !== from }
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun next(view: View): View = views(view).first { it is android.widget.TextView && it.text.toString() == "Next" }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun unlockMethodsListTheUsersCardFaceAndCode() {
        val d = AppDriver()
        // The me tab hands the screen the user's key card status, as the key card service reports it.
        open(d, "/keyCardV2/doorSupportList", Bundle().apply { putParcelable("cardStatus", status()) })
        // One row per method the stand-in serves: QR code, key card, face.
        val rows = d.current().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDoorList).adapter!!
        d.runUntil(10_000) { rows.itemCount == 3 && d.texts().contains("Key card") }
        assertEquals(3, rows.itemCount)
        assertTrue(d.texts().toString(), d.texts().contains("Key card"))
        // face access not yet turned on: a hint beside the face row says it is available
        d.runUntil(10_000) { shadowOf(app).latestPopupWindow?.isShowing == true }
        val hint = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.faceDesc)
        assertEquals(app.getString(R.string.keycard_face_available), hint.text.toString())
        // on a panel of its own (not see-through), with room around its word
        assertNotEquals(PixelFormat.TRANSPARENT, hint.background?.opacity ?: PixelFormat.TRANSPARENT)
        assertTrue(hint.paddingLeft > 0 && hint.paddingTop > 0)
    }

    /** A new list of methods of another length: the list view is told of the rows that come and go. */
    @Test
    fun unlockMethodsOfAnotherLengthReachTheListView() {
        val rows = com.bralanix.keycard.support.DoorSupportListAdapter()
        var shown = 0
        rows.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = rows.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        rows.setItems(listOf(1, 2, 3).map { com.bralanix.keycard.model.DoorSupportItemModel(it) })
        assertEquals(3, shown)
        rows.setItems(listOf(com.bralanix.keycard.model.DoorSupportItemModel(1)))
        assertEquals(1, shown)
    }

    @Test
    fun activatingACardStoresItsNumberAndShowsTheResult() {
        val d = AppDriver()
        open(d, "/keyCardV2/keyCardNumber", Bundle().apply { putSerializable("bundle_keycard_bean", KeycardRequestBean()) })
        val screen = d.current() as InputKeyCardNumberActivity
        val (left, right) = editTexts(screen.window.decorView)
        left.setText("12")
        // Next does nothing while the right number is empty.
        next(screen.window.decorView).performClick()
        d.run(1000)
        assertTrue(BackendStandIn.store(DoorRoutes.CARDS).all().isEmpty())

        right.setText("3456")
        next(screen.window.decorView).performClick()
        d.runUntil(10_000) { d.current() is ShowResultActivity && d.texts().contains("Your request was submitted. Your key card will be ready after review.") }
        val card = BackendStandIn.store(DoorRoutes.CARDS).all().single()
        assertEquals("12", card.get("leftCardNumber").asString)
        assertEquals("3456", card.get("rightCardNumber").asString)
        assertTrue(d.current() is ShowResultActivity)
        // no face recognition was asked for: the result speaks of the key card alone
        assertTrue(d.texts().toString(), d.texts().contains("Your request was submitted. Your key card will be ready after review."))
        assertEquals("ACTIVE_WAITING", DoorRoutes.user().get("cardStatus").asString)
    }

    @Test
    fun aCardNumberWithLettersIsRefusedAndNothingOpens() {
        val d = AppDriver()
        open(d, "/keyCardV2/keyCardNumber", Bundle().apply { putSerializable("bundle_keycard_bean", KeycardRequestBean()) })
        val screen = d.current()
        editTexts(screen.window.decorView)[1].setText("34A6")
        next(screen.window.decorView).performClick()
        d.run(2000)
        assertTrue(BackendStandIn.store(DoorRoutes.CARDS).all().isEmpty())
        assertFalse(d.current() is ShowResultActivity)
    }

    @Test
    fun doorListsShowTheCommunitiesOfEachMethod() {
        val d = AppDriver()
        open(d, "/keyCardV2/faceDoorList", Bundle().apply { putBoolean("bundle_flag", true) })
        d.runUntil(10_000) { d.texts().contains("Tower A Community") }
        assertTrue(d.texts().contains("Tower A Community"))
        assertFalse(d.texts().contains("Riverside Community"))
        open(d, "/keyCardV2/faceDoorList", Bundle().apply { putBoolean("bundle_flag", false) })
        d.runUntil(10_000) { d.texts().containsAll(listOf("Tower A Community", "Riverside Community")) }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Tower A Community", "Riverside Community")))
    }

    @Test
    fun faceRecognitionReusesTheStoredPhotoOnceBothTermsAreTicked() {
        val user = DoorRoutes.user()
        user.addProperty("imageUrl", "https://img.example/face.jpg")
        user.addProperty("imageSource", "KEYCARD")
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val d = AppDriver()
        open(d, "/keyCardV2/welcomeFace", Bundle().apply { putString("bundle_data", "INIT") })
        val screen = d.current()
        // Confirm does nothing until both the terms and the face agreement are ticked.
        screen.findViewById<View>(R.id.agreePolicy).performClick()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        d.run(1000)
        assertEquals("INIT", DoorRoutes.user().get("faceStatus").asString)

        screen.findViewById<View>(R.id.agreeFacePolicy).performClick()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        d.runUntil(10_000) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.keycard_face_data_confirm) != null }
        // The stored photo is offered; using it turns face recognition on.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.keycard_face_data_confirm).performClick()
        d.runUntil(10_000) { DoorRoutes.user().get("faceStatus").asString == "ACTIVE_WAITING" }
        assertEquals("ACTIVE_WAITING", DoorRoutes.user().get("faceStatus").asString)
        assertEquals("https://img.example/face.jpg", DoorRoutes.user().get("imageUrl").asString)
    }

    /** The agreement types signed so far (the stand-in's signatures). */
    private fun signedTypes() = BackendStandIn.store(backend.AppkitRoutes.SIGNS).all().map { it.get("agreementType").asString }.toSet()

    /** Waits until the screen has the latest terms and face agreement to sign. */
    private fun waitForTerms(d: AppDriver, screen: android.app.Activity) = d.runUntil(10_000) {
        listOf("termsUuid", "faceAgreementUuid", "keyCardTermsUuid").all { name ->
            runCatching { org.robolectric.util.ReflectionHelpers.getField<String>(screen, name) }.getOrNull() != ""
        }
    }

    @Test
    fun retakingTheFacePhotoSignsTheTermsFirst() {
        val user = DoorRoutes.user()
        user.addProperty("imageUrl", "https://img.example/face.jpg")
        user.addProperty("imageSource", "KEYCARD")
        BackendStandIn.store(DoorRoutes.USER).update(user)
        val d = AppDriver()
        open(d, "/keyCardV2/welcomeFace", Bundle().apply { putString("bundle_data", "INIT") })
        val screen = d.current()
        waitForTerms(d, screen)
        screen.findViewById<View>(R.id.agreePolicy).performClick()
        screen.findViewById<View>(R.id.agreeFacePolicy).performClick()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        d.runUntil(10_000) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.keycard_face_data_cancel) != null }
        // A new photo instead of the stored one: the camera opens once both ticked terms are signed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.keycard_face_data_cancel).performClick()
        d.runUntil(10_000) { d.current() is com.bralanix.keycard.frontface.TakeFrontFaceActivity }
        assertTrue(d.current() is com.bralanix.keycard.frontface.TakeFrontFaceActivity)
        assertEquals(setOf("KEYCARD_TERMS", "FACE_AGREEMENT"), signedTypes())
    }

    @Test
    fun activatingWithFaceTurnedOffAgainSignsOnlyTheKeyCardTerms() {
        val d = AppDriver()
        open(d, "/keyCardV2/activation", Bundle().apply { putParcelable("cardStatus", status()) })
        val screen = d.current()
        d.runUntil(10_000) { screen.findViewById<View>(R.id.faceLayout).visibility == View.VISIBLE }
        waitForTerms(d, screen)
        // Face on and its terms ticked, then face off again: the card is activated without face.
        screen.findViewById<View>(R.id.ivFaceCheck).performClick()
        screen.findViewById<View>(R.id.agreeFacePolicy).performClick()
        screen.findViewById<View>(R.id.ivFaceCheck).performClick()
        screen.findViewById<View>(R.id.agreePolicy).performClick()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        d.runUntil(10_000) { d.current() is InputKeyCardNumberActivity }
        assertTrue(d.current() is InputKeyCardNumberActivity)
        assertEquals(setOf("KEYCARD_TERMS"), signedTypes())
    }

    @Test
    fun theTermsTickShowsBeforeAndAfterItIsTicked() {
        val d = AppDriver()
        open(d, "/keyCardV2/welcomeFace", Bundle().apply { putString("bundle_data", "INIT") })
        val tick = d.current().findViewById<android.widget.ImageView>(R.id.agreePolicy)
        val unticked = tick.drawable
        // the user finds the tick before ticking it, and sees it change when ticked
        assertTrue(unticked != null && unticked.intrinsicWidth > 0)
        tick.performClick()
        d.run(300)
        assertTrue(tick.drawable.constantState != unticked.constantState)
    }

    private fun status(): KeyCardVerifyUserStatusBean? {
        val service = ARouter.getInstance().build("/keyCardV2/service").navigation() as IKeyCardModuleService
        var status: KeyCardVerifyUserStatusBean? = null
        var error: String? = null
        service.verifyKeyCardUser({ status = it }, { error = it })
        AppDriver().runUntil(10_000) { status != null || error != null }
        assertNull(error)
        return status
    }

    @Test
    fun keyCardServiceReportsTheUsersStatus() {
        assertEquals("NOCARD", status()?.userStatus)
    }
}
