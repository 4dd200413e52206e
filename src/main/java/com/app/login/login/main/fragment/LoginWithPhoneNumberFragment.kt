/*
 * Runs the phone-number login screen. It shows the WeChat button only when WeChat is installed,
 * and it starts a WeChat auth request only once the terms box is checked. Messages in the
 * "wxLoginCode" category are passed to handleWechatMessage, which turns a code into a view-model
 * login. Each button first logs an analytics event, then either opens email login, opens a "more"
 * dialog listed by the view model, or starts WeChat auth. The subscription is made in initView,
 * and every toggle of the terms box is pushed into the view model.
 */
package com.app.login.login.main.fragment

import android.view.View
import android.widget.CheckedTextView
import androidx.lifecycle.ViewModelProviders
import com.app.login.R
import com.app.login.adapter.MoreAdapter
import com.app.login.adapter.MoreType
import com.app.login.databinding.FragmentLoginWithPhoneNumberBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.shakeHorizontally
import com.bralanix.appkit.ext.navigateToAction
import com.bralanix.appkit.ext.setPolicyLinks
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.appkit.utils.WechatState
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.dialog.applyDialogStyle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class LoginWithPhoneNumberFragment : BaseLoginFragment<FragmentLoginWithPhoneNumberBinding>() {
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), and created lazily on first use
     * in initView.
     */
    private val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }

    private fun handleWechatMessage(fragment: LoginWithPhoneNumberFragment, m: RxMessage) {
        when {
            // A code is acted on only when the state carried in arg2String reports isFromPhone;
            // any other "wxLoginCode" message falls to the empty else branch.
            m.what == "wxLoginCode" && WechatState.valueOf(m.arg2String).isFromPhone() -> {
                // arg1String carries the authorization code handed to the view model.
                fragment.viewModel.onWeChatLogin(m.arg1String)
            }

            m.what == "wxLoginFail" -> {
                getString(com.app.login.R.string.authorization_failed).showToast()
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_with_phone_number

    override fun onResume() {
        // Checked on every resume, so the button follows WeChat being installed or removed while
        // the screen was away.
        binding.ivWechat.visibility =
            if (WeChatUtils.isWeChatInstalled(Utils.getApp())) View.VISIBLE else View.GONE
        super.onResume()
        AnalyticsUtil.trackEvent("screen_view", feature = "mobile_login") {
            addProperty("device_id", AnalyticsUtil.uniqueId)
            addProperty("status", "0")
        }
    }

    override fun initView() {
        val self = this
        observeKeyboard(binding.root)
        // Each message in this category is handed to handleWechatMessage together with this
        // fragment.
        rxViewModel.getCategoryProcessor("wxLoginCode").subscribe {
            handleWechatMessage(self, it)
        }

        binding.ivMore.clickWithTrigger {
            AnalyticsUtil.trackEvent(screenName = "mobile_login",
                objectName = "more", feature = "mobile_login") {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "0")
            }

            WWCustomDialogFragmentDSLBuilder.Builder(requireActivity()).apply {
                layoutId = R.layout.dialog_login_more
                // The dialog height is 58dp plus 56dp per entry. For example, one entry gives 58 +
                // 56 = 114dp, converted to pixels; the view model's list must be non-null here, or
                // the !! throws.
                setCustomView = { v, dialog ->
                    dialog.applyDialogStyle()
                    val layout = v.findViewById<ConstraintLayout>(com.app.login.R.id.cl_more_dialog)
                    val params = layout.layoutParams
                    val types = viewModel.getMoreTypes().value!!
                    params.height = SizeUtils.dp2px((58 + 56 * types.size).toFloat())
                    val rv = v.findViewById<RecyclerView>(com.app.login.R.id.rv_more)
                    val adapter = MoreAdapter {
                        // The dialog is dismissed before any branch runs, so it is already closing
                        // when navigation happens.
                        dialog.dismiss()
                        when (it) {
                            MoreType.REGISTER -> {
                                AnalyticsUtil.trackEvent(screenName = "mobile_login",
                                    objectName = "register", feature = "mobile_login") {
                                    addProperty("device_id", AnalyticsUtil.uniqueId)
                                    addProperty("status", "0")
                                }
                                this@LoginWithPhoneNumberFragment.navigateToAction(
                                    R.id.action_to_register,
                                    com.app.login.R.id.nav_host_fragment)
                                // After navigating to register, the view model's terms status is
                                // set to false.
                                viewModel.setTermsCheckStatus(false)
                            }
                            // Only REGISTER is offered in this dialog.
                            MoreType.ANOTHER_PHONE -> Unit
                        }
                    }
                    adapter.submitList(viewModel.getMoreTypes().value)
                    rv.adapter = adapter
                }
            }.build()
        }


        binding.ivEmail.clickWithTrigger {
            AnalyticsUtil.trackEvent(
                screenName = "mobile_login",
                feature = "mobile_login",
                objectName = "email_login"
            ) {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "0")
            }

            navigateToAction(R.id.action_to_email_login, com.app.login.R.id.nav_host_fragment)
        }
        binding.ivWechat.clickWithTrigger {
            AnalyticsUtil.trackEvent(
                screenName = "mobile_login",
                feature = "mobile_login",
                objectName = "wechat_login"
            ) {
                addProperty("device_id", AnalyticsUtil.uniqueId)
                addProperty("status", "0")
            }

            // WeChat auth is sent only when the terms box is checked, tagged with
            // LOGIN_FROM_PHONE. Otherwise the terms text shakes and no request is made.
            when (binding.termsCheck.isChecked) {
                true -> {
                    WeChatUtils.sendAuthRequest(requireActivity(), WechatState.LOGIN_FROM_PHONE)
                }

                false -> binding.tvTermClick.shakeHorizontally()
            }
        }
        binding.tvTermClick.setPolicyLinks(true)
        val termsCheck = binding.termsCheck
        termsCheck.setOnClickListener { v ->
            onTermsCheckClick(termsCheck, self, v)
        }


    }

    private fun onTermsCheckClick(
        checkView: CheckedTextView,
        self: LoginWithPhoneNumberFragment,
        v: View?,
    ) {
        // CheckedTextView does not flip its own state on click, so it is toggled here before the
        // new value is read.
        checkView.toggle()
        // The view model receives the state after the toggle, so it matches what the box now
        // shows.
        self.viewModel.onPhoneLoginTermsChanged(checkView.isChecked)
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }
}
