/*
 * Screen at route "/login/bindMobile" where the user enters a phone number or email to bind.
 * onCreate hands the "login" extra to LoginBindMobileViewModel and then sets the toolbar title
 * from the flags that call produced. A country code chosen on another screen comes back through
 * onActivityResult and goes into the view model.
 */
package com.app.login.login.bind

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginBindEmailOrPhoneBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.isTriggerBindMobile

@Route(path = "/login/bindMobile")
class LoginBindEmailOrPhoneActivity : BaseDataBindingActivity<ActivityLoginBindEmailOrPhoneBinding, LoginBindMobileViewModel>() {
    override val layoutId = R.layout.activity_login_bind_email_or_phone

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches openCountryPict's navigateViewForResult("/login/country", 1). The
        // returned code is used by phone validation from the next onInputChanged on.
        if (data != null && requestCode == 1) {
            viewModel.code.value = data.getStringExtra("countryCode")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the flag reads below. Those flags have non-null defaults (register
        // false, mobile true), so the !! reads hold even when the extra is missing.
        viewModel.initWithLoginRequest(
                    intent?.getSerializableExtra("login") as LoginRequestBean?)

        // The registration flow shows an empty toolbar title; otherwise the title follows the
        // current mode.
        if (viewModel.isTriggerByRegister.value!!) {
            toolBar?.setCenterText("")
        } else {
            if (viewModel.isMobile.value!!) {
                toolBar?.setCenterText(getString(R.string.bind_title_mobile))
            } else {
                toolBar?.setCenterText(getString(R.string.bind_title_email))
            }
        }

        toolBar?.setShowBottomLine(true)

        // Registers this activity under "tag_bind_phone" only when isTriggerBindMobile accepts the
        // request's sourceType.
        if(isTriggerBindMobile(viewModel.loginRequest.sourceType)){
            BusinessFlowActivityStackManager.push(this, "tag_bind_phone")
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
    }
}
