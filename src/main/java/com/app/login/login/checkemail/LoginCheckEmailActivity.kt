/*
 * Hosts the email-check screen and links its view model to a terms-and-conditions flow. The login
 * request from the intent is given to the view model only on a fresh start. When the view model
 * reports the account as locked, the privacy agreement is requested; a response with show set
 * opens an acceptance dialog, where accepting signs the agreement by uuid and declining exits the
 * app.
 */
package com.app.login.login.checkemail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginCheckEmailBinding
import com.blankj.utilcode.util.AppUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse

@Route(path = "/login/check")
class LoginCheckEmailActivity : BaseDataBindingActivity<ActivityLoginCheckEmailBinding, LoginCheckEmailViewModel>() {

    private val termsViewModel by lazy {
        ViewModelProviders.of(this)
            .get(TermsAndConditionsViewModel::class.java)
    }

    override val layoutId = R.layout.activity_login_check_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change this is non-null, so the retained view model keeps its
        // request instead of being initialised again.
        if (lastNonConfigurationInstance == null) {
            viewModel.initRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
        }
        viewModel.accountLocked.observe(this) {
            onPrivacyAgreementChanged(it)
        }
        termsViewModel.response.observe(this) {
            onTermsResponse(it)
        }
    }

    override fun initView() {
        binding.model = viewModel
    }

    /**
     * The Any return type only lets both branches form one expression; an unlocked account does
     * nothing.
     */
    private fun onPrivacyAgreementChanged(isAccountLocked: Boolean): Any = if (isAccountLocked) {
        termsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
    } else {
        false
    }


    /**
     * A null response returns null and shows nothing.
     */
    private fun onTermsResponse(response: TermsAndConditionsResponse?): Any? = response?.run {
        if (show) {
            showAcceptPrivacyPolicyDialog(
                content = content ?: "",
                title = title ?: "",
                function = { value ->
                    if (value) {
                        // A null uuid is sent as an empty string.
                        termsViewModel.signAgreement(uuid ?: "")
                    } else {
                        // 不同意
                        AppUtils.exitApp()
                    }
                }
            )
        } else {
            false
        }
    }

}
