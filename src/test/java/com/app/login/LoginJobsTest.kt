/*
 * Runs the sign-in and account flows of the whole app under Robolectric against BackendStandIn.
 * Each test resets the stores, may seed users and a session through signIn, and opens a route on
 * the AppDriver. It then types, taps and enters codes as a user would. Codes are read back from
 * LoginRoutes once the backend has sent them. Results are checked through toasts, the screen on
 * top, view geometry or the stored user records. The helpers see only shown views of the screen on
 * top. tap waits past the debounce after each click, so taps in a row each register.
 */
package com.app.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import backend.BackendStandIn
import backend.LoginRoutes
import backend.Replies
import com.alibaba.android.arouter.launcher.ARouter
import com.app.login.login.country.CountryModel
import com.app.login.login.country.LoginCountryCodeActivity
import com.app.login.login.inputname.LoginNameActivity
import com.app.login.login.invitecode.LoginInviteCodeActivity
import com.app.login.login.main.LoginActivity
import com.app.login.login.portrait.LoginPortraitActivity
import com.app.login.login.resetpassword.ResetPasswordActivity
import com.app.login.login.verifycode.PinCodeActivity
import com.app.login.widget.VerificationCodeView
import com.app.wwc.TabActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.service.ILoginModuleService
import com.bralanix.appkit.utils.LoginHelper
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-in and account set-up through the running app, from /login/main, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    /**
     * JUnit makes one instance per test, so each test gets its own driver, which close shuts after
     * it.
     */
    private val d = AppDriver()
    /**
     * A getter, so the service is looked up through ARouter on every access.
     */
    private val service get() = ARouter.getInstance().build("/login/service").navigation() as ILoginModuleService

    @Before
    fun reset() = BackendStandIn.reset()

    @After
    fun close() = d.close()

    /** Lets up to 15 s pass until a screen of cls is on top. */
    private fun <T> reach(cls: Class<T>): T {
        // Runs up to 15 s. The cast throws ClassCastException if another screen is still on top,
        // which fails the test.
        d.runUntil(15_000) { cls.isInstance(d.current()) }
        return cls.cast(d.current())
    }

    /** Lets up to 10 s pass until the latest toast reads text (the backend's answer brings it). */
    private fun toastShows(text: String) = d.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == text }

    /** The code the stand-in sent to this email, once it has sent one (up to 10 s). */
    private fun emailCode(email: String): String? {
        // Gives null when nothing was sent within 10 s. Callers apply !! to it, so that case fails
        // the test.
        d.runUntil(10_000) { LoginRoutes.lastCodeForEmail(email) != null }
        return LoginRoutes.lastCodeForEmail(email)
    }

    /** The code the stand-in sent to this mobile, once it has sent one (up to 10 s). */
    private fun mobileCode(area: String, mobile: String): String? {
        d.runUntil(10_000) { LoginRoutes.lastCodeForMobile(area, mobile) != null }
        return LoginRoutes.lastCodeForMobile(area, mobile)
    }

    private fun all(v: View): List<View> =
        listOf(v) + (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()

    /**
     * Needs a screen on top, because of the !!.
     */
    private fun shown() = all(d.current()!!.window.decorView).filter { it.isShown }

    /** Types into the n-th field of the screen on top. */
    private fun type(text: String, n: Int = 0) {
        // n counts shown EditTexts in tree order. On the email screen, 0 is the email and 1 the
        // password.
        shown().filterIsInstance<EditText>()[n].setText(text)
        d.run(100)
    }

    /** Taps the view with that id, or the clickable view around the last text that contains text; taps are debounced for a second. */
    private fun tap(id: Int = 0, text: String = "") {
        // With id 0 the match is by text, and contains means "Next" also matches longer texts. The
        // last match in tree order wins.
        var v = shown().last { if (id != 0) it.id == id else (it as? android.widget.TextView)?.text?.contains(text) == true }
        // Climbs to the nearest clickable ancestor, so tapping a label reaches its row or button.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // 1100 ms is past the one-second debounce.
        d.run(1100)
    }

    private fun enterCode(code: String) {
        // Puts every digit in at once rather than one keystroke at a time.
        d.current()!!.findViewById<VerificationCodeView>(R.id.ver_code_view).setText(code)
        d.run(1000)
    }

    /** On the phone screen: the number, the terms, Next; returns the code the stand-in sent. */
    private fun askCode(mobile: String): String? {
        type(mobile)
        // The terms box is ticked before Next.
        tap(R.id.terms_check)
        tap(R.id.tv_next)
        reach(PinCodeActivity::class.java)
        // The area code is fixed at 86, so askCode only serves numbers under it.
        return mobileCode("86", mobile)
    }

    /** What the login flow stores for a user of the stand-in, with a session it knows. */
    private fun signIn(user: com.google.gson.JsonObject) {
        // Every signed-in user gets the same fixed token "t-1". The per-test reset keeps it to one
        // record.
        BackendStandIn.store(LoginRoutes.TOKENS).add(com.google.gson.JsonObject().apply {
            addProperty("token", "t-1")
            addProperty("userId", user["id"].asString)
        }, "token")
        // Builds a LoginBean from JSON holding the token and the user, then saves it as the login
        // flow would.
        LoginHelper.saveLoginInfo(GsonUtil.getGson().fromJson("""{"accessToken":"t-1","user":$user}""", LoginBean::class.java))
    }

    @Test
    fun signedOutTheStartSignsInANumberWithTheCodeSentToIt() {
        // A user with a phone number and no email or password.
        LoginRoutes.addUser("Ada Lane", null, null, "86", "13800138000")
        d.launch().agreeToTerms()
        reach(LoginActivity::class.java)
        // an empty number sends nothing
        tap(R.id.tv_next)
        // Still on the sign-in screen after Next with no number.
        assertTrue(d.current() is LoginActivity)
        val code = askCode("13800138000")!!
        // Picks a code that cannot match the one sent: if "000000" was sent it enters "111111",
        // otherwise "000000".
        enterCode(if (code == "000000") "111111" else "000000")
        toastShows("Invalid verification code")
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast())
        // No session token is kept after a wrong code.
        assertEquals("", service.getLoginToken())
        enterCode(code)
        reach(TabActivity::class.java)
        // LoginModuleService hands other parts the session
        assertEquals("13800138000", service.getUserPhone())
        // The token handed out by the service is one the TOKENS store knows.
        assertTrue(BackendStandIn.store(LoginRoutes.TOKENS).find("token", service.getLoginToken()) != null)
        // the tabs came in a cleared task: Back from them leaves the app
        d.current()!!.onBackPressed()
        d.run(500)
        // Every screen must be finishing. The message lists each screen's class with its finishing
        // flag.
        assertTrue(d.screens().map { it.javaClass.simpleName + " " + it.isFinishing }.toString(), d.screens().all { it.isFinishing })
    }

    @Test
    fun aNewNumberSetsUpItsNameAndPhotoThenReachesTheTabs() {
        d.open("/login/main")
        enterCode(askCode("13900139000")!!)
        // the welcome animation goes on to the name
        reach(LoginNameActivity::class.java)
        tap(R.id.tv_next)
        // Next with an empty name stays on the name screen.
        assertTrue(d.current() is LoginNameActivity)
        type("ada lane")
        tap(R.id.tv_next)
        reach(LoginPortraitActivity::class.java)
        // The portrait screen shows the typed name's initials: "ada lane" gives "AL".
        assertTrue(d.texts().toString(), d.texts().contains("AL"))
        // Done is always active here, so it shows the enabled look
        assertEquals(R.drawable.bg_next_enabled, shadowOf(d.current()!!.findViewById<View>(R.id.tv_next).background).createdFromResId)
        tap(text = "Skip")
        reach(TabActivity::class.java)
        val user = BackendStandIn.store(LoginRoutes.USERS).find("mobile", "13900139000")!!
        // The name is stored exactly as typed, in lower case.
        assertEquals("ada lane", user["nickName"].asString)
    }

    @Test
    fun emailAndPasswordSignIn() {
        LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123")
        d.open("/login/main")
        // the logo, the email control and the more-ways control each show their own picture
        val pictures = listOf(R.id.image, R.id.iv_email, R.id.iv_more)
            .map { shadowOf(d.current()!!.findViewById<ImageView>(it).drawable).createdFromResId }
        // Three distinct resource ids, one per picture.
        assertEquals(3, pictures.toSet().size)
        tap(R.id.iv_email)
        tap(R.id.terms_check)
        type("ada@example.com")
        // Field 1 is the password, so the email typed into field 0 stays.
        type("wrong-one", 1)
        tap(R.id.tv_next)
        toastShows("Wrong email or password")
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        type("secret123", 1)
        tap(R.id.tv_next)
        reach(TabActivity::class.java)
    }

    @Test
    fun thePasswordFieldsClearAndShowControlsSitSideBySideAtItsEnd() {
        d.open("/login/main")
        tap(R.id.iv_email)
        type("secret123", 1)
        val field = d.current()!!.findViewById<View>(R.id.password_input)
        // Waits for layout to finish so the children's positions are settled.
        d.runUntil(10_000) { !field.isLayoutRequested }
        val (input, clear, eye) = listOf(R.id.input, R.id.iv_clear, R.id.iv_eye).map { field.findViewById<View>(it) }
        assertTrue(clear.isShown && eye.isShown)
        // after the typed text: clear, then show/hide at the field's end
        assertEquals(field.width, eye.right)
        // Each pair must not overlap: the text ends before clear begins, and clear ends before the
        // eye begins.
        assertTrue("text ${input.right}, clear ${clear.left}-${clear.right}, eye ${eye.left}", input.right <= clear.left && clear.right <= eye.left)
    }

    @Test
    fun aForgottenPasswordIsSetAgainWithTheEmailedCode() {
        LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123")
        d.open("/login/main")
        tap(R.id.iv_email)
        type("ada@example.com")
        tap(R.id.tv_forget_password)
        // Forgot password leads on to a screen whose Next sends the emailed code.
        tap(text = "Next")
        reach(PinCodeActivity::class.java)
        enterCode(emailCode("ada@example.com")!!)
        reach(ResetPasswordActivity::class.java)
        // 8 to 20 characters
        type("short")
        tap(text = "Done")
        // "short" has five characters, under the minimum of eight, so Done stays on this screen.
        assertTrue(d.current() is ResetPasswordActivity)
        type("new-secret")
        tap(text = "Done")
        reach(TabActivity::class.java)
        // The stored record now holds the ten-character new password.
        assertEquals("new-secret", BackendStandIn.store(LoginRoutes.USERS).find("email", "ada@example.com")!!["password"].asString)
    }

    @Test
    fun aRefusedNewPasswordMarksTheField() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        // Overrides the reset-password route with an error reply carrying CODE_BAD_PASSWORD.
        BackendStandIn.route("POST", "chinaos/userService/api/v1/app/users/me/resetPassword") { Replies.error(200, LoginRoutes.CODE_BAD_PASSWORD, "Password too weak") }
        try {
            // Starts the reset screen directly with an empty LoginRequestBean, outside the code
            // flow.
            d.start(Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java).putExtra("login", LoginRequestBean()))
            type("new-secret")
            tap(text = "Done")
            toastShows("Password too weak")
            val background = d.current()!!.findViewById<View>(R.id.password_input).findViewById<View>(R.id.iv_bg).background
            // The refused password switches the field's background to the error drawable.
            assertEquals(R.drawable.bg_password_error, shadowOf(background).createdFromResId)
        } finally {
            // Reinstalls LoginRoutes even when an assertion fails, so the override is gone for
            // later tests.
            LoginRoutes.install()
        }
    }

    @Test
    fun aNumberHandedToTheOpenSignInScreenFillsItsField() {
        d.open("/login/main")
        // With CLEAR_TOP and SINGLE_TOP, Android delivers the intent to the sign-in screen already
        // on top instead of stacking a new one.
        Navigator.navigate(d.current()!!, "/login/main", Bundle().apply { putString("mobile", "91234567"); putString("countryCode", "852") },
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        d.run(1000)
        // The number from the extras fills that existing screen's field.
        assertEquals("91234567", d.current()!!.findViewById<EditText>(R.id.et_input).text.toString())
    }

    /** Native graphics: the toolbar's texts take their widths as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCountryPickerReturnsThePickedCode() {
        d.open("/login/main")
        tap(R.id.tv_area_code)
        val picker = reach(LoginCountryCodeActivity::class.java)
        // its toolbar's Cancel, beside the back shape, stands clear of the title
        val (cancel, title) = listOf(com.bralanix.appkit.R.id.tv_tool_bar_left, com.bralanix.appkit.R.id.tv_tool_bar_center).map { picker.findViewById<android.widget.TextView>(it) }
        // Waits until the title has been measured, so widths and positions can be compared.
        d.runUntil(10_000) { title.width > 0 }
        assertEquals("Cancel" to "Country or region", cancel.text.toString() to title.text.toString())
        assertTrue("${cancel.right} / ${title.left}", cancel.right <= title.left)
        val list = picker.findViewById<ListView>(R.id.lv)
        // Waits for the list to load an entry named Hong Kong.
        d.runUntil(10_000) { (0 until list.count).any { (list.adapter.getItem(it) as? CountryModel)?.countryName == "Hong Kong" } }
        // performItemClick with that entry's position, as a row tap would.
        list.performItemClick(null, (0 until list.count).first { (list.adapter.getItem(it) as CountryModel?)?.countryName == "Hong Kong" }, 0)
        // the picker hands the code back to the phone screen
        assertTrue(picker.isFinishing)
        // The picked country's code comes back as the result extra.
        assertEquals("852", shadowOf(picker).resultIntent.getStringExtra("countryCode"))
    }

    @Test
    fun anInviteCodeJoinsItsCompany() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/login/invite")
        reach(LoginInviteCodeActivity::class.java)
        // A code the backend rejects comes first, then one it accepts.
        type("NOPE")
        tap(text = "Next")
        toastShows("Invalid invitation code")
        assertEquals("Invalid invitation code", ShadowToast.getTextOfLatestToast())
        type("HUB2026")
        tap(text = "Next")
        // companyName may be missing or JSON null until the join lands. The let and the == true
        // check treat both as not yet.
        d.runUntil(10_000) { BackendStandIn.store(LoginRoutes.USERS).find("email", "ada@example.com")!!["companyName"]?.let { !it.isJsonNull && it.asString == "Hub Demo Company" } == true }
        assertEquals("Hub Demo Company", BackendStandIn.store(LoginRoutes.USERS).find("email", "ada@example.com")!!["companyName"].asString)
    }

    @Test
    fun editPermissionChangesTheEmailWithItsCode() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/login/editPermission")
        // The current email is shown before editing.
        assertTrue(d.texts().toString(), d.texts().any { it.contains("ada@example.com") })
        tap(R.id.tv_edit_email_next)
        type("ada@work.example")
        tap(text = "Next")
        enterCode(emailCode("ada@work.example")!!)
        toastShows("Email changed")
        assertEquals("Email changed", ShadowToast.getTextOfLatestToast())
        // No user record keeps the old email any more.
        assertNull(BackendStandIn.store(LoginRoutes.USERS).find("email", "ada@example.com"))
    }

    @Test
    fun theSignedInEmailIsCheckedWithTheCodeSentToIt() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/login/check")
        // Nothing is tapped before this, so opening the check screen alone makes the backend send
        // the code.
        enterCode(emailCode("ada@example.com")!!)
        toastShows("Email verified")
        assertEquals("Email verified", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmailIsBoundFromAccountManagementWithItsCode() {
        LoginRoutes.addUser("Ben Ortiz", "ben@example.com", "secret123")
        signIn(LoginRoutes.addUser("Ada Lane", null, "secret123", "86", "13800138000"))
        d.open("/setting/account")
        tap(text = "Email")
        type("ben@example.com")
        tap(R.id.tv_next)
        // An email already held by another user is refused.
        toastShows("This email address is already in use")
        assertEquals("This email address is already in use", ShadowToast.getTextOfLatestToast())
        type("ada@example.com")
        tap(R.id.tv_next)
        enterCode(emailCode("ada@example.com")!!)
        reach(com.bralanix.setting.account.AccountManagementActivity::class.java)
        // The email lands on the phone-only user's record.
        assertEquals("ada@example.com", BackendStandIn.store(LoginRoutes.USERS).find("mobile", "13800138000")!!["email"].asString)
    }

    @Test
    fun nextWithNoNumberToBindSendsNothingAndStays() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/setting/account")
        tap(text = "Mobile")
        val bind = d.current()
        tap(R.id.tv_next)
        // The same bind screen instance is still on top and is not finishing.
        assertTrue(d.current() === bind && !bind.isFinishing)
    }

    @Test
    fun aBoundMobileShowsInAccountManagement() {
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/setting/account")
        // Kept so the test can check the flow returns to this very screen.
        val account = d.current()
        tap(text = "Mobile")
        type("13900139000")
        tap(R.id.tv_next)
        reach(PinCodeActivity::class.java)
        enterCode(mobileCode("86", "13900139000")!!)
        d.runUntil(10_000) {
            // In tree order, the text right after the "Mobile" label reads "Bound".
            d.current() === account && d.texts().let { it.getOrNull(it.indexOf("Mobile") + 1) } == "Bound" &&
                ShadowToast.getTextOfLatestToast() == account.getString(R.string.login_bind_mobile_success)
        }
        assertTrue(d.current() === account)
        // The two texts after "Mobile" are the number with its area code and the bound state.
        assertEquals(listOf("+86-13900139000", "Bound"), d.texts().let { it.subList(it.indexOf("Mobile") + 1, it.indexOf("Mobile") + 3) })
        assertEquals(account.getString(R.string.login_bind_mobile_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changingToAnEmailInUseAsksFromTheCurrentOne() {
        LoginRoutes.addUser("Ben Ortiz", "ben@example.com", "secret123")
        signIn(LoginRoutes.addUser("Ada Lane", "ada@example.com", "secret123"))
        d.open("/login/editPermission")
        tap(R.id.tv_edit_email_next)
        type("ben@example.com")
        tap(text = "Next")
        // Waits until a dialog exists and holds the description view.
        d.runUntil(10_000) { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tv_describe) != null }
        val describe = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_describe).text.toString()
        // The description names both the current and the new email.
        assertTrue(describe, describe.contains("from ada@example.com") && describe.contains("to ben@example.com"))
    }
}
