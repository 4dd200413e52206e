/*
 * Drives the signed-in app under Robolectric against BackendStandIn and checks that screens built
 * on the shared base close both by Back and by the left control of their toolbar. Each screen is
 * opened twice through a lambda passed in by the caller. The first copy is closed with
 * onBackPressed, the second with a click on the toolbar's left view, and the test waits until the
 * activity is finishing. Screens are reached either from the tabs, through the Me tab and the
 * board tab, or by route from a plain AppCompatActivity.
 */
package com.bralanix.appkit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendStandIn
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.businessneed.board.BusinessNeedBoardFragment
import com.bralanix.businessneed.post.PostBusinessNeedActivity
import com.bralanix.me.databinding.FragmentMeMainBinding
import com.bralanix.me.main.MeMainFragment
import com.bralanix.setting.setting.SettingActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Back and the toolbar's left control close the screens of the shared base (BaseDataBindingActivity). */
@RunWith(RobolectricTestRunner::class)
class BackClosesScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The backend is started once for the whole class; each test only resets its data.
            BackendStandIn.start()
        }
    }

    private lateinit var d: AppDriver

    @Before
    fun signIn() {
        // The reset comes before signing in, so every test signs in against the same stored data.
        BackendStandIn.reset()
        d = AppDriver().signIn(true)
    }

    @After
    fun close() = d.close()

    /**
     * Depth-first list of a view and all its descendants, with the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Opens the screen twice: its toolbar shows a back control; Back closes it the first time,
     * that control the second.
     */
    private fun closesByBackAndItsArrow(name: String, open: () -> Activity) {
        for (byArrow in listOf(false, true)) {
            val screen = open()
            // Takes the first shown MyToolBar in the window's view tree and then its left text
            // view.
            val left = views(screen.window.decorView).filterIsInstance<MyToolBar>().first { it.isShown }
                .findViewById<TextView>(R.id.tv_tool_bar_left)
            // The control counts as present when it shows a left drawable or non-blank text.
            assertTrue("$name shows no back control", left.isShown && (left.compoundDrawables[0] != null || left.text.isNotBlank()))
            if (byArrow) left.performClick() else screen.onBackPressed()
            // The wait ends as soon as the screen is finishing, so the assertion below only fails
            // on a timeout.
            d.runUntil(10_000) { screen.isFinishing }
            assertTrue("$name stays open after " + (if (byArrow) "its toolbar's back control" else "Back"), screen.isFinishing)
        }
    }

    /** The tabs' tab [index] shown, as the member taps it. */
    private fun tab(tabs: TabActivity, index: Int) {
        tabs.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout).getTabAt(index)!!.customView!!.performClick()
        d.run(1000)
    }

    /** The last shown view of that text on the screen on top. */
    private fun shown(text: String) = views(d.current().window.decorView).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** The post button of the bulletin board, once the board shows. */
    private fun postButton(tabs: TabActivity): View? {
        // Collects fragments recursively through each child fragment manager, so a board nested
        // inside another fragment is found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Only a board whose view has been created counts; when there are several, the last one is
        // taken.
        val board = all(tabs.supportFragmentManager).lastOrNull { it is BusinessNeedBoardFragment && it.view != null }
        return board?.view?.let { views(it) }?.firstOrNull { it is FloatingActionButton && it.isShown }
    }

    @Test
    fun settingsAndTheBoardsPostScreenFromTheTabsCloseByBackAndByTheirToolbarArrow() {
        d.launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        val tabs = d.current() as TabActivity
        tab(tabs, 4)
        // The Me tab's binding is read from the view of the MeMainFragment among the tab models,
        // to reach its settings icon.
        val me = DataBindingUtil.getBinding<FragmentMeMainBinding>(
            tabs.getTabModels().map { it.fragment }.first { it is MeMainFragment }!!.requireView())!!
        closesByBackAndItsArrow("Settings") {
            me.toolBar.ivSetting.performClick()
            d.runUntil(10_000) { d.current() is SettingActivity }
            d.current()
        }
        tab(tabs, 1)
        d.runUntil(10_000) { shown("Bulletin Board") != null }
        var board = shown("Bulletin Board")!!
        // Climbs from the label to the first clickable ancestor, which is the view that takes the
        // tap.
        while (!board.isClickable && board.parent is View) board = board.parent as View
        board.performClick()
        d.runUntil(10_000) { postButton(tabs) != null }
        closesByBackAndItsArrow("The business need post screen") {
            checkNotNull(postButton(tabs)) { "the board shows no post button" }.performClick()
            d.runUntil(10_000) { d.current() is PostBusinessNeedActivity }
            d.current()
        }
    }

    @Test
    fun screensOpenedByRouteCloseByBackAndByTheirToolbarArrow() {
        d.start(Intent(RuntimeEnvironment.getApplication(), AppCompatActivity::class.java))
        for (route in listOf("/event/filter", "/invoice/main", "/setting/companyList",
                "/bookroom/reserved_list", "/keyCardV2/faceDoorList", "/keyCardV2/facial_verification ")) {
            closesByBackAndItsArrow(route) {
                val from = d.current()
                d.open(route)
                // Each route is opened from whichever activity is current, and the screen counts
                // as open once a different activity is on top.
                d.runUntil(10_000) { d.current() !== from }
                d.current()
            }
        }
    }
}
