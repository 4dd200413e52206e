/*
 * Shows the keycard request confirmation screen. setupContentView reads a KeycardRequestBean from
 * the intent to set openFaceChoose and wires both the toolbar arrow and the go button to the main
 * tab. initData then renders the description according to that flag: without face choice the
 * face-ID phrase is cut out, with it the phrase is set in bold. A screen view is logged on each
 * start, and each go-button or arrow tap logs a click before navigating.
 */
package com.bralanix.keycard.result

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityKeycardSubmitBinding
import com.bralanix.serviceapi.bean.KeycardRequestBean

@Route(path = "/keyCardV2/showResult")
internal class ShowResultActivity : BaseAppActivity() {

    /**
     * Stays null until getContentView inflates the layout; every later use goes through a
     * null-safe call.
     */
    private var binding: ActivityKeycardSubmitBinding? = null
    /**
     * Stays false unless the intent's bean says otherwise; it decides which description form is
     * shown.
     */
    private var openFaceChoose = false

    private fun trackGotItClick() {
        val keyMap = HashMap<String, String>()

        keyMap["feature"] = "keycard_activation"
        keyMap["object"] = "got_it"
        keyMap["screen_name"] = "keycard_activation_submit_request"
        AnalyticsUtil.logTrackEvent("click", keyMap)
    }

    private fun navigateToMainTab() {
        trackGotItClick()
        val bundle = Bundle()
        bundle.putInt("tabType", 4)
        // Navigation starts from the application context, with NEW_TASK and CLEAR_TOP flags and
        // the tabType value in the bundle.
        Navigator.navigate(getApplication(), "/main/tab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun updateDescription() {

        val description = getString(R.string.keycard_request_hit)
        val descriptionWithFaceId = getString(R.string.keycard_request_hit_index_of)
        if (!openFaceChoose) {
            // replace removes every copy of the phrase; if the phrase is not in the description,
            // the text stays the same.
            val replaced = description.replace(descriptionWithFaceId, "")
            with(binding?.tvDes) {
                this?.text = replaced
            }

        } else {
            // For example, with the phrase at index 8 and 5 characters long, the bold span covers
            // 8 to 13.
            val startIndex = description.indexOf(descriptionWithFaceId)
            highlightText(description, startIndex, startIndex + descriptionWithFaceId.length)
        }
    }

    private fun highlightText(description: String, startIndex: Int, endIndex: Int) {
        val styledText = SpannableStringBuilder(description)
        // EXCLUSIVE_INCLUSIVE means text inserted right after the span would also be bold; the
        // text here is never edited.
        styledText.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        with(binding?.tvDes) {
            this?.text = styledText
        }
    }

    override fun getContentView(): View? {
        binding = ActivityKeycardSubmitBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        val keyMap = HashMap<String, String>()

        keyMap["screen_name"] = "keycard_activation_submit_request"

        AnalyticsUtil.logScreenEvent("screen_view", keyMap)
    }

    override fun setupContentView(savedInstanceState: Bundle?) {
        super.setupContentView(savedInstanceState)
        // A missing extra gives null, which leaves openFaceChoose false.
        val keycardRequestBean = intent?.getSerializableExtra("bundle_keycard_bean") as KeycardRequestBean?
        openFaceChoose = keycardRequestBean?.isOpenFaceChoose ?: false

        binding?.toolBar?.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        binding?.tvGo?.setOnClickListener { navigateToMainTab() }
        binding?.toolBar?.setLeftOnClickListener { navigateToMainTab() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs after setupContentView has set openFaceChoose, which this method relies on.
        updateDescription()
    }

}
