/*
 * Runs the registration screen. It watches the keyboard on the fragment's layout and turns the
 * terms text into policy links. On each click of the terms box it flips the box and reports the
 * new state to the view model.
 */
package com.app.login.login.main.fragment

import android.view.View
import android.widget.CheckedTextView
import com.app.login.R
import com.app.login.databinding.FragmentRegisterBinding
import com.bralanix.appkit.ext.setPolicyLinks

class RegisterFragment : BaseLoginFragment<FragmentRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initView() {

        val self = this
        observeKeyboard(binding.layoutFragmentLogin)

        binding.tvTermClick.setPolicyLinks(true)
        val termsCheck = binding.termsCheck
        termsCheck.setOnClickListener { v ->
            onTermsCheckClick(termsCheck, self, v)
        }


    }

    private fun onTermsCheckClick(
        checkView: CheckedTextView,
        self: RegisterFragment,
        v: View?,
    ) {
        // CheckedTextView does not toggle on click by itself, so it is flipped here before its new
        // state is passed to onRegisterTermsChanged.
        checkView.toggle()
        self.viewModel.onRegisterTermsChanged(checkView.isChecked)
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }
}
