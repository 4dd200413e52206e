/*
 * Shows the invite-code screen and routes the user onward once the view model reports success. The
 * activity reads a serialized login request and an "inviteFrom" marker from the launching intent,
 * hands the request to the view model and binds the view model to the layout. Each navigation
 * event leads one of two ways. It either returns to the edit-permission route with a success type,
 * or it opens the success mini-app page with a source chosen by verification status and closes
 * this screen.
 */
package com.app.login.login.invitecode

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginInviteCodeBinding
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.model.GeneralSuccessPageSourceType
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlaygroundFromActivity

@Route(path = "/login/invite")
class LoginInviteCodeActivity :
    BaseDataBindingActivity<ActivityLoginInviteCodeBinding, LoginInviteCodeViewModel>() {

    override val layoutId = R.layout.activity_login_invite_code

    private val weakHandler = WeakHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning loginRequest also sets the view model's registerMode: a missing extra gives
        // null and so registerMode false.
        viewModel.loginRequest = intent?.getSerializableExtra("login") as LoginRequestBean?
        val inviteFrom = intent?.getStringExtra("inviteFrom")

        // inviteFrom is read once at creation, and the observer branches on that captured value
        // for every event.
        viewModel.navigationEvent.observe(this) {
            if (inviteFrom == "inviteEditUserPermission") {
                val inputEmailBundle = Bundle()
                inputEmailBundle.putString("inputEmailIntentType", "inputInviteSuccess")
                // CLEAR_TOP together with SINGLE_TOP reuses an edit-permission activity already in
                // the task and drops the activities above it, instead of stacking a new copy.
                Navigator.navigate(
                    activity,
                    "/login/editPermission",
                    inputEmailBundle,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            } else {
                // The source is JOIN_COMPANY_AUTHORIZED when the active user passed verification,
                // and JOIN_COMPANY_NOT_AUTHORIZED otherwise.
                val map = hashMapOf<String, String>(
                    WebConsts.sourceKey to if (ActiveUserManager.isVerificationSucceeded()) GeneralSuccessPageSourceType.JOIN_COMPANY_AUTHORIZED.name else GeneralSuccessPageSourceType.JOIN_COMPANY_NOT_AUTHORIZED.name
                )
                startPlaygroundFromActivity(
                    "miniapp-success",
                    map
                )
                // Only this branch closes the screen. The edit-permission branch relies on the
                // clear-top flag instead.
                closeActivity()
            }
        }
    }

    override fun initView() {
        binding.model = viewModel
    }
}
