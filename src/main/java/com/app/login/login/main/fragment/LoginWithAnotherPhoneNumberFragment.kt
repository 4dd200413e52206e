/*
 * Phone login screen for another number. It binds the shared login view model and turns on the
 * keyboard blur for its root layout. It also adds policy links and passes each terms checkbox
 * change to the view model.
 */
package com.app.login.login.main.fragment

import com.app.login.R
import com.app.login.databinding.FragmentLoginWithAnotherPhoneNumberBinding
import com.bralanix.appkit.ext.setPolicyLinks

class LoginWithAnotherPhoneNumberFragment : BaseLoginFragment<FragmentLoginWithAnotherPhoneNumberBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_login_with_another_phone_number

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun initView() {
        observeKeyboard(binding.layoutFragmentLogin)
        binding.tvTermClick.setPolicyLinks()
        binding.termsCheck.apply {
            setOnClickListener {
                // toggle() runs first, so the isChecked passed on is the state after this click's
                // toggle.
                toggle()
                viewModel.onPhoneLoginTermsChanged(isChecked)
            }
        }
    }
}
