/*
 * Shows the key card number entry screen, reached by the route "/keyCardV2/keyCardNumber" with a
 * request under "bundle_keycard_bean". onCreate passes that request to the view model, the Next
 * button calls submit, and the submitResult observer logs the event and routes on. It goes to face
 * capture when the request asks for it, otherwise to the result screen, sending the updated
 * request under the same key.
 */
package com.bralanix.keycard.inputnumber

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityEnterKeycardNumberBinding
import com.bralanix.serviceapi.bean.KeycardRequestBean

@Route(path = "/keyCardV2/keyCardNumber")
class InputKeyCardNumberActivity : BaseDataBindingActivity<ActivityEnterKeycardNumberBinding, InputCardNumberViewModel>() {

    override val layoutId: Int = R.layout.activity_enter_keycard_number

    override fun bindViewModel() {
        toolBar = binding.toolBar

        super.bindViewModel()

        // Tapping the background hides the soft keyboard.
        binding.layoutView.setOnClickListener {
            AppUtil.hideSoftInput(this)
        }

        binding.tvNext.setOnClickListener {
            viewModel.submit()
        }

        // The "next" analytics event fires only after a successful submit, not on every tap.
        // A result already held when this screen is recreated was handled before and is skipped.
        var skipHeldResult = viewModel.submitResult.value == true
        viewModel.submitResult.observe(this) {
            if (skipHeldResult) {
                skipHeldResult = false
                return@observe
            }
            // False or null results do nothing and leave the user on this screen.
            if (it == true) {
                val params = HashMap<String, String>()
                params["feature"] = "keycard_activation"
                params["object"] = "next"
                params["screen_name"] = "enter_keycard_number"
                AnalyticsUtil.logTrackEvent("click", params)

                val param = Bundle()
                param.putSerializable("bundle_keycard_bean", viewModel.keycardRequest)

                // With no request no navigation happens, though the event is already logged.
                viewModel.keycardRequest?.let {
                    if (it.isOpenFaceChoose) {
                        Navigator.navigate(application, "/keyCardV2/takeFrontFace", param)
                    } else {
                        Navigator.navigate(applicationContext, "/keyCardV2/showResult", param)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is cast to a nullable type, so a missing extra yields null and initData leaves
        // the title null.
        viewModel.initData(intent?.getSerializableExtra("bundle_keycard_bean") as KeycardRequestBean?)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen logs another screen view.
        val params = HashMap<String, String>()
        params["screen_name"] = "enter_keycard_number"
        AnalyticsUtil.logScreenEvent("screen_view",params)
    }

    override fun initView() {
        binding.model = viewModel
    }
}
