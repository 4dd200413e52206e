/*
 * Email login screen. It sets up the keyboard blur, a tracked link to the forgot-password screen,
 * the terms checkbox and policy links, and it logs a screen view on every resume. When the login
 * view model reports that registration is required, it fetches the privacy agreement through a
 * terms view model and shows it in a dialog. Accepting the dialog signs the agreement; declining
 * it exits the app.
 */
package com.app.login.login.main.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.login.R
import com.app.login.databinding.FragmentLoginWithEmailBinding
import com.blankj.utilcode.util.AppUtils
import com.bralanix.appkit.ext.navigateToAction
import com.bralanix.appkit.ext.setPolicyLinks
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.appkit.utils.AnalyticsUtil

class LoginWithEmailFragment : BaseLoginFragment<FragmentLoginWithEmailBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_login_with_email

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackEvent("screen_view", feature = "email_login") {
            addProperty("device_id", AnalyticsUtil.uniqueId)
        }
    }

    /**
     * This view model is scoped to this fragment, not the activity, so the other login screens do
     * not share it. It is created on first use.
     */
    private val termsAndConditionsViewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProviders.of(this).get(TermsAndConditionsViewModel::class.java)
    }

    override fun initView() {
        observeKeyboard(binding.layoutFragmentLogin)
        binding.tvForgetPassword.clickWithTrigger {
            AnalyticsUtil.trackEvent(screenName = "email_login", objectName = "forget_password", feature = "email_login") {
                addProperty("device_id", AnalyticsUtil.uniqueId)
            }
            // The forgot-password screen opens through a navigation action inside
            // nav_host_fragment, after the click is logged.
            navigateToAction(
                R.id.action_loginWithEmailFragment_to_forgetPasswordFragment,
                R.id.nav_host_fragment
            )
        }
        viewModel.getRegisterRequired().observe(viewLifecycleOwner) {
            if (it) {
                // The terms type is passed as the enum constant's name.
                termsAndConditionsViewModel.fetchTerms(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
            }
        }
        binding.tvTermClick.setPolicyLinks()
        binding.termsCheck.apply {
            setOnClickListener {
                toggle()
                // toggle() runs first, so the value stored is the checkbox state after this
                // click's toggle.
                viewModel.setEmailLoginTermsChecked(isChecked)
            }
        }
        // Registered once for the fragment's lifetime, so a recreated view does not replay the last response.
        if (!termsAndConditionsViewModel.response.hasObservers()) termsAndConditionsViewModel.response.observe(this) {
            // A null response, or one with show set to false, shows nothing. A missing content,
            // title or uuid becomes an empty string.
            it?.takeIf { it.show }?.let { response ->
                (requireActivity() as AppCompatActivity).showAcceptPrivacyPolicyDialog(
                    response.content.orEmpty(),
                    response.title.orEmpty()
                ) { accept ->
                    if (accept) {
                        termsAndConditionsViewModel.signAgreement(response.uuid.orEmpty())
                    } else {
                        // Declining the privacy agreement closes the whole app, not just the
                        // dialog.
                        AppUtils.exitApp()
                    }
                }
            }
        }
    }
}
