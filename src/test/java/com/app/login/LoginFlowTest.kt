package com.app.login

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import backend.LoginRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.login.login.main.fragment.LoginViewModel
import com.app.login.login.portrait.LoginPortraitViewModel
import com.app.login.login.verifycode.PinCodeActivity
import com.app.login.login.verifycode.PinCodeViewModel
import com.app.login.widget.VerificationCodeView
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.LoginType
import com.bralanix.serviceapi.bean.PinCodeSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in jobs through the login view models against the backend stand-in: a code sent to a
 * number signs it in, a wrong code does not, email and password sign in, and a new user's name
 * and photo step registers the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginFlowTest {
    private lateinit var screen: AppCompatActivity
    private lateinit var view: View

    private var accessToken: String by Preference("access_token", "")

    @Before
    fun setUp() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Preference.init(app)
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
        ARouter.init(app)
        accessToken = ""
        // The app's observers deliver results only while a screen is alive.
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        view = View(screen)
    }

    private fun await(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    private fun mobileRequest(mobile: String) = LoginRequestBean().apply {
        this.mobile = mobile
        countryCode = "86"
        type = LoginType.APP_MOBILE.name
        sourceType = PinCodeSourceType.LOGIN_MOBILE
    }

    /** Opens the code step for mobile, as the code screen does, and returns the code "sent". */
    private fun sendCode(vm: PinCodeViewModel, mobile: String): String {
        vm.loadRequest(mobileRequest(mobile))
        assertTrue("a code was sent", await { LoginRoutes.lastCodeForMobile("86", mobile) != null })
        return LoginRoutes.lastCodeForMobile("86", mobile)!!
    }

    @Test
    fun theCodeSentToARegisteredNumberSignsItIn() {
        val user = LoginRoutes.addUser("Ada Lovelace", null, null, "86", "13800138000")
        val vm = PinCodeViewModel(RuntimeEnvironment.getApplication())
        val code = sendCode(vm, "13800138000")

        vm.onCodeFinishListener.onCodeFinish(view, code)

        assertTrue(await { accessToken.isNotEmpty() })
        val signedIn = BackendStandIn.store(LoginRoutes.TOKENS).find("token", accessToken)
        assertEquals(user.get("id").asString, signedIn!!.get("userId").asString)
    }

    @Test
    fun theCodeScreenSendsACodeAndSignsInWithTheCodeTyped() {
        LoginRoutes.addUser("Grace Hopper", null, null, "86", "13700137000")
        val intent = Intent(RuntimeEnvironment.getApplication(), PinCodeActivity::class.java)
            .putExtra("login", mobileRequest("13700137000"))
        val codeScreen = Robolectric.buildActivity(PinCodeActivity::class.java, intent).setup().get()
        assertTrue(await { LoginRoutes.lastCodeForMobile("86", "13700137000") != null })
        val subtitle = codeScreen.findViewById<TextView>(R.id.tv_verify_subtitle).text.toString()
        assertTrue(subtitle, subtitle.contains("13700137000"))

        codeScreen.findViewById<VerificationCodeView>(R.id.ver_code_view)
            .setText(LoginRoutes.lastCodeForMobile("86", "13700137000"))

        assertTrue(await { accessToken.isNotEmpty() })
    }

    @Test
    fun aWrongCodeIsRefusedAndRepeatedTriesLockTheNumber() {
        LoginRoutes.addUser("Ada Lovelace", null, null, "86", "13800138000")
        val vm = PinCodeViewModel(RuntimeEnvironment.getApplication())
        val code = sendCode(vm, "13800138000")
        val wrong = if (code == "000000") "111111" else "000000"

        repeat(LoginRoutes.MAX_TRIES) { vm.onCodeFinishListener.onCodeFinish(view, wrong) }

        assertTrue("locked after too many tries", await { vm.tooManyAttempts.value == true })
        assertEquals("", accessToken)
        // once locked, even the right code no longer signs in
        vm.onCodeFinishListener.onCodeFinish(view, code)
        await(500) { false }
        assertEquals("", accessToken)
    }

    @Test
    fun emailAndPasswordSignInAndAWrongPasswordIsRefused() {
        LoginRoutes.addUser("Ada Lovelace", "ada@example.com", "secret123")
        val vm = LoginViewModel(RuntimeEnvironment.getApplication())
        vm.setEmailLoginTermsChecked(true)
        vm.onEmailLoginEmailChanged(SpannableStringBuilder("ada@example.com"))

        vm.onEmailLoginPasswordChanged(SpannableStringBuilder("wrong-one"))
        vm.onEmailLogin(view)
        await(1000) { false }
        assertEquals("", accessToken)

        vm.onEmailLoginPasswordChanged(SpannableStringBuilder("secret123"))
        vm.onEmailLogin(view)
        assertTrue(await { accessToken.isNotEmpty() })
    }

    @Test
    fun aNewNumberIsSetUpWithItsNameThenRegistered() {
        val vm = PinCodeViewModel(RuntimeEnvironment.getApplication())
        val code = sendCode(vm, "13900139000")
        vm.onCodeFinishListener.onCodeFinish(view, code)
        // a first sign-in makes an account that still needs its profile
        assertTrue(await {
            BackendStandIn.store(LoginRoutes.USERS).all().any { it.get("mobile")?.asString == "13900139000" }
        })
        assertEquals("", accessToken)

        val profile = LoginPortraitViewModel(RuntimeEnvironment.getApplication())
        profile.populateProfile(mobileRequest("13900139000").apply { nickName = "ada lovelace" })
        assertEquals("AL", profile.nickNameInitials.value)
        profile.skipPhoto(view)

        assertTrue(await { accessToken.isNotEmpty() })
        val user = BackendStandIn.store(LoginRoutes.USERS).all().single { it.get("mobile")?.asString == "13900139000" }
        assertEquals("ada lovelace", user.get("nickName").asString)
        assertNotNull(BackendStandIn.store(LoginRoutes.TOKENS).find("token", accessToken))
    }
}
