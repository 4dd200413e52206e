/*
 * Runs the password screen and shows the privacy agreement. It passes the intent's request to the
 * view model and watches inputEnabled. When that becomes true, the privacy agreement is requested
 * from an activity-scoped TermsAndConditionsViewModel. When the loaded terms response is marked to
 * show, a dialog appears: accepting signs the agreement by its uuid, and declining exits the app.
 */
package com.app.login.login.inputpassword

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginPasswordBinding
import com.blankj.utilcode.util.AppUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse

@Route(path = "/login/password")
class LoginPasswordActivity : BaseDataBindingActivity<ActivityLoginPasswordBinding, LoginPasswordViewModel>() {
    /**
     * Resolved on first access, which happens in onCreate after super.onCreate.
     */
    private val termsViewModelLazy: Lazy<TermsAndConditionsViewModel> = lazy {
        ViewModelProviders.of(this)[TermsAndConditionsViewModel::class.java]
    }

    private val termsAndConditionsViewModel: TermsAndConditionsViewModel
        get() = termsViewModelLazy.value


    override val layoutId = R.layout.activity_login_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            initWithLoginRequest(intent?.getSerializableExtra("login") as LoginRequestBean?)
            // Also receives the initial false value, which just returns FalseAny. The observer
            // ignores the return value in both cases.
            inputEnabled.observe(this@LoginPasswordActivity, Observer { isFlag -> onPrivacyResult(this@LoginPasswordActivity, flag = isFlag) })
        }

        termsAndConditionsViewModel.response.observe(this) {response-> onTermsLoaded(this@LoginPasswordActivity,response) }
    }

    override fun initView() {
        binding.model = viewModel
    }

    companion object {
        @JvmStatic
        private fun onPrivacyResult(activity: LoginPasswordActivity, flag: Boolean): Any {
            return if (flag) {
                // The agreement type is sent as the enum constant's name.
                activity.termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
                TrueAny(Unit)
            } else {
                FalseAny
            }
        }

        @JvmStatic //展示用户协议
        private fun onTermsLoaded(activity: LoginPasswordActivity, response: TermsAndConditionsResponse?) : Any?{
            // A null response, or one with show false, displays no dialog and returns null.
            return response?.takeIf { it.show }
                ?.let {
                    // Missing content or title is shown as an empty string.
                    activity.showAcceptPrivacyPolicyDialog(it.content ?: "", it.title
                            ?: "") { accept ->
                        if (accept) {
                            // A missing uuid is sent as an empty string.
                            activity.termsAndConditionsViewModel.signAgreement(it.uuid ?: "")
                        } else {
                            // Declining the policy closes the whole app instead of returning to
                            // the login flow.
                            AppUtils.exitApp()
                        }
                    }
                }
        }
    }
}
