/*
 * Runs the screen for entering a verification code, reached at the "/login/code" route. onCreate
 * passes the "login" intent extra to the view model. For bind-mobile flows it also puts the
 * activity on the business-flow stack. It then wires two observers in sequence: too many attempts
 * starts a privacy-agreement request, and the agreement response opens a dialog whose answer
 * either signs the agreement or exits the app. Each onResume logs a screen view named by the
 * source type, and initView hands the view model to the layout binding.
 */
package com.app.login.login.verifycode

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityPinCodeBinding
import com.blankj.utilcode.util.AppUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.isTriggerBindMobile

@Route(path = "/login/code")
class PinCodeActivity : BaseDataBindingActivity<ActivityPinCodeBinding, PinCodeViewModel>() {

    /**
     * Lazy, so the view model is first fetched when an observer or callback touches it, which is
     * after onCreate has called super.
     */
    private val termsAndConditionsViewModel by lazy {
        ViewModelProviders.of(this).get(TermsAndConditionsViewModel::class.java)
    }

    override val layoutId = R.layout.activity_pin_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reaches loadRequest as null, because the cast is nullable.
        viewModel.loadRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
        // Read after loadRequest, so a source type set by that call is already visible here.
        if (isTriggerBindMobile(viewModel.sourceType.value)) {
            BusinessFlowActivityStackManager.push(
                this,
                "tag_bind_phone"
            )
        }
        // Only a true value triggers the request; false emissions are ignored.
        viewModel.tooManyAttempts.observe(this, Observer {
            if (it) {
                termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
            }
        })
        termsAndConditionsViewModel.response.observe(this, Observer {
            // A null response, or one whose show flag is false, opens no dialog.
            it?.takeIf { r -> r.show }?.run {
                // Null content or title are shown as empty strings rather than blocking the
                // dialog.
                this@PinCodeActivity.showAcceptPrivacyPolicyDialog(this.content
                        ?: "", this.title
                        ?: "") { accept ->
                    if (accept) {
                        // The response's uuid identifies which agreement is signed; a null uuid is
                        // sent as an empty string.
                        termsAndConditionsViewModel.signAgreement(this.uuid ?: "")
                    } else {
                        // declining the agreement closes the app
                        AppUtils.exitApp()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Without a source type no screen view is tracked at all.
        val sourceType = viewModel.sourceType.value ?: return
        // Forget-password flows always log email_verification, whatever channel the code uses.
        if (sourceType.isForgetPassword()) {
            AnalyticsUtil.trackEvent(
                "screen_view",
                screenName = "email_verification"
            ) { this.addProperty("device_id", AnalyticsUtil.uniqueId) }
        } else {
            viewModel.sourceType.value?.let { type ->
                if (type.isUseMobileSendCode()) {
                    AnalyticsUtil.trackEvent(
                        "screen_view",
                        screenName = "mobile_verification"
                    ) { this.addProperty("device_id", AnalyticsUtil.uniqueId) }
                } else {
                    AnalyticsUtil.trackEvent(
                        "screen_view",
                        screenName = "email_verification"
                    ) { this.addProperty("device_id", AnalyticsUtil.uniqueId) }
                }
            }
        }
    }

    override fun initView() {
        binding.model = viewModel
    }
}
