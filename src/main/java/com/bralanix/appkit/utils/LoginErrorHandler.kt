/*
 * Turns a LoginError into a one-button message dialog shown on an activity. showLoginErrorDialog
 * picks the message text and button label from errorData.code. For EMAIL_BOUND_WITH_PHONE and
 * PHONE_BOUND, confirming routes to RouterPath.loginToken with the phone number. For RE_LOGIN,
 * confirming calls UserQuiteLoginUtils.quiteLogin, and for any other code confirming does nothing.
 * handleLoginError is the entry point when no activity is at hand: it looks one up through
 * BaseApplication.getCurrentActivity and returns without a dialog if that is null.
 */
package com.bralanix.appkit.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.serviceapi.model.LoginError
import com.bralanix.serviceapi.model.LoginErrorCode
import com.bralanix.widgets.dialog.MessageDialog
import com.bralanix.widgets.dialog.ShowDialog

/**
 * @Description 登录错误处理器
 */

object LoginErrorHandler {


    /**
     * 显示登录错误弹框
     * @param activity 上下文
     * @param errorData 错误信息
     */
    fun showLoginErrorDialog(activity: Activity, errorData: LoginError) {
        val msg: String
        val btnText: Int
        // msg and btnText are vals assigned exactly once in each branch. The else branch keeps the
        // when complete for codes not listed here.
        when (errorData.code) {
            LoginErrorCode.EMAIL_BOUND_WITH_PHONE -> {
                // mobile and countryCode are captured here, so the click handler later uses the
                // values from this error.
                val mobile = errorData.mobile
                val countryCode = errorData.countryCode
                msg = activity.getString(R.string.login_error_email_bound_with_phone, mobile)
                btnText = R.string.login_error_to_login
                // The button label resource goes in as messageResId, and the formatted text goes
                // in as message.
                ShowDialog.showMessageDialog(activity, messageResId = btnText, message = SpannableStringBuilder(msg), listener = object : MessageDialog.Builder.MessageDialogListener {
                    override fun onConfirm(view: View) {
                        // Without a phone number there is nothing to prefill, so confirming does
                        // nothing.
                        if (mobile != null) {
                            val bundle = Bundle()
                            bundle.putString("mobile", mobile)
                            countryCode?.let { bundle.putString("countryCode", it) }
                            // The bundle carries mobile and, only when present, countryCode. If
                            // RouterPath.loginToken is null, nothing opens. CLEAR_TOP with
                            // SINGLE_TOP asks for an existing instance to be brought forward
                            // rather than stacking a new one.
                            RouterPath.loginToken?.let { Navigator.navigate(view.context, it, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                        }
                    }
                })
            }
            LoginErrorCode.UNKNOWN_EMAIL -> {
                msg = activity.getString(R.string.login_error_unknown_email)
                btnText = R.string.login_error_confirm
                ShowDialog.showMessageDialog(activity, messageResId = btnText, message = SpannableStringBuilder(msg), listener = object : MessageDialog.Builder.MessageDialogListener {
                    override fun onConfirm(view: View) {

                    }

                })
            }
            LoginErrorCode.PHONE_BOUND -> {
                val mobile = errorData.mobile
                val countryCode = errorData.countryCode
                // Unlike the email case, the text is formatted with errorData.email, while the
                // button still prefills the phone number.
                msg = activity.getString(R.string.login_error_phone_bound, errorData.email)
                btnText = R.string.login_error_to_login
                ShowDialog.showMessageDialog(activity, messageResId = btnText, message = SpannableStringBuilder(msg), listener = object : MessageDialog.Builder.MessageDialogListener {
                    override fun onConfirm(view: View) {
                        if (mobile != null) {
                            val bundle = Bundle()
                            bundle.putString("mobile", mobile)
                            countryCode?.let { bundle.putString("countryCode", it) }
                            RouterPath.loginToken?.let { Navigator.navigate(view.context, it, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                        }
                    }
                })
            }
            LoginErrorCode.RE_LOGIN -> {
                msg = activity.getString(R.string.login_error_re_login)
                btnText = R.string.login_error_to_login
                ShowDialog.showMessageDialog(activity, messageResId = btnText, message = SpannableStringBuilder(msg), listener = object : MessageDialog.Builder.MessageDialogListener {
                    override fun onConfirm(view: View) {
                        // Logging out runs against the same activity that showed the dialog.
                        UserQuiteLoginUtils.quiteLogin(activity)
                    }
                })
            }
            else -> {
                // Unlisted codes show an empty message with the confirm label.
                msg = ""
                btnText = R.string.login_error_confirm
                ShowDialog.showMessageDialog(activity, messageResId = btnText, message = SpannableStringBuilder(msg), listener = object : MessageDialog.Builder.MessageDialogListener {
                    override fun onConfirm(view: View) {

                    }

                })
            }
        }
    }

    /**
     * 处理登录中出现的异常错误
     * @param errorData 错误信息数据
     */
    fun handleLoginError(errorData: LoginError) {
        BaseApplication.getCurrentActivity()?.let { activity ->
            showLoginErrorDialog(activity, errorData)
        }
    }
}
