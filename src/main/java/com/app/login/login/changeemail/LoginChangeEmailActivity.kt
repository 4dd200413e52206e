/*
 * Runs the email verification-code step: on creation it reads the navigation type and the
 * serialized login request from the intent, passes the request to the view model and then listens
 * for its success event. When verification succeeds it navigates either back to the user profile
 * or on to the edit-permission screen, always with clear-top and single-top flags and an
 * "inputEmailSuccess" marker, then shows a success toast.
 */
package com.app.login.login.changeemail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginChangeEmailBinding
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.bean.LoginRequestBean

@Route(path = "/login/change")
class LoginChangeEmailActivity : BaseDataBindingActivity<ActivityLoginChangeEmailBinding, LoginChangeEmailViewModel>() {

    override val layoutId = R.layout.activity_login_change_email

    var intentType: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact value "inputEmailUserEdit" is checked later; any other value, including
        // null, sends the user to the edit-permission screen.
        intentType = intent?.getStringExtra("inputEmailIntentType")
        // A missing extra passes null, and initLoginRequest then neither builds the info text nor
        // requests a code.
        viewModel.initLoginRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
        viewModel.successEvent.observe(this) {
            handleEmailInputEvent(it)
        }
    }

    override fun initView() {
        binding.model = viewModel
    }

    private fun handleEmailInputEvent(event: ViewEvent<Boolean>) {
        val bundle = Bundle()
        bundle.putString("inputEmailIntentType", "inputEmailSuccess")
        if (intentType == "inputEmailUserEdit") {
            Navigator.navigate(this, "/user/profile", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            Navigator.navigate(this, "/login/editPermission", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        ToastUtil.getInstance().showToast(BaseApplication.getInstance(), getString(R.string.change_email_success), Toast.LENGTH_SHORT)
    }
}
