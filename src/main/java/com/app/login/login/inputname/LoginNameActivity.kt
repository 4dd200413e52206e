/*
 * Screen for entering a nickname. It hands the optional "login" request from the intent to its
 * view model and binds that model to the layout.
 */
package com.app.login.login.inputname

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginNameBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.serviceapi.bean.LoginRequestBean

@Route(path = "/login/name")
class LoginNameActivity : BaseDataBindingActivity<ActivityLoginNameBinding, LoginNameViewModel>() {
    override val layoutId = R.layout.activity_login_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, the view model keeps the empty request it created at construction.
        viewModel.initWithLoginRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
    }

    override fun initView() {
        binding.model = viewModel
    }
}
