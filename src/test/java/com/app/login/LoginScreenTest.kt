package com.app.login

import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.app.login.login.main.LoginActivity
import com.app.login.login.main.fragment.LoginViewModel
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** /login/main: the phone screen takes a number and, once the terms are accepted, asks for a code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApplication::class)
class LoginScreenTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Preference.init(app)
        ARouter.init(app)
    }

    @Test
    fun thePhoneScreenSendsTheNumberToTheCodeStepOnlyAfterTheTermsAreAccepted() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = ViewModelProviders.of(screen).get(LoginViewModel::class.java)

        screen.findViewById<EditText>(R.id.et_input).setText("13800138000")
        screen.findViewById<TextView>(R.id.tv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.getLoginBundleEvent().value)

        // taps are debounced; the next one comes a second later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.findViewById<CheckedTextView>(R.id.terms_check).performClick()
        assertTrue(vm.getPhoneLoginButtonEnable().value!!)
        screen.findViewById<TextView>(R.id.tv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val event = vm.getLoginBundleEvent().value!!
        // the screen handed the request on to /login/code
        assertFalse(event.isNotHandled())
    }
}
