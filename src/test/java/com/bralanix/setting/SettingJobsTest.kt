/*
 * Robolectric tests that drive the app through settings, company switching, account management,
 * language, password setting, the privacy lists, the update check and reporting. They check both
 * the texts on screen and the records kept in BackendStandIn stores. The backend starts once per
 * class. Before each test its stores are reset and the member signs in, and the AppDriver is
 * closed after each test. Most steps go through three helpers: shows waits for texts and then
 * asserts them, tap clicks a view found by its text, and edit finds a view's first EditText.
 */
package com.bralanix.setting

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.LoginRoutes
import backend.SettingRoutes
import backend.ShellRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.login.login.resetpassword.ResetPasswordActivity
import com.app.login.login.verifycode.PinCodeActivity
import com.app.login.widget.VerificationCodeView
import com.app.user.databinding.ActivityUserProfileBinding
import com.app.user.ui.UserProfileActivity
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.me.databinding.FragmentMeMainBinding
import com.bralanix.me.main.MeMainFragment
import com.bralanix.me.main.MeMainViewModel
import com.bralanix.privacy.block.PrivacyBlockActivity
import com.bralanix.privacy.block.PrivacyBlockViewModel
import com.bralanix.privacy.list.PrivacyListActivity
import com.bralanix.privacy.model.PrivacyType
import com.bralanix.setting.account.AccountManagementActivity
import com.bralanix.setting.compaylist.CompanyListSettingActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Settings and privacy, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    /**
     * BackendStandIn starts once for the whole class. Each test only resets its stores, in signIn,
     * so every test begins from the same seeded data.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own AppDriver,
     * which close() shuts after that test.
     */
    private val d = AppDriver()

    /** The stand-in's member signed in, as the login flow does. */
    @Before
    fun signIn() {
        // The reset runs before sign-in so the member signs in against fresh data. Without it, a
        // switched default company, a removed block or a changed locale from an earlier test would
        // carry over.
        BackendStandIn.reset()
        d.signIn(true)
    }

    @After
    fun close() = d.close()

    /** Asserts the screen shows the texts, once they have come (up to 10 s: most load over the network). */
    private fun shows(vararg texts: String) {
        d.runUntil(10_000) { d.texts().containsAll(texts.toList()) }
        // The wait does not fail when time runs out, so this assert is what fails the test. Its
        // message is the full list of texts on screen, to show what came instead.
        assertTrue(d.texts().toString(), d.texts().containsAll(texts.toList()))
    }

    /**
     * Reads the appDefaultCompany flag of the company record with that uuid. The !! throws if the
     * uuid is not in the store.
     */
    private fun isDefault(company: String) = BackendStandIn.store(SettingRoutes.COMPANIES).find("uuid", company)!!["appDefaultCompany"].asBoolean

    /** Taps what shows the text (on the dialog on top, if one shows it, else on the screen), as the nearest clickable view around it. */
    private fun tap(text: String, long: Boolean = false) {
        val found = ArrayList<View>()
        // The top dialog is searched first, and only while it is showing, so a dismissed dialog
        // does not catch taps. The activity's window is searched only when the dialog holds no
        // match.
        for (root in listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, d.current()!!.window.decorView)) {
            if (found.isEmpty()) root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        }
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        // Taking the last match prefers the later view, and an empty list throws here.
        var v = found.last()
        // Climbs from the text view to the nearest ancestor that takes a click or long click. If
        // none does, it stops at the root and clicks that.
        while (!v.isClickable && !v.isLongClickable && v.parent is View) v = v.parent as View
        if (long) v.performLongClick() else v.performClick()
        d.run(1100)
    }

    /**
     * Depth-first search in child order. It returns the first EditText, the view itself if it is
     * one, or null when there is none.
     */
    private fun edit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    @Test
    fun settingsListTheCompaniesAndSwitchTheDefaultAfterConfirming() {
        // from the Me tab, whose card names the member's company, by its settings icon
        d.launch().agreeToTerms()
        // Waits up to 15 s for the tabs, since launching and agreeing to the terms take longer
        // than the usual 10 s.
        d.runUntil(15_000) { d.current() is TabActivity }
        val tabs = d.current() as TabActivity
        val bar = tabs.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout)
        // Tab index 4 is the Me tab. Clicking the custom view switches to it the way a user's
        // touch does.
        bar.getTabAt(4)!!.customView!!.performClick()
        shows("Alex Chen", "Harbour Labs")
        // Picks the MeMainFragment from the tab models. requireView throws if its view has not
        // been created yet.
        val me = tabs.getTabModels().map { it.fragment }.first { it is MeMainFragment }!!.requireView()
        DataBindingUtil.getBinding<FragmentMeMainBinding>(me)!!.toolBar.ivSetting.performClick()
        // the switch-company row comes once the companies load
        shows("Account management", "User guide", "Privacy", "Switch company", "Language")
        tap("Switch company")
        assertTrue(d.current() is CompanyListSettingActivity)
        shows("Harbour Labs", "Northwind Studio")
        // the current company asks nothing
        tap("Harbour Labs")
        // `!= true` passes both when no dialog was ever shown and when the latest one is closed,
        // so tapping the current company must open nothing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        tap("Northwind Studio")
        tap("Confirm")
        // The switch is confirmed against the backend store, not the screen. The test waits for
        // c-2 to be marked default, then asserts it.
        d.runUntil(10_000) { isDefault("c-2") }
        assertTrue(BackendStandIn.store(SettingRoutes.COMPANIES).find("uuid", "c-2")!!["appDefaultCompany"].asBoolean)
        // back on the Me tab, the card names the company switched to
        repeat(2) { d.current()!!.finish() }
        // the host brings no screen back to the front when the one above closes: Me is chosen again
        listOf(0, 4).forEach { bar.getTabAt(it)!!.customView!!.performClick() }
        shows("Alex Chen", "Northwind Studio")
        // with that company's credits, and no "No credits for this company"
        val model = ViewModelProvider(tabs.getTabModels().map { it.fragment }.first { it is MeMainFragment }!!)[MeMainViewModel::class.java]
        // balance_info is compared as the string "12.0", not as a number.
        d.runUntil(10_000) { model.creditBalanceLive.value?.balance_info == "12.0" }
        assertEquals("12.0", model.creditBalanceLive.value?.balance_info)
        // showedToast is true if a toast with that text appeared at any point in the test, not
        // only at the end.
        assertFalse(ShadowToast.showedToast("No credits for this company"))
    }

    @Test
    fun theTabsOfferAUserRemovedFromTheirCompanyTheOneLeft() {
        // Removing c-1 before launch leaves the signed-in member without the company they had,
        // which should make the tabs open the UserRemovedCompany dialog.
        BackendStandIn.store(SettingRoutes.COMPANIES).remove("uuid", "c-1")
        // a fresh process asks once
        AppKitConst.setEnabled(true)
        d.launch().agreeToTerms()
        // The dialog is found by its fragment tag, not by text. current() may not yet be a
        // FragmentActivity, so the cast is a safe cast.
        d.runUntil(15_000) { (d.current() as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("UserRemovedCompany") != null }
        assertTrue((d.current() as FragmentActivity).supportFragmentManager.findFragmentByTag("UserRemovedCompany") != null)
        // tap searches the showing dialog first, so this hits the dialog's own "Switch company"
        // button.
        tap("Switch company")
        d.runUntil(10_000) { isDefault("c-2") }
        assertTrue(BackendStandIn.store(SettingRoutes.COMPANIES).find("uuid", "c-2")!!["appDefaultCompany"].asBoolean)
    }

    @Test
    fun theUserGuideListsItsDocuments() {
        d.open("/setting/main")
        tap("User guide")
        shows("Terms of service", "Privacy policy", "Cookie policy")
    }

    @Test
    fun theSettingServiceAsksWhichCompanyToSwitchTo() {
        d.open("/setting/main")
        // Collects every uuid passed to onConfirm, so the assert below proves exactly one call,
        // with c-2.
        val picked = ArrayList<String>()
        val companies = arrayListOf(UserCompany("c-1", "HBL", "HBL", "Harbour Labs", true), UserCompany("c-2", "NWS", "NWS", "Northwind Studio", false))
        // as the mini-app bridge calls it
        RouterPath.getSettingService().showSwitchCompanyDialog(d.current() as FragmentActivity, companies, "", object : OnSwitchCompanyDialogConfirmListener {
            override fun onConfirm(uuid: String) {
                picked.add(uuid)
            }
        })
        // Gives the dialog time to appear before tap looks for its rows.
        d.run(500)
        tap("Northwind Studio")
        tap("Confirm")
        assertEquals(listOf("c-2"), picked)
    }

    @Test
    fun accountManagementShowsTheBoundMobileAndEmail() {
        d.open("/setting/main")
        tap("Account management")
        // The bound mobile and email load over the network. The wait covers both before shows
        // checks them.
        d.runUntil(10_000) { d.texts().containsAll(listOf("+86-13800000000", "alex@example.com")) }
        shows("+86-13800000000", "alex@example.com")
    }

    @Test
    fun anAccountThatManagesACompanyIsNotDeleted() {
        d.open("/setting/main")
        tap("Account management")
        assertTrue(d.current() is AccountManagementActivity)
        shows("Mobile", "Email", "WeChat", "Password setting")
        // deleteDenied is set on the signed-in member's record only after the screen has loaded,
        // so only the delete request sees it.
        BackendStandIn.store(LoginRoutes.USERS).update(SettingRoutes.me()!!.apply { addProperty("deleteDenied", true) })
        tap("Delete account")
        tap("Confirm")
        // Looks for the text only in a showing dialog, so the same text elsewhere on the screen
        // would not satisfy the wait.
        d.runUntil(10_000) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { root -> ArrayList<View>().also { root.findViewsWithText(it, "Account cannot be deleted", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } == true
        }
        assertTrue(d.texts().toString(), ShadowDialog.getLatestDialog().isShowing)
        // The member's record must still exist after the refused delete.
        assertTrue(SettingRoutes.me() != null)
    }

    @Test
    fun eachAccountManagementHeaderNamesTheListUnderIt() {
        d.open("/setting/account")
        d.runUntil(10_000) { d.texts().containsAll(listOf("Password setting", "WeChat")) }
        // Returns the on-screen y of the view whose text equals the argument exactly. The exact
        // filter matters because findViewsWithText also matches, say, "Password setting" when
        // looking for "Password".
        fun top(text: String): Int {
            val found = ArrayList<View>()
            d.current()!!.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            val v = found.first { (it as TextView).text.toString() == text }
            return IntArray(2).also { v.getLocationOnScreen(it) }[1]
        }
        val order = listOf("Password", "Password setting", "Login methods", "Mobile", "Email", "WeChat")
        // Sorting by y and comparing with the listed order proves the six labels run top to bottom
        // in that order.
        assertEquals(order, order.sortedBy { top(it) })
    }

    @Test
    fun choosingALanguageSwitchesTheApp() {
        // the tabs, Me and Settings read the strings of the locale chosen (the translations' own values, not English)
        val app = RuntimeEnvironment.getApplication()
        // Five ids, read in order as shown[0] to shown[4]: the two tab labels, the label on Me,
        // the Settings title and the Language row.
        val ids = listOf(R.string.homepage_home, R.string.main_tabbar_item_me, R.string.profile_my_orders, R.string.me_setting, R.string.me_setting_language)
        // Resolves each id through a context built for the given locale. The app's own
        // configuration is not changed.
        fun words(locale: Locale) = ids.map { app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(locale) }).getString(it) }
        val english = words(Locale.ENGLISH)
        // Each triple holds the label to tap, the locale to read strings in, and the code expected
        // on the member's record.
        val choices = listOf(Triple("简体中文", Locale.SIMPLIFIED_CHINESE, "zh_CN"), Triple("繁體中文", Locale.TRADITIONAL_CHINESE, "zh_TW"), Triple("English", Locale.ENGLISH, "en_US"))
        var shown = english
        d.launch().agreeToTerms()
        d.runUntil(15_000) { d.current() is TabActivity }
        // 0..choices.size runs four passes for three choices. The last pass (i = 3) only checks
        // the screens after English was chosen, then breaks at the check below.
        for (i in 0..choices.size) {
            // Me > Settings > Language, from the tabs the app opened in the language shown
            val tabs = d.current() as TabActivity
            shows(shown[0], shown[1])
            tabs.findViewById<TabLayout>(com.peldevio.hubapp.R.id.tab_layout).getTabAt(4)!!.customView!!.performClick()
            shows(shown[2])
            val me = tabs.getTabModels().map { it.fragment }.first { it is MeMainFragment }!!.requireView()
            DataBindingUtil.getBinding<FragmentMeMainBinding>(me)!!.toolBar.ivSetting.performClick()
            shows(shown[3], shown[4])
            if (i == choices.size) break
            val (choice, locale, code) = choices[i]
            tap(shown[4])
            shows("English", "简体中文", "繁體中文")
            tap(choice)
            // `!== tabs` waits for a new TabActivity instance, since choosing a language reopens
            // the tabs.
            d.runUntil(10_000) { d.current() is TabActivity && d.current() !== tabs }
            assertEquals(code, SettingRoutes.me()!!["locale"].asString)
            shown = words(locale)
            // For the Chinese locales, none of the five strings may equal its English value, so a
            // missing translation falling back to English fails here. English is skipped because
            // it is the baseline.
            assertTrue(shown.toString(), locale == Locale.ENGLISH || shown.none { it in english })
        }
    }

    @Test
    fun passwordIsSetThroughACodeToTheBoundMobile() {
        d.open("/setting/password")
        shows("Verify by mobile", "Verify by email")
        tap("Verify by mobile")
        // Waits until the PIN screen is up and a code has been issued for that mobile, since the
        // code is read next.
        d.runUntil(10_000) { d.current() is PinCodeActivity && LoginRoutes.lastCodeForMobile("86", "13800000000") != null }
        assertTrue(d.current() is PinCodeActivity)
        // Enters the issued code into the code view, which should move on to the reset screen
        // without a tap.
        d.current()!!.findViewById<VerificationCodeView>(com.app.login.R.id.ver_code_view).setText(LoginRoutes.lastCodeForMobile("86", "13800000000")!!)
        d.runUntil(10_000) { d.current() is ResetPasswordActivity }
        assertTrue(d.current() is ResetPasswordActivity)
        // The first EditText on the reset screen takes the new password.
        edit(d.current()!!.window.decorView)!!.setText("new-secret")
        tap("Done")
        // Calling toString on the JSON element gives its JSON text, quotes included, hence the
        // quoted literal. The `?.` keeps the wait from throwing while the field is still absent.
        d.runUntil(10_000) { SettingRoutes.me()!!["password"]?.toString() == "\"new-secret\"" }
        assertEquals("new-secret", SettingRoutes.me()!!["password"].asString)
    }

    @Test
    fun aUserTakenOffTheBlacklistLeavesIt() {
        d.open("/setting/main")
        tap("Privacy")
        assertTrue(d.current() is PrivacyListActivity)
        shows("Hidden friends", "Blacklist")
        tap("Blacklist")
        assertTrue(d.current() is PrivacyBlockActivity)
        shows("Sam Lee", "Ivy Tan")
        // A long press on the row asks for confirmation before the entry is removed.
        tap("Sam Lee", long = true)
        tap("Confirm")
        // Waits for the store to drop to one entry and the row to leave the list. The next line
        // then asserts which entry is left.
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.BLOCKS).all().size == 1 && !d.texts().contains("Sam Lee") }
        assertEquals(listOf("u-22"), BackendStandIn.store(SettingRoutes.BLOCKS).all().map { it["userId"].asString })
        assertTrue(d.texts().toString(), !d.texts().contains("Sam Lee"))
    }

    @Test
    fun aFriendUnhiddenLeavesTheHiddenListAsACancelledHide() {
        d.open("/setting/main")
        tap("Privacy")
        tap("Hidden friends")
        shows("Mia Wong", "Leo Park")
        tap("Mia Wong", long = true)
        tap("Confirm")
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.HIDES).all().size == 1 && !d.texts().contains("Mia Wong") }
        // The view model scoped to the activity shows which kind of cancel happened: a hide cancel
        // is set and a block cancel is not.
        val model = ViewModelProvider(d.current() as FragmentActivity)[PrivacyBlockViewModel::class.java]
        assertTrue(model.hideCancelled.value != null && model.blockCancelled.value == null)
    }

    @Test
    fun theBlacklistsSecondPageFollowsTheFirst() {
        // Adds twelve blocked members on top of the seeded ones, so the list runs past one page.
        repeat(12) { SettingRoutes.addUser(SettingRoutes.BLOCKS, "u-3$it", "Member $it", "Blue Pier", "") }
        val model = PrivacyBlockViewModel(RuntimeEnvironment.getApplication())
        model.privacyType = PrivacyType.BLOCK
        model.loadList(1)
        d.runUntil(10_000) { model.blockItems.value != null }
        // Clearing the value keeps the next wait from being met by page 1's result.
        model.blockItems.value = null
        model.loadList(2)
        d.runUntil(10_000) { model.blockItems.value != null }
        // Page 2 must be every store entry after the first ten, in store order, so the page size
        // is 10.
        assertEquals(BackendStandIn.store(SettingRoutes.BLOCKS).all().drop(10).map { it["id"].asString }, model.blockItems.value!!.map { it.id })
    }

    @Test
    fun aBlockedMembersProfileOpensFromTheBlacklistAndHidingThemListsThemInHiddenFriendsWhereTheirProfileOffersUnhide() {
        d.open("/setting/main")
        tap("Privacy")
        tap("Blacklist")
        d.runUntil(10_000) { "Sam Lee" in d.texts() }
        tap("Sam Lee")
        assertTrue(d.current() is UserProfileActivity)
        shows("Sam Lee", "Blue Pier")
        // The content view's first child is the root of the data-binding layout, which getBinding
        // needs to find the binding.
        val profile = d.current()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityUserProfileBinding>(profile)!!.more.performClick()
        d.run(1000)
        tap("Hide")
        tap("Confirm")
        // The hide counts once the HIDES store holds a record for userId u-21.
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.HIDES).find("userId", "u-21") != null }
        // Closing the profile and the blacklist returns to the privacy list, where "Hidden
        // friends" is.
        repeat(2) { d.current()!!.finish() }
        tap("Hidden friends")
        shows("Sam Lee", "Blue Pier")

        // their profile, opened afresh, knows they are hidden: its menu offers Unhide
        tap("Sam Lee")
        d.runUntil(10_000) { d.current() is UserProfileActivity && d.texts().contains("Blue Pier") }
        DataBindingUtil.getBinding<ActivityUserProfileBinding>(d.current()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.more.performClick()
        d.run(1000)
        // Searching "hide" matches both "Hide" and "Unhide", since the match ignores case and
        // takes substrings. The assert therefore proves that only Unhide is offered.
        val menu = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "hide", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(listOf("Unhide"), menu.map { (it as TextView).text.toString() })
    }

    @Test
    fun aMemberBlockedFromTheirProfileShowsInTheBlacklistByNameAndCompany() {
        // Opens the profile by route. It falls back to the application context when no activity is
        // current yet.
        ARouter.getInstance().build("/user/profile").withString("userId", "member-2").navigation(d.current() ?: RuntimeEnvironment.getApplication())
        d.runUntil(10_000) { d.current() is UserProfileActivity && d.texts().contains("Leo Wang") }
        val profile = d.current()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityUserProfileBinding>(profile)!!.more.performClick()
        d.run(1000)
        tap("Block")
        tap("Confirm")
        // Waits until the block reaches the BLOCKS store before the blacklist is opened.
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.BLOCKS).find("userId", "member-2") != null }
        d.open("/setting/main")
        tap("Privacy")
        tap("Blacklist")
        shows("Leo Wang", "Northwind Studio")
    }

    @Test
    fun aBlockedMembersProfileOffersUnblock() {
        d.open("/setting/main")
        tap("Privacy")
        tap("Blacklist")
        d.runUntil(10_000) { d.texts().contains("Sam Lee") }
        tap("Sam Lee")
        d.runUntil(10_000) { d.texts().contains("Blue Pier") }
        val profile = d.current()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityUserProfileBinding>(profile)!!.more.performClick()
        // the menu's rows that name blocking ("Block" or "Unblock")
        val offered = {
            ArrayList<View>().also { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(it, "Block", View.FIND_VIEWS_WITH_TEXT) }
                .filterIsInstance<TextView>().map { it.text.toString() }
        }
        // The lambda reads the latest dialog again on each call. "Block" also matches "Unblock",
        // so the list shows whichever is offered.
        d.runUntil(10_000) { offered().isNotEmpty() }
        assertEquals(listOf("Unblock"), offered())
    }

    @Test
    fun theUpdateCheckOffersTheNewestRelease() {
        // Its third argument is the description later expected inside the update dialog.
        ShellRoutes.release("1", 2, "Faster booking", false)
        d.open("/setting/main")
        d.runUntil(10_000) { d.texts().contains("Update") }
        shows("New version", "Update")
        tap("Update")
        val desc = ArrayList<View>()
        // Only the latest dialog is searched, so the description must be in the update dialog
        // itself.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(desc, "Faster booking", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(desc.isNotEmpty())
    }

    @Test
    fun aReportIsSentOnlyWithAReason() {
        ARouter.getInstance().build("/privacy/report_edit").withString("report_user_id", "u-21").navigation(RuntimeEnvironment.getApplication())
        d.run(1000)
        val reason = edit(d.current()!!.window.decorView)!!
        // A reason of spaces only must not send a report. The store is checked right after, with
        // no wait beyond tap's own pause.
        reason.setText("   ")
        tap("Submit")
        assertTrue(BackendStandIn.store(SettingRoutes.REPORTS).all().isEmpty())
        reason.setText("Sends spam")
        tap("Submit")
        d.runUntil(10_000) { BackendStandIn.store(SettingRoutes.REPORTS).all().isNotEmpty() }
        val report = BackendStandIn.store(SettingRoutes.REPORTS).all().single()
        // Joining the two fields lets one assert check both the target and the reason.
        assertEquals("u-21 Sends spam", report["targetId"].asString + " " + report["reason"].asString)
    }
}
