/*
 * Screen where the user types a reason and submits a report on a feed, comment or user. onCreate
 * reads the target from intent extras into the view model. bindViewModel wires the toolbar's right
 * button to submitReport and observes the view model's LiveData: it toggles that button, hides the
 * keyboard on submit and swaps to a success illustration, after which the activity closes itself.
 */
package com.bralanix.privacy.report.edit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.privacy.R
import com.bralanix.privacy.databinding.ActivityReportEditBinding
import com.bralanix.privacy.model.ReportType

@Route(path = "/privacy/report_edit")
class ReportEditActivity : BaseDataBindingActivity<ActivityReportEditBinding, ReportEditViewModel>() {


    override val layoutId: Int
        get() = R.layout.activity_report_edit

    override fun bindViewModel() {
        super.bindViewModel()
        // The submit button starts unclickable and greyed out; it becomes usable only when
        // rightEnabled later emits true.
        toolBar?.setRightText(getString(R.string.report_submit))
        toolBar?.setRightTextColor(false)
        toolBar?.setRightOnClickListener { onRightClick(it) }
        toolBar?.setRightClickable(false)

        viewModel.rightEnabled.observe(this) {
            updateRightButton(it)
        }
        // Submitting emits submitEvent, which is used here only to dismiss the keyboard.
        viewModel.submitEvent.observe(this) {
            hideKeyboard(it)
        }
        viewModel.successEvent.observe(this){
            showSuccess(it)
        }
        binding.etReportReason.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are tried in the order feed, comment, user, and the first non-empty one wins.
        // With only report_user_id set, both earlier lookups are empty, so the type ends as USER.
        // With none set, the type is USER and the id is empty.
        var feedId = intent.getStringExtra("report_feed_id")
        var reportType = ReportType.FEED
        if (TextUtils.isEmpty(feedId)){
            feedId = intent.getStringExtra("report_comment_id")
            reportType = ReportType.COMMENT
        }
        if (TextUtils.isEmpty(feedId)){
            feedId = intent.getStringExtra("report_user_id")
            reportType = ReportType.USER
        }
        viewModel.setReportTarget(reportType,feedId?:"")
    }

    override fun initView() {
        binding.viewmodel = viewModel
    }


    private fun onRightClick(view: View) {
        viewModel.submitReport()

    }

    private fun updateRightButton(enable: Boolean?) {
        // A null value is treated as disabled.
        toolBar?.setRightClickable(enable ?: false)
        toolBar?.setRightTextColor(enable ?: false)
    }

    private fun hideKeyboard(it: ViewEvent<Boolean>?) {
        it?.getContentIfNotHandled()?.let {
            //Key board
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    private fun showSuccess(event:ViewEvent<Boolean>?){
        event?.getContentIfNotHandled()?.let {
            binding.llReportEditContainer.visibility = View.GONE
            binding.llReportSuccessIllustration.visibility = View.VISIBLE
            toolBar?.setRightShow(false)
            binding.llReportSuccessIllustration.postDelayed({
                finishDelayed()
            },2000)
        }
    }

    private fun finishDelayed(){
        // The delayed runnable can fire after the user has already left; this check keeps
        // closeActivity from running on an activity that is finishing or destroyed.
        if(!isFinishing&&!isDestroyed){
            closeActivity()
        }
    }
}
