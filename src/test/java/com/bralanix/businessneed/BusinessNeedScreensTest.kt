/*
 * Drives the business-need routes of the app under Robolectric against BackendStandIn. Each test
 * opens a screen by ARouter path, waits through AppDriver until the expected screen and texts
 * appear, then checks the layout or what the backend store holds. The backend is started once for
 * the class and reset before every test; setUp then adds a signed-in user, stores her token and
 * grants the posting privilege. View lookups go through find, which walks the view tree, and tap,
 * which clicks the nearest clickable ancestor of a label. postUnder posts a need and typeOf reads
 * back the tag name it was stored under.
 */
package com.bralanix.businessneed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendStandIn
import backend.CommunityRoutes
import backend.LoginRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.businessneed.databinding.ActivityPostBusinessNeedBinding
import com.bralanix.businessneed.type.BnTypeItemView
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.cache.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The business-need screens, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusinessNeedScreensTest {
    /**
     * Starts the backend once for the whole class; each test only resets it in setUp.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        // Clears what earlier tests stored, so the user, token and privilege below are the only
        // signed-in state each test starts from.
        BackendStandIn.reset()
        val user = LoginRoutes.addUser("Ann", "ann@example.com", "secret-1")
        // The token record links the token string to the new user's id; it is stored keyed on its
        // token field.
        val token = com.google.gson.JsonObject().apply {
            addProperty("token", "token-ann")
            addProperty("userId", user.get("id").asString)
        }
        BackendStandIn.store(LoginRoutes.TOKENS).add(token, "token")
        // Both values are written to the app's preferences through the Preference delegate, so the
        // app sees itself signed in as this user with the same token the backend holds.
        var accessToken by Preference("access_token", "")
        accessToken = "token-ann"
        var signedInUserId by Preference("preferenceUserId", "")
        signedInUserId = user.get("id").asString
        // Grants only the business_need.post privilege to the active user.
        ActiveUserManager.savePrivileges(mapOf("business_need.post" to true))
    }

    /**
     * Depth-first search of the view tree in child order. A view that matches is returned alone,
     * so views of the same type nested inside it are not searched; a non-ViewGroup that does not
     * match gives an empty list.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

    /**
     * Needs an exact match that is shown; first throws NoSuchElementException when there is none,
     * which fails the test at that point.
     */
    private fun text(root: View, text: String): TextView = find(root, TextView::class.java).first { it.text.toString() == text && it.isShown }

    /**
     * Screen rectangle from the on-screen position and the measured size, e.g. a view at (20, 100)
     * sized 80 by 40 gives Rect(20, 100, 100, 140).
     */
    private fun box(v: View) = IntArray(2).let { v.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Taps the text, that is the nearest view around it that takes taps. */
    private fun tap(root: View, text: String) {
        var view: View = text(root, text)
        // A label often has no listener of its own, so the walk climbs parents until one has; if
        // none does, the cast of a parent that is not a View fails instead of clicking.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun theDetailShowsTheNeedAndItsComments() {
        // first() throws if the reset store holds no needs.
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        val d = AppDriver()
        // Navigates from the current activity when there is one, otherwise from the application
        // context.
        ARouter.getInstance().build("/businessneed/detail").withString("bn_id", need.get("bizId").asString).navigation(d.current() ?: org.robolectric.RuntimeEnvironment.getApplication())
        // Waits for the detail screen and for the loaded title and description together, since the
        // screen can come up before its data arrives.
        d.runUntil(10_000) {
            d.current()?.javaClass?.simpleName == "BusinessNeedDetailActivity" &&
                d.texts().containsAll(listOf("Looking for a design studio", "We need a brand refresh this spring."))
        }
        assertEquals("BusinessNeedDetailActivity", d.current().javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Looking for a design studio", "We need a brand refresh this spring.")))
        // the need's title shows, and the comment box stays below it
        val root = d.current().window.decorView
        val title = text(root, "Looking for a design studio")
        assertTrue(title.textSize > 0)
        // single() also requires exactly one MentionEditText on the screen; the two rectangles
        // must not overlap.
        assertFalse(Rect.intersects(box(title), box(find(root, MentionEditText::class.java).single())))
    }

    /** Each board row's More stands at the row's end. */
    @Test
    fun theBoardRowsMoreStandsAtTheRowsEnd() {
        val d = AppDriver()
        // A plain AppCompatActivity gives the route below an activity to open from.
        d.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), androidx.appcompat.app.AppCompatActivity::class.java))
        d.open("/businessneed/board")
        // Searches the decor view again on each call, so the wait sees rows that load after the
        // board opens; only a shown btn_more counts.
        fun more() = find(d.current().window.decorView, android.widget.ImageView::class.java).firstOrNull { it.id == R.id.btn_more && it.isShown }
        d.runUntil(10_000) { more() != null }
        val more = more()!!
        // The row is taken as More's direct parent, so the check holds only while More sits
        // directly inside the row layout.
        val row = more.parent as View
        val margin = (more.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        // More's right edge must equal the row's right edge less its end margin, e.g. a row ending
        // at 360 with a 16 margin puts More's right at 344.
        assertEquals(box(row).right - margin, box(more).right)
        // More must also start right of the row's centre, which rules out a wide More that merely
        // ends at the right place.
        assertTrue(box(more).left > box(row).centerX())
    }

    @Test
    fun aNeedIsPostedFromThePostScreen() {
        val d = AppDriver()
        d.open("/businessneed/post")
        // the need types come over the network
        d.runUntil(10_000) { find(d.current().window.decorView, BnTypeItemView::class.java).any { it.businessNeedType.typeId != 1L } }
        val root = d.current().window.decorView
        // The activity's binding is reached through the one CustomFlexboxLayout on screen, since
        // the test holds no reference to the activity itself.
        val post = DataBindingUtil.findBinding<ActivityPostBusinessNeedBinding>(find(root, CustomFlexboxLayout::class.java).single())!!
        // a type of its own (type 1 is the one the member names)
        val type = find(post.flexboxBnTypes, BnTypeItemView::class.java).first { it.businessNeedType.typeId != 1L }
        // Clicks the first shown text inside the type item to select that type.
        find(type, TextView::class.java).first { it.isShown }.performClick()
        // Runs the looper for half a second so the selection and the typed text take effect before
        // Post is tapped.
        d.run(500)
        post.etSubject.setText("Need a photographer")
        post.etBnDescription.setText("For our launch party next Friday.")
        d.run(500)
        tap(root, "Post")
        // The post has worked once the store holds a need with this title.
        d.runUntil(10_000) { BackendStandIn.store(CommunityRoutes.NEEDS).all().any { it.get("title").asString == "Need a photographer" } }
        assertTrue(BackendStandIn.store(CommunityRoutes.NEEDS).all().any { it.get("title").asString == "Need a photographer" })
    }

    /** Posts a need from the post screen under the type the member taps, named as [rename] says for Others. */
    private fun postUnder(d: AppDriver, type: String, subject: String, rename: String? = null) {
        d.open("/businessneed/post")
        val root = d.current().window.decorView
        val post = DataBindingUtil.findBinding<ActivityPostBusinessNeedBinding>(find(root, CustomFlexboxLayout::class.java).single())!!
        // The type is tapped by its label, so the need types must already be loaded for the label
        // to exist.
        tap(root, type)
        d.run(500)
        if (rename != null) {
            // Choosing Others shows an editable name field among the types; single throws if none
            // or several are shown.
            val name = find(post.flexboxBnTypes, EditText::class.java).single { it.isShown }
            name.setText(rename)
            // Done on the keyboard confirms the typed name.
            name.onEditorAction(EditorInfo.IME_ACTION_DONE)
            d.run(500)
        }
        post.etSubject.setText(subject)
        post.etBnDescription.setText("Details follow.")
        d.run(500)
        tap(root, "Post")
        // Returns only after the need is stored, so typeOf can read it right away.
        d.runUntil(10_000) { BackendStandIn.store(CommunityRoutes.NEEDS).all().any { it.get("title").asString == subject } }
    }

    /**
     * Tag name of the first tag of the first need with this exact title; null when no need has
     * that title or it has no tags array, while an empty tags array throws at get(0).
     */
    private fun typeOf(subject: String): String? = BackendStandIn.store(CommunityRoutes.NEEDS).all()
        .firstOrNull { it.get("title").asString == subject }?.getAsJsonArray("tags")?.get(0)?.asJsonObject?.get("tagName")?.asString

    @Test
    fun aNeedIsPostedUnderATemplateTypeAndUnderOthersRenamed() {
        // the signed-in start: the tabs load the need types of the backend's templates
        val d = AppDriver().signIn(true).launch().agreeToTerms()
        // postUnder taps types by their labels, so the tabs must be up and the cached types filled
        // before the first post.
        d.runUntil(10_000) { d.current() is TabActivity && Cache.getBusinessNeedTypes().isNotEmpty() }
        postUnder(d, "Partner", "Looking for a reseller")
        assertEquals("Partner", typeOf("Looking for a reseller"))
        // Others is renamed, and the stored tag must carry the new name rather than Others.
        postUnder(d, "Others", "Lunch for 40 people", rename = "Catering")
        assertEquals("Catering", typeOf("Lunch for 40 people"))
    }

    @Test
    fun statusSolvedOnOnesOwnNeedLeadsToItsRating() {
        // Read from preferences: the user id setUp saved for Ann.
        val me: String by Preference("preferenceUserId", "")
        // The first stored need's first tag serves as the type of the new need.
        val type = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().getAsJsonArray("tags")[0].asJsonObject
        // Created under the signed-in user's id, so the detail below opens a need of her own.
        val mine = CommunityRoutes.addNeed("Need a photographer", "For our launch party.", type, me, "Ann", null)
        val d = AppDriver()
        ARouter.getInstance().build("/businessneed/detail").withString("bn_id", mine.get("bizId").asString).navigation(org.robolectric.RuntimeEnvironment.getApplication())
        d.runUntil(10_000) { d.current() != null && d.texts().contains("Need a photographer") }
        // the toolbar's Status
        d.current().findViewById<View>(com.bralanix.appkit.R.id.tv_tool_bar_right).performClick()
        // A lambda, so each call looks up whichever dialog was shown last, including one that
        // appears after the click.
        val choice = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // Waits until the choice dialog shows a visible Solved option before tapping it.
        d.runUntil(10_000) { choice()?.let { root -> find(root, TextView::class.java).any { it.isShown && it.text.toString() == "Solved" } } == true }
        tap(choice()!!, "Solved")
        d.runUntil(10_000) { d.current().javaClass.simpleName == "BusinessNeedRatingActivity" }
        assertEquals("BusinessNeedRatingActivity", d.current().javaClass.simpleName)
        // The backend record must change as well, its status stored as SOLVED.
        assertEquals("SOLVED", BackendStandIn.store(CommunityRoutes.NEEDS).find("bizId", mine.get("bizId").asString)!!.get("status").asString)
    }

    @Test
    fun theRatingScreenAsksForAScore() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        val d = AppDriver()
        ARouter.getInstance().build("/businessneed/rating").withString("bn_id", need.get("bizId").asString).navigation(org.robolectric.RuntimeEnvironment.getApplication())
        // A fixed second of looper time rather than a condition wait; the rating dialog must be up
        // by then.
        d.run(1000)
        assertEquals("BusinessNeedRatingActivity", d.current().javaClass.simpleName)
        // The latest dialog shown anywhere; a null here fails at isShowing.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }
}
