package com.app.wwc

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.AccountRoutes
import backend.BackendStandIn
import backend.BookRoomRoutes
import backend.BuildingRoutes
import backend.CommunityRoutes
import backend.DoorRoutes
import backend.LoginRoutes
import backend.ShellRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.book.BookTestSupport.type
import com.app.login.login.portrait.LoginPortraitActivity
import com.app.user.databinding.ActivityUserEditBinding
import com.app.wwc.host.AppDriver
import com.bralanix.accountBase.provider.ContextProvider
import com.bralanix.accountBase.util.Preferences
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.businessneed.board.BusinessNeedBoardFragment
import com.bralanix.businessneed.post.PostBusinessNeedActivity
import com.bralanix.community.main.CommunityMainFragment
import com.bralanix.company.edit.EditCompanyProfileActivity
import com.bralanix.company.list.CompanyListActivity
import com.bralanix.guest.confirm.ConfirmGuestInfoActivity
import com.bralanix.guest.registration.GuestRegistrationActivity
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.SkillBean
import com.bralanix.setting.databinding.ActivitySettingBinding
import com.bralanix.vr.view.VrPreviewMainFragment
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.photopicker.PhotoPickerActivity
import com.bralanix.widgets.switchbutton.SwitchButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.peldevio.hubapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Issues 45, 49, 55, 58, 62, 67 and 70: views of screens stand in place and show their words (positions as laid out, no pixels). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ViewsInPlaceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        BackendStandIn.reset()
        d = AppDriver().signIn(true)
    }

    @After
    fun close() = d.close()

    /** The signed-in start, up to the main tabs. */
    private fun start() {
        d.launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
    }

    private fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** The shown text view of that text, once it shows (up to 10 s). */
    private fun shown(text: String, root: () -> View = { d.current().window.decorView }): TextView {
        fun find() = views(root()).firstOrNull { it is TextView && it.isShown && it.width > 0 && it.text.toString() == text } as TextView?
        d.runUntil(10_000) { find() != null }
        return checkNotNull(find()) { "no \"$text\" shown" }
    }

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        d.run(1000)
    }

    /** A finger's tap at the middle of the view: the window hands it to whatever lies on top there. */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        d.run(1000)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Side by side on one bar: each after the one before, their middles level. */
    private fun assertOnOneBar(vararg row: View) {
        for (i in 1 until row.size) {
            assertTrue("${box(row[i - 1])} / ${box(row[i])}", box(row[i - 1]).right <= box(row[i]).left)
            assertTrue("${box(row[i - 1])} / ${box(row[i])}", Math.abs(box(row[i - 1]).centerY() - box(row[i]).centerY()) <= 2)
        }
    }

    /** One under the other, each below the one before. */
    private fun assertReadsDown(vararg column: View) {
        for (i in 1 until column.size) assertTrue("${box(column[i - 1])} / ${box(column[i])}", box(column[i - 1]).bottom <= box(column[i]).top)
    }

    /** The dialog on top draws its parts on its panel (a background that is not see-through): [column] reads down to [bar], whose buttons stand side by side. */
    private fun assertReadsAsADialog(column: List<View>, bar: List<View>) {
        val panel = views(dialog()).first { it.background != null && it.background.opacity != PixelFormat.TRANSPARENT }
        for (part in column + bar) assertTrue("${box(part)} in ${box(panel)}", box(panel).contains(box(part)))
        assertReadsDown(*column.toTypedArray(), bar.first())
        assertOnOneBar(*bar.toTypedArray())
    }

    /** Support: the list reads toolbar, title, rows, then Submit a request; the helper's toolbar stands above Help center. */
    @Test
    fun theSupportScreensReadFromTheToolbarDown() {
        d.open("/support/main")
        val rows = listOf("General questions", "Building access", "Billing").map { shown(it) }.toTypedArray()
        assertReadsDown(d.current().findViewById(R.id.toolbar), shown("Support"), *rows, shown("Submit a request"))
        d.open("/support/go")
        assertReadsDown(d.current().findViewById(R.id.toolbar), shown("Help center"))
    }

    /** The message list's header control reads Back, as it leaves the screen. */
    @Test
    fun theMessageListsHeaderReadsBackAndLeaves() {
        start()
        val list = d.open("/message/list") as Fragment
        val screen = d.current()
        tap(shown("Back") { list.requireView() })
        assertTrue(screen.isFinishing)
    }

    /** Guest registration > Next: the confirmation's title stands above the guest's details. */
    @Test
    fun theGuestConfirmationsTitleStandsAboveTheGuest() {
        val location = LocationInfoBean().apply { locationId = "loc-1"; locationName = "Harbour Tower" }
        d.start(Intent(RuntimeEnvironment.getApplication(), GuestRegistrationActivity::class.java).putExtra("locationInfo", location))
        for ((field, text) in listOf("First name" to "Grace", "Last name" to "Hopper", "Email" to "grace@example.com")) type(d, field, text)
        tap(shown("Next"))
        d.runUntil(10_000) { d.current() is ConfirmGuestInfoActivity }
        assertReadsDown(shown("Confirm guest information"), shown("grace@example.com"), shown("Harbour Tower"))
    }

    /**
     * Discover > Bulletin Board: a row's More lists its entries and OK on a solid panel; the post button stands at the
     * bottom end, as the feed's does, and opens the post screen.
     */
    @Test
    fun theBoardsPostButtonStandsAtTheBottomEndAndOpensThePostScreen() {
        start()
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.customView!!.performClick()
        tap(shown("Bulletin Board"))
        fun board() = all((d.current() as AppCompatActivity).supportFragmentManager).lastOrNull { it is BusinessNeedBoardFragment && it.view != null }?.view
        fun button() = board()?.let { views(it) }?.firstOrNull { it is FloatingActionButton && it.isShown }
        d.runUntil(10_000) { button() != null }
        val board = board()!!
        val fab = button()!!
        val margin = (fab.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        assertTrue(margin > 0)
        assertEquals(box(board).right - margin, box(fab).right)
        assertEquals(box(board).bottom - margin, box(fab).bottom)
        assertEquals("Post a need", fab.contentDescription)
        tap(views(board).first { it.id == R.id.btn_more && it.isShown })
        val panel = dialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(PixelFormat.OPAQUE, panel.background?.opacity)
        for (entry in listOf("Share to bulletin board", "Hide", "Report", "OK")) assertTrue(entry, box(panel).contains(box(shown(entry, ::dialog))))
        // each row a finger's height with room at its side; OK across the sheet, its words readable on it
        val dp = panel.resources.displayMetrics.density
        for (entry in listOf("Share to bulletin board", "Hide", "Report")) shown(entry, ::dialog).let {
            assertTrue("$entry ${box(it)}", it.height >= 48 * dp && box(it).left + it.totalPaddingLeft >= box(panel).left + 16 * dp)
        }
        val ok = shown("OK", ::dialog) as Button
        assertTrue("${box(ok)} ${box(panel)}", ok.height >= 48 * dp && box(ok).width() >= box(panel).width() - 32 * dp)
        assertTrue(ColorUtils.calculateContrast(ok.currentTextColor, ok.backgroundTintList!!.getColorForState(ok.drawableState, 0)) >= 4.5)
        ShadowDialog.getLatestDialog().dismiss()
        fab.performClick()
        d.runUntil(10_000) { d.current() is PostBusinessNeedActivity }
        assertTrue(d.current() is PostBusinessNeedActivity)
    }

    /** The rating asks its question, Submit stands under the stars, then the success texts show and Close ends it. */
    @Test
    fun theRatingsSubmitStandsUnderTheStarsThenItsSuccessShowsAndCloseEndsIt() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        start()
        ARouter.getInstance().build("/businessneed/rating").withString("bn_id", need.get("bizId").asString).navigation(d.current())
        d.runUntil(10_000) { d.current().javaClass.simpleName == "BusinessNeedRatingActivity" }
        val rating = d.current()
        val title = shown("How much did the community help with this need?", ::dialog)
        val stars = views(dialog()).first { it is RatingBar } as RatingBar
        stars.rating = 4f
        val submit = shown("Submit", ::dialog)
        assertTrue("${box(title)} ${box(stars)} ${box(submit)}", box(title).bottom <= box(stars).top && box(stars).bottom <= box(submit).top)
        tap(submit)
        val success = dialog().findViewById<View>(R.id.rl_success)
        for (text in listOf("Thanks for your rating", "Your rating helps members help each other."))
            assertTrue(text, box(success).contains(box(shown(text, ::dialog))))
        assertTrue(dialog().findViewById<View>(R.id.iv_success_logo).isShown)
        tap(shown("Close", ::dialog))
        assertTrue(rating.isFinishing)
    }

    /** Key card face enrolment's success dialog says so, and its confirm shows its word and closes it. */
    @Test
    fun theFaceDataSuccessDialogShowsItsMessageAndConfirm() {
        start()
        ShowDialog.showFacialDataSuccess(d.current() as AppCompatActivity, false, null)
        val dialog = ShadowDialog.getLatestDialog()
        shown("Your face data is saved. You can now open doors with your face.", ::dialog)
        tap(shown("Got it", ::dialog))
        assertFalse(dialog.isShowing)
    }

    /** Me > Key card, face recognition on: its switch asks on a panel, the member's picture, the question, then Not now and Deauthorize. */
    @Test
    fun theKeyCardsFaceSwitchAsksOnAPanelInOrder() {
        BackendStandIn.store(DoorRoutes.USER).update(DoorRoutes.user().apply { addProperty("faceStatus", "ACTIVE_SUCCESS"); addProperty("imageUrl", "https://img.example/face.jpg") })
        start()
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.customView!!.performClick()
        tap(shown("Key card"))
        fun switch() = views(d.current().window.decorView).firstOrNull { it is SwitchButton && it.isShown }
        d.runUntil(10_000) { switch() != null }
        switch()!!.performClick()
        val question = shown("Deauthorize face recognition?\nYour facial data will be deleted.", ::dialog)
        assertReadsAsADialog(listOf(dialog().findViewById<View>(R.id.keycard_face_data_icon), question), listOf(shown("Not now", ::dialog), shown("Deauthorize", ::dialog)))
    }

    /** A session ended elsewhere: the next screen asks on a panel, its message above its button, which leads to the login screen. */
    @Test
    fun anEndedSessionAsksOnAPanelToSignInAgain() {
        start()
        BackendStandIn.store(LoginRoutes.TOKENS).clear()
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(4)!!.customView!!.performClick()
        val button = shown("Please sign in again", ::dialog)
        assertReadsAsADialog(listOf(shown("Sign-in error. Please sign in again.", ::dialog)), listOf(button))
        tap(button)
        d.runUntil(10_000) { d.current().javaClass.simpleName == "LoginActivity" }
        assertEquals("LoginActivity", d.current().javaClass.simpleName)
    }

    /** Edit profile opens on its photo slots, its fields focused; Gender: the choices, each a finger's height, then Cancel, on a panel. */
    @Test
    fun editProfileOpensOnItsPhotosAndTheGenderChoicesStandOnAPanelAboveCancel() {
        d.open("/user/edit")
        val edit = DataBindingUtil.findBinding<ActivityUserEditBinding>(d.current().findViewById(R.id.scroll_view))!!
        assertTrue("${box(edit.scrollView)} ${box(edit.dragSquare)}", edit.dragSquare.isShown && edit.dragSquare.height > 0 && box(edit.dragSquare).top == box(edit.scrollView).top)
        assertTrue(edit.layoutUserEdit.hasFocus())
        tap(shown("Not set"))
        val choices = listOf(shown("Male", ::dialog), shown("Female", ::dialog))
        for (choice in choices) assertTrue("${choice.text} ${choice.height}", choice.height >= 48 * choice.resources.displayMetrics.density)
        assertReadsAsADialog(choices, listOf(shown("Cancel", ::dialog)))
    }

    /** Both location pickers put the city and the control that changes it on one bar. */
    @Test
    fun theLocationPickersShowTheCityBesideItsChangeControl() {
        start()
        val beijing = BackendStandIn.store(BuildingRoutes.CITIES).all().first { it.get("name").asString == "Beijing" }.get("id").asString
        ARouter.getInstance().build("/location/select/single").withString("countryCode", beijing).withString("countryName", "Beijing").navigation(d.current())
        d.runUntil(10_000) { d.current().javaClass.simpleName == "LocationSingleSelectActivity" }
        val change = d.current().findViewById<TextView>(R.id.tv_city_select)
        assertEquals("Change city", change.text.toString())
        assertOnOneBar(shown("Beijing"), change)
        ARouter.getInstance().build("/location/city").withString("countryCode", beijing).withString("countryName", "Beijing").navigation(d.current())
        d.runUntil(10_000) { d.current().javaClass.simpleName == "LocationSelectActivity" }
        assertOnOneBar(shown("Beijing"), shown("Change city"))
    }

    /** The company editor's visibility switch has its label beside it. */
    @Test
    fun theCompanyEditorsVisibilitySwitchHasItsLabel() {
        start()
        val acme = BackendStandIn.store(BuildingRoutes.COMPANIES).all().first { it.get("shortName").asString == "Acme Robotics" }.get("id").asString
        ARouter.getInstance().build("/company/profile").withString("company_id", acme).navigation(d.current())
        tap(shown("Edit"))
        d.runUntil(10_000) { d.current() is EditCompanyProfileActivity }
        val switch = views(d.current().window.decorView).first { it is com.bralanix.widgets.switchbutton.SwitchButton }
        assertOnOneBar(shown("Show in the community"), switch)
    }

    /**
     * Settings: the list starts at the top, the version shows with no update out; with one out the row beside it
     * offers it, and the update dialog reads title, description, then Later and Update now side by side.
     */
    @Test
    fun settingsShowTheVersionAndTheUpdateDialogReadsInOrder() {
        start()
        d.open("/setting/main")
        val settings = DataBindingUtil.findBinding<ActivitySettingBinding>(d.current().findViewById(R.id.mb_logout))!!
        d.runUntil(10_000) { settings.recyclerView.childCount > 0 }
        assertEquals(box(settings.root).top, box(settings.recyclerView).top)
        shown("Version  1.0.0")
        assertFalse(settings.newVersion.isShown)

        ShellRoutes.release("1", 2, "Faster booking", false)
        d.open("/setting/main")
        assertOnOneBar(shown("Version  1.0.0"), shown("New version"), shown("Update"))
        tap(shown("Update"))
        val title = shown("New version available", ::dialog)
        val desc = shown("Faster booking", ::dialog)
        val later = shown("Later", ::dialog)
        val now = shown("Update now", ::dialog)
        assertTrue("${box(title)} ${box(desc)} ${box(later)}", box(title).bottom <= box(desc).top && box(desc).bottom <= box(later).top)
        assertOnOneBar(later, now)
    }

    /** Attendees > Search members: the close control, the search field and Cancel on one bar. */
    @Test
    fun theMemberSearchPutsCloseFieldAndCancelOnOneBar() {
        start()
        d.open("/bookroom/search")
        d.runUntil(10_000) { d.current().javaClass.simpleName == "MemberSearchActivity" }
        val screen = d.current()
        d.runUntil(10_000) { screen.findViewById<View>(R.id.member_search_et_input).width > 0 }
        assertOnOneBar(screen.findViewById(R.id.member_search_bt_close), screen.findViewById(R.id.member_search_et_input), shown("Cancel"))
    }

    /**
     * Discover > Community > Post > Photo: each photo fills its square cell, its number circle over the photo's corner,
     * and a tap on the circle picks it; a tap on a photo previews it fitted across the page below the toolbar, and a
     * tap on its tick picks it too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePickersPhotosFillTheirCellsAndTheirCirclesPick() {
        val app = RuntimeEnvironment.getApplication()
        val photos = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, color ->
            File(app.cacheDir, "photo$i.jpg").also { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream()) }
        }
        // the device's pictures, as its media store lists them
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { photos.forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.path, "1", "Camera", 100 - i)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        start()
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.customView!!.performClick()
        tap(d.current().findViewById<TabLayout>(R.id.discover_tab_main).getTabAt(1)!!.view)
        val community = all((d.current() as AppCompatActivity).supportFragmentManager).last { it is CommunityMainFragment }.requireView()
        tap(views(community).first { it is FloatingActionButton })
        tap(shown("Photo"))
        val picker = d.current() as PhotoPickerActivity
        val grid = picker.findViewById<RecyclerView>(R.id.rv_photos)
        d.runUntil(10_000) { grid.childCount == 4 }
        // position 0 is the camera
        val cell = grid.getChildAt(1)
        val (photo, circle) = listOf(R.id.iv_photo, R.id.v_selected).map { cell.findViewById<View>(it) }
        assertEquals(box(cell), box(photo))
        assertTrue("${box(photo)} ${box(circle)}", box(photo).contains(box(circle)) && box(circle).centerX() > box(photo).centerX() && box(circle).centerY() < box(photo).centerY())
        touch(circle)
        assertEquals(1, picker.selectedPhotos.size)
        assertEquals("1", (circle as TextView).text.toString())

        touch(grid.getChildAt(2).findViewById(R.id.iv_photo))
        val pager = picker.findViewById<ViewPager>(R.id.vp_photos)
        // the page on screen: the pager holds its neighbours too
        fun page(id: Int) = views(pager).firstOrNull { it.id == id && box(pager).contains(box(it).left, box(it).top) }
        d.runUntil(10_000) { (page(R.id.iv_pager) as ImageView?)?.drawable is BitmapDrawable }
        val image = page(R.id.iv_pager) as ImageView
        val picture = RectF(image.drawable.bounds).also { image.imageMatrix.mapRect(it); it.offset(box(image).left.toFloat(), box(image).top.toFloat()) }
        assertEquals(box(pager), box(image))
        assertTrue("$picture", picture.width() >= box(pager).width() - 1 && picture.top >= box(picker.findViewById(R.id.title)).bottom)
        // the back arrow shows on the dark bar
        val bar = (pager.parent as View).findViewById<View>(R.id.title)
        val arrow = box(bar.findViewById(R.id.cancel)).apply { offset(-box(bar).left, -box(bar).top) }
        val shot = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { Canvas(it).apply { drawColor(Color.BLACK); bar.draw(this) } }
        assertTrue(ColorUtils.calculateContrast(shot.getPixel(arrow.centerX(), arrow.centerY()), Color.BLACK) >= 3.0)
        touch(page(R.id.v_selected)!!)
        assertEquals(2, picker.selectedPhotos.size)
        assertEquals("2", (page(R.id.v_selected) as TextView).text.toString())
    }

    /**
     * Book a room > Harbour > Reserved time slots shows the day's booking on the screen; Discover > VR Preview's
     * filter dialogs draw their rows inside their lists, Reset and Confirm read on their colours, and a pick orders
     * (sort) or narrows (product type) the tours.
     */
    @Test
    fun theReservedSlotShowsAndTheVrFilterDialogsDrawTheirRows() {
        val today = java.time.LocalDate.now().toString()
        BackendStandIn.store(BookRoomRoutes.RESERVATIONS).add(JsonObject().apply {
            addProperty("roomUuid", "room-1")
            addProperty("start", "${today}T08:00:00.000Z")
            addProperty("finish", "${today}T09:00:00.000Z")
            add("user", JsonObject().apply { addProperty("id", "u-me"); addProperty("nickName", "Alex Chen") })
        }, "uuid")
        start()
        // booking asks for a verified identity: the member has passed the face check
        ActiveUserManager.updateVerificationStatus("SUCCEEDED")
        tap(shown("Book a room"))
        tap(shown("Room Harbour"))
        tap(shown("Reserved time slots"))
        val screen = box(d.current().window.decorView)
        for (text in listOf("08:00 - 09:00", "Alex Chen")) assertTrue(text, screen.contains(box(shown(text))))

        while (d.current() !is TabActivity) d.current().finish().also { d.run(300) }
        d.current().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.customView!!.performClick()
        tap(shown("VR Preview"))
        d.runUntil(10_000) { all((d.current() as AppCompatActivity).supportFragmentManager).any { it is VrPreviewMainFragment && it.view?.isShown == true } }
        val vr = all((d.current() as AppCompatActivity).supportFragmentManager).last { it is VrPreviewMainFragment }.requireView()
        fun tours() = views(vr).filter { it is TextView && it.isShown && it.text.toString() in setOf("Bund Center", "Jing'an Place") }
            .sortedBy { box(it).top }.map { (it as TextView).text.toString() }
        /** Opens a filter dialog: each of its rows is drawn inside its list. */
        fun filter(label: String, rows: Int) {
            tap(shown(label) { vr })
            val list = dialog().findViewById<RecyclerView>(R.id.recyclerView)
            d.runUntil(10_000) { list.childCount == rows }
            assertEquals(rows, list.childCount)
            for (i in 0 until rows) list.getChildAt(i).let { assertTrue("$i ${box(it)} in ${box(list)}", it.height > 0 && box(list).contains(box(it))) }
        }
        d.runUntil(10_000) { tours().size == 2 }
        assertEquals(listOf("Bund Center", "Jing'an Place"), tours())
        filter("Sort", 5)
        tap(shown("Price, low to high", ::dialog))
        d.runUntil(10_000) { tours() == listOf("Jing'an Place", "Bund Center") }
        assertEquals(listOf("Jing'an Place", "Bund Center"), tours())
        filter("All prices", 3)
        // Reset and Confirm keep their words readable on their own colour
        for (button in listOf(R.id.reset, R.id.confirm).map { dialog().findViewById<Button>(it) })
            assertTrue("${button.text}", ColorUtils.calculateContrast(button.currentTextColor, button.backgroundTintList!!.getColorForState(button.drawableState, 0)) >= 4.5)
        tap(shown("Confirm", ::dialog))
        filter("All product types", 3)
        shown("Hot desk", ::dialog).performClick()
        shown("Dedicated desk", ::dialog).performClick()
        tap(shown("Confirm", ::dialog))
        d.runUntil(10_000) { tours() == listOf("Bund Center") }
        assertEquals(listOf("Bund Center"), tours())
        shown("Private office") { vr }
    }

    /** Face verification (the Unlock tab's verify again) reads toolbar, title, description, pictures (each shows one), safety hint, then Start. */
    @Test
    fun faceVerificationReadsFromTheToolbarDownToStart() {
        d.open("/keyCardV2/faceAuthentication")
        val screen = d.current()
        assertReadsDown(screen.findViewById(R.id.toolBar), shown("Face verification（2/2）"), shown("Look at the camera to verify that it is you."),
            screen.findViewById(R.id.ivPortrait), screen.findViewById(R.id.ivSafeHint), shown("Your face is used only to verify your identity."), shown("Start"))
        for (id in listOf(R.id.ivPortrait, R.id.ivSafeHint)) assertTrue(screen.findViewById<ImageView>(id).drawable != null)
    }

    /**
     * Account overview > Details: beside a paid invoice's "Fapiao requested" the amount, six digits too, keeps its line
     * whole (text measured as drawn). The button draws its words as written and unspaced (in capitals, spaced out, it
     * left the amount too little room on a 360 dp screen).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInvoicesFapiaoButtonLeavesItsAmountRoom() {
        Robolectric.setupContentProvider(ContextProvider::class.java, "com.peldevio.hubapp.account.context")
        Preferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BackendStandIn.store(AccountRoutes.INVOICES).find("uuid", "invoice-INV-1002")!!.let {
            it.addProperty("fapiaoStatus", "WAITING")
            it.addProperty("amount", 128000.0)
            BackendStandIn.store(AccountRoutes.INVOICES).update(it)
        }
        d.open("/account/overview/main")
        tap(shown("Details"))
        val button = shown("Fapiao requested")
        assertEquals("Fapiao requested" to 0f, button.layout.text.toString() to button.paint.letterSpacing)
        val amount = shown("¥128,000.00")
        amount.layout.let { assertTrue("${it.lineCount} ${it.getLineWidth(0)} ${amount.width}", it.lineCount == 1 && it.getEllipsisCount(0) == 0 && it.getLineWidth(0) <= amount.width - amount.totalPaddingLeft - amount.totalPaddingRight) }
        assertOnOneBar(amount, shown("Paid"), button)
    }

    /** Edit profile > Skills: the member's skill chips stand apart, each with room around its word. */
    @Test
    fun theSkillChipsStandApart() {
        ActiveUserManager.saveUser(ActiveUserManager.getUser()!!.apply { skills = listOf(SkillBean("s-1", "Photography"), SkillBean("s-2", "Python")) })
        d.open("/user/edit")
        val (first, second) = listOf(shown("Photography"), shown("Python"))
        val gap = box(second).left + second.paddingLeft - (box(first).right - first.paddingRight)
        assertTrue("$gap", gap >= 16 * first.resources.displayMetrics.density)
    }

    /** Companies: the help link shows once, in the list's header; in a building with none, the empty view says so, the link below. */
    @Test
    fun theCompanyListsHelpLinkShowsOnceAndAnEmptyListSaysSo() {
        d.start(Intent(RuntimeEnvironment.getApplication(), CompanyListActivity::class.java).putExtra("locationUuid", "loc-bund"))
        shown("Harbour Labs")
        assertEquals(1, views(d.current().window.decorView).count { it is TextView && it.isShown && it.text.toString() == "Which companies are listed here?" })
        d.start(Intent(RuntimeEnvironment.getApplication(), CompanyListActivity::class.java).putExtra("locationUuid", "loc-4"))
        assertTrue(box(d.current().window.decorView).contains(box(shown("No content yet"))))
        assertReadsDown(shown("No content yet"), shown("Which companies are listed here?"))
    }

    /** A new user's portrait: its parts stand in the 120 dp tap area, the initials fill it, and Done shows on the screen. */
    @Test
    fun theNewUsersPortraitStandsInItsBoxAndDoneShows() {
        d.start(Intent(RuntimeEnvironment.getApplication(), LoginPortraitActivity::class.java).putExtra("login", LoginRequestBean().apply { nickName = "Sam Oak" }))
        val screen = d.current()
        val portrait = box(screen.findViewById(R.id.rl_portrait))
        assertEquals(portrait, box(shown("SO")))
        for (id in listOf(R.id.iv_bg, R.id.iv_portrait, R.id.iv_add)) assertTrue(portrait.contains(box(screen.findViewById(id))))
        assertTrue(box(screen.window.decorView).contains(box(shown("Done"))))
    }
}
