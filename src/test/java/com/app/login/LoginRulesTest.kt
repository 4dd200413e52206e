/*
 * Checks LoginViewModel's input rules and the country comparator directly, without any screen.
 * Each test pushes text through the view model's change handlers and reads the enable LiveData
 * values straight after. JUnit creates the class anew for each test, so every test starts with a
 * fresh view model.
 */
package com.app.login

import android.text.SpannableStringBuilder
import com.app.login.login.country.CountryModel
import com.app.login.login.country.LoginCountryCodeActivity
import com.app.login.login.main.fragment.LoginViewModel
import com.bralanix.serviceapi.bean.CountryItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The input rules the sign-in screens rest on: a number's length by country, a valid email, the terms. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val vm = LoginViewModel(RuntimeEnvironment.getApplication())

    /**
     * SpannableStringBuilder serves as the editable text the change handlers take.
     */
    private fun text(s: String) = SpannableStringBuilder(s)

    @Test
    fun phoneNumberLengthDependsOnTheCountry() {
        vm.onPhoneLoginTermsChanged(true)
        // With no country set, a ten-digit number keeps the button off.
        vm.onPhoneLoginNumberChanged(text("1380013800"))
        assertFalse("10 digits in mainland China", vm.getPhoneLoginButtonEnable().value!!)
        vm.setCountryCode("852")
        vm.onPhoneLoginNumberChanged(text("91234567"))
        assertTrue("8 digits in Hong Kong", vm.getPhoneLoginButtonEnable().value!!)
        vm.onPhoneLoginNumberChanged(text("912345678"))
        assertFalse("9 digits in Hong Kong", vm.getPhoneLoginButtonEnable().value!!)
        vm.setCountryCode("44")
        vm.onPhoneLoginNumberChanged(text("7700900"))
        // Under "44", seven digits are accepted.
        assertTrue("any length elsewhere", vm.getPhoneLoginButtonEnable().value!!)
    }

    @Test
    fun emailLoginNeedsAValidEmailWhichTheForgottenPasswordScreenTakesOver() {
        vm.setEmailLoginTermsChecked(true)
        vm.onEmailLoginPasswordChanged(text("secret123"))
        vm.onEmailLoginEmailChanged(text("ada@example"))
        assertFalse("invalid email", vm.getEmailLoginButtonEnable().value!!)
        assertFalse(vm.getForgetPasswordButtonEnable().value!!)
        // The padded address still enables the button, and the forgot-password email is the
        // trimmed value.
        vm.onEmailLoginEmailChanged(text(" ada@example.com "))
        assertTrue(vm.getEmailLoginButtonEnable().value!!)
        assertEquals("ada@example.com", vm.getForgetPasswordEmail().value)
        vm.setEmailLoginTermsChecked(false)
        assertFalse("terms not accepted", vm.getEmailLoginButtonEnable().value!!)
    }

    @Test
    fun switchingRegisterModeClearsTheInputAndDisablesNext() {
        vm.onRegisterTermsChanged(true)
        vm.onRegisterInputChanged(text("13800138000"))
        assertTrue(vm.getRegisterButtonEnable().value!!)
        // Switching between phone and email registration clears the input.
        vm.togglePhoneNumberRegister()
        assertEquals("", vm.getRegisterInput().value)
        assertFalse("no email typed yet", vm.getRegisterButtonEnable().value!!)
    }

    @Test
    fun countriesSortWithAtKeysFirstHashKeysLastAndEachGroupInItsOrder() {
        // Builds a model with the given index key. Every bean's name and codes are dummies except
        // the name.
        fun c(key: String?, name: String) = CountryModel(key, CountryItemBean(name, "1", "XX"), false)
        val list = listOf(c("#", "#1"), c("A", "A1"), c("#", "#2"), c(null, "none"), c("@", "@1"), c("@", "@2"), c("A", "A2"))
        // Order: the null key first, then "@", then letters, then "#" last. Within each key the
        // input order holds, so "#1" stays before "#2".
        assertEquals(listOf("none", "@1", "@2", "A1", "A2", "#1", "#2"),
            list.sortedWith(LoginCountryCodeActivity.CompareObjects).map { it.countryName })
    }
}
