/*
 * Hosts the bind-mobile screen. It binds its view model to the layout and hands it the login
 * request from the "login" extra. When the country picker returns, it passes the chosen country
 * code back to the view model.
 */
package com.app.login.login.bindmobile

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginBindMobileBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.serviceapi.bean.LoginRequestBean

@Route(path = "/login/bindMobile")
class LoginBindMobileActivity : BaseDataBindingActivity<ActivityLoginBindMobileBinding, LoginBindMobileViewModel>() {

    override  fun getLayoutId(): Int = R.layout.activity_login_bind_mobile

    override  fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            // Request code 1 is the one the view model uses to open the country screen, so only
            // that result changes the code.
            if (requestCode == 1) {
                viewModel.setCountryCode2(data.getStringExtra("countryCode"))
                // Posting the stored code as text refreshes the bound label; a missing extra
                // stores null, which toString renders as "null".
                viewModel.countryCodeLive.postValue(viewModel.getCountryCode().toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra casts to null, which setLoginRequest ignores, so the default empty
        // request is kept.
        viewModel.setLoginRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
    }

}
