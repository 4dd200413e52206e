/*
 * Forgotten-password screen. It logs a screen view with the device id on every resume and binds
 * the shared login view model to its layout. It sets up no views of its own.
 */
package com.app.login.login.main.fragment

import com.app.login.R
import com.app.login.databinding.FragmentForgetPasswordBinding
import com.bralanix.appkit.utils.AnalyticsUtil

class ForgetPasswordFragment : BaseLoginFragment<FragmentForgetPasswordBinding>() {

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackEvent("screen_view", feature = "email_address") {
            addProperty("device_id", AnalyticsUtil.uniqueId)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_forget_password

    override fun initView() {
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }
}
