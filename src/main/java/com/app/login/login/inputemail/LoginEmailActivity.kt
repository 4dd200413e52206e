/*
 * Runs the email input screen. It reads an optional "login" request and an "inputEmailIntentType"
 * string from the launching intent and hands the request to the view model. Each login event the
 * view model emits sends the user to "/login/change", carrying the request and the intent type.
 * Navigation happens only while the event reports it has not been handled yet.
 */
package com.app.login.login.inputemail

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginEmailBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.bean.LoginRequestBean

@Route(path = "/login/email")
class LoginEmailActivity : BaseDataBindingActivity<ActivityLoginEmailBinding, LoginEmailViewModel>() {


    override val layoutId = R.layout.activity_login_email

    var inputEmailIntentType: String? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept here so it can be passed on unchanged to the next screen in navigateToChangeLogin.
        inputEmailIntentType = intent?.getStringExtra("inputEmailIntentType")
        // A missing "login" extra gives null, which the view model treats as change mode rather
        // than bind mode.
        viewModel.initWithRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
        viewModel.loginEvent.observe(this, Observer { event ->
            navigateToChangeLogin(this, event)
        })
    }

    companion object {
        @JvmStatic
        private fun navigateToChangeLogin(activity: LoginEmailActivity, event: ViewEvent<LoginRequestBean>?) {
            // A null event, or one already handled, is skipped, so observing it again does not
            // navigate twice.
            if (event?.isNotHandled == true) {
                val result = Bundle()
                result.putSerializable("login", event.contentIfNotHandled)
                result.putString("inputEmailIntentType", activity.inputEmailIntentType)
                Navigator.navigate(activity, "/login/change", result)
            }
        }
    }

    override fun initView() {
        binding.model = viewModel
    }
}
