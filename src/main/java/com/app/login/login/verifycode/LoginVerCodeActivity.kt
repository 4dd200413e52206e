/*
 * Screen for entering a login verification code: it inflates its layout, binds the view model to
 * the layout, and hands the login request from the launching intent to the view model, which sends
 * a code as soon as the request is assigned.
 */
package com.app.login.login.verifycode

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginVerCodeBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.serviceapi.bean.LoginRequestBean

/**
 * Registered under this path so the screen can be opened by route instead of by class.
 */
@Route(path = "/login/code")
class LoginVerCodeActivity : BaseDataBindingActivity<ActivityLoginVerCodeBinding, LoginVerCodeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login_ver_code
    }

    override fun bindViewModel() {
        super.bindViewModel()
        getBinding().setViewModel(getViewModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a null intent gives null here, which keeps the view model's default
        // request.
        val loginRequest: LoginRequestBean? = this.intent?.getSerializableExtra("login") as LoginRequestBean?
        if(loginRequest != null){
            // Assigning runs the view model's setter, which sends a code at once, so without the
            // extra no code is sent on opening.
            getViewModel().loginRequest = loginRequest
        }
    }
}
