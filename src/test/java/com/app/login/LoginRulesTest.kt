package com.app.login

import android.text.SpannableStringBuilder
import com.app.login.login.main.fragment.LoginViewModel
import com.app.login.login.resetpassword.ResetPasswordViewModel
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.LoginType
import com.bralanix.serviceapi.bean.PinCodeSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The input rules the sign-in screens rest on: phone, email, password, terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginRulesTest {
    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        vm = LoginViewModel(app)
    }

    private fun text(s: String) = SpannableStringBuilder(s)

    @Test
    fun phoneNumberLengthDependsOnCountryAndTermsMustBeAccepted() {
        vm.onPhoneLoginNumberChanged(text("13800138000"))
        assertFalse("terms not accepted", vm.getPhoneLoginButtonEnable().value!!)
        vm.onPhoneLoginTermsChanged(true)
        assertTrue("11 digits in mainland China", vm.getPhoneLoginButtonEnable().value!!)
        vm.onPhoneLoginNumberChanged(text("1380013800"))
        assertFalse("10 digits in mainland China", vm.getPhoneLoginButtonEnable().value!!)

        vm.setCountryCode("852")
        vm.onPhoneLoginNumberChanged(text("91234567"))
        assertTrue("8 digits in Hong Kong", vm.getPhoneLoginButtonEnable().value!!)
        vm.onPhoneLoginNumberChanged(text("912345678"))
        assertFalse("9 digits in Hong Kong", vm.getPhoneLoginButtonEnable().value!!)

        vm.setCountryCode("44")
        vm.onPhoneLoginNumberChanged(text(""))
        assertFalse("empty number", vm.getPhoneLoginButtonEnable().value!!)
    }

    @Test
    fun emailLoginNeedsValidEmailPasswordAndTerms() {
        vm.setEmailLoginTermsChecked(true)
        vm.onEmailLoginEmailChanged(text("ada@example"))
        vm.onEmailLoginPasswordChanged(text("secret123"))
        assertFalse("invalid email", vm.getEmailLoginButtonEnable().value!!)
        assertFalse(vm.getForgetPasswordButtonEnable().value!!)

        vm.onEmailLoginEmailChanged(text(" ada@example.com "))
        assertTrue(vm.getEmailLoginButtonEnable().value!!)
        // a valid sign-in email is offered to the forgotten-password screen
        assertEquals("ada@example.com", vm.getForgetPasswordEmail().value)
        assertTrue(vm.getForgetPasswordButtonEnable().value!!)

        vm.onEmailLoginPasswordChanged(text(""))
        assertFalse("empty password", vm.getEmailLoginButtonEnable().value!!)
        vm.onEmailLoginPasswordChanged(text("secret123"))
        vm.setEmailLoginTermsChecked(false)
        assertFalse("terms not accepted", vm.getEmailLoginButtonEnable().value!!)
    }

    @Test
    fun phoneSignInOpensTheCodeScreenWithAMobileRequestOnlyWhenValid() {
        vm.onPhoneLoginNumberChanged(text("13800138000"))
        vm.onPhoneLoginClick(android.view.View(RuntimeEnvironment.getApplication()))
        assertNull("disabled button sends nothing", vm.getLoginBundleEvent().value)

        vm.onPhoneLoginTermsChanged(true)
        vm.onPhoneLoginClick(android.view.View(RuntimeEnvironment.getApplication()))
        val request = vm.getLoginBundleEvent().value!!.getContentIfNotHandled()!!.getSerializable("login") as LoginRequestBean
        assertEquals("13800138000", request.mobile)
        assertEquals("86", request.countryCode)
        assertEquals(LoginType.APP_MOBILE.name, request.type)
        assertEquals(PinCodeSourceType.LOGIN_MOBILE, request.sourceType)
    }

    @Test
    fun newPasswordMustHaveEightToTwentyCharacters() {
        val reset = ResetPasswordViewModel(RuntimeEnvironment.getApplication())
        reset.onPasswordChanged(text("a".repeat(7)))
        assertFalse(reset.enableSubmitLive.value!!)
        reset.onPasswordChanged(text("a".repeat(8)))
        assertTrue(reset.enableSubmitLive.value!!)
        reset.onPasswordChanged(text("a".repeat(20)))
        assertTrue(reset.enableSubmitLive.value!!)
        reset.onPasswordChanged(text("a".repeat(21)))
        assertFalse(reset.enableSubmitLive.value!!)
    }
}
