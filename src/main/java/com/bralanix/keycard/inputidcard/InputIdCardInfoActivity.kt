/*
 * Collects name and ID number for the identity check and reacts to the view model's events.
 * Validity results toggle the reminder, a verified result opens facial verification with the view
 * model's request, and a failed three-way check opens a dialog. The request from the intent
 * reaches the view model before any observer is registered. The layout binds straight to the view
 * model through setModel.
 */
package com.bralanix.keycard.inputidcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityEnterIdInfoBinding
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.DialogUtil

/**
 * Step 1 of 2 of the identity check: the name and ID number, checked by the backend, then the face
 * (facial verification) with the same request.
 */
@Route(path = "/keyCardV2/inputIdCard")
class InputIdCardInfoActivity : BaseDataBindingActivity<ActivityEnterIdInfoBinding, InputIdCardViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_enter_id_info

    override fun initView() {
        binding.setModel(viewModel)
        // A missing extra gives null, which initWithRequest receives as is.
        val request = intent?.getSerializableExtra("bundle_keycard_bean") as KeycardRequestBean?
        viewModel.initWithRequest(request)
        // Flagged requests join the stack that facial verification closes on success.
        if (request?.isAddToBusinessFlowActivityStack == true) {
            BusinessFlowActivityStackManager.push(this, "tag_id_card_verify")
        }
        binding.toolBar.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        binding.toolBar.setLeftOnClickListener { closeActivity() }
        binding.tvSubmit.clickWithTrigger {
            // Clicks while submitEnabled is false or unset are dropped.
            if (viewModel.submitEnabled.value == true) viewModel.submitInfo()
        }
        // An unfinished number hides the reminder; a full one shows it when the number is not valid.
        viewModel.invalidIdEvent.observe(this) { it?.contentIfNotHandled?.let { showReminder(false) } }
        viewModel.idValidEvent.observe(this) { it?.contentIfNotHandled?.let { valid -> showReminder(!valid) } }
        viewModel.verifiedEvent.observe(this) {
            // Only a true value from contentIfNotHandled navigates, while false or null does
            // nothing.
            if (it?.contentIfNotHandled == true) {
                val bundle = Bundle()
                // Sends the request as the view model holds it at this moment.
                bundle.putSerializable("bundle_keycard_bean", viewModel.idCardRequest)
                Navigator.navigate(this, "/keyCardV2/facial_verification ", bundle)
            }
        }
        viewModel.threeCheckErrorEvent.observe(this) {
            // An absent request or message gives an empty dialog text.
            if (it?.contentIfNotHandled == true) showThreeCheckErrorDialog(viewModel.idCardRequest?.threeCheckErrorMsg.orEmpty())
        }
    }

    /**
     * Both reminder views always share one visibility.
     */
    private fun showReminder(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.reminder.visibility = visibility
        binding.remind.visibility = visibility
    }

    private fun showThreeCheckErrorDialog(msg: String) {
        val dialog = ConfirmDialog.Builder.create(
            this, msg,
            getString(R.string.keycard_error_dialog_try_again),
            getString(R.string.keycard_error_dialog_back_to_main)
        )
        ConfirmDialog.Builder.setListener(object : ConfirmDialog.Builder.ConfirmDialogListener {
            override fun onConfirm(view: View) {
            }

            override fun onCancel(view: View) {
                val bundle = Bundle()
                bundle.putInt("tabType", 4)
                // The application context is not an activity, so the new-task flag is needed to
                // start from it. Clear-top finishes whatever sits above an existing main screen in
                // that task.
                Navigator.navigate(application, "/main/tab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        })
        DialogUtil.setupDialog(this, dialog)
        dialog.show()
    }
}
