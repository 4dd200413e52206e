/*
 * Confirmation screen after a support request. initViews builds a message with the stored user's
 * e-mail in bold. initData sets the close text and finishes the screen when the view model's
 * submit result yields content.
 */
package com.app.book.ui.support

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.R
import com.app.book.databinding.ActivitySupportSubmitSuccessBinding
import com.app.book.viewmodel.SupportSubmitSuccessViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

@Route(path = "/support/submit_success")
class SupportSubmitSuccessActivity : BaseActivity<ActivitySupportSubmitSuccessBinding>() {
    private val viewModel: SupportSubmitSuccessViewModel by lazy {
        obtainViewModel(SupportSubmitSuccessViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_support_submit_success

    private fun onFinishEvent(event: ViewEvent<Boolean>?) {
        event?.let { data ->
            data.contentIfNotHandled?.let {
                finish()
            }
        }
    }

    /**
     * Bolds str from start up to but not including end. SPAN_EXCLUSIVE_INCLUSIVE makes text
     * inserted at end join the bold run, while text inserted at start does not.
     */
    fun setStyledDes(str: String, start: Int, end: Int) {
        val spannableString = SpannableStringBuilder(str)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.des.text = spannableString
    }

    override fun initViews() {
        binding.model = viewModel
        val preJson by Preference("preferenceUser", "")
        val gson = GsonUtil.getGson()
        val userBean = gson.fromJson(preJson, UserBean::class.java)
        // A missing user or e-mail becomes an empty string, so pre and post join directly and the
        // bold span has zero length.
        val email = userBean?.email.orEmpty()
        val pre = getString(R.string.support_email_contact_start)
        val post = getString(R.string.support_email_contact_end)
        // For example, a pre of 12 characters and an e-mail of 9 characters give a bold span from
        // 12 to 21.
        val full = pre + email + post
        // Bold the e-mail address between the two text parts
        setStyledDes(full, pre.length, pre.length + email.length)
    }

    override fun initData() {
        binding.toolbar.setLeftText(R.string.close)
        viewModel.submitResult.observe(this, this::onFinishEvent)
    }
}
