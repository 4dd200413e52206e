/*
 * Shows the create or reset password screen. onCreate hands the launching intent to
 * ResetPasswordViewModel so its source type and hint are set, and initView binds that model to the
 * layout. Every resume logs a screen_view event tagged with the device id.
 */
package com.app.login.login.resetpassword

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityResetPasswordBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.AnalyticsUtil

@Route(path = "/login/modifyPassword")
class ResetPasswordActivity : BaseDataBindingActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {
    override val layoutId = R.layout.activity_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackEvent("screen_view", screenName = "create_new_password") {
            addProperty("device_id", AnalyticsUtil.uniqueId)
        }
    }

    override fun initView() {
        binding.setModel(viewModel)
    }
}
