/*
 * Holds the password screen's state and submits the new password. handleIntent reads the login
 * bean and its source type and picks the hint message. onPasswordChanged stores the text, enables
 * submit for 8 to 20 characters and clears the error flags. onSubmitClick calls resetPassword; on
 * success it routes by source type either to account settings with a result toast or to logout,
 * and on failure it shows the server message and marks the password rejected. handleIntent must
 * run before a successful reset, since the routing reads sourceType.
 */
package com.app.login.login.resetpassword

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.ext.customToast
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.serviceapi.bean.PinCodeSourceType.*
import com.bralanix.serviceapi.bean.ResetPasswordRequest
import com.bralanix.serviceapi.service.IUserService

class ResetPasswordViewModel(application: Application) :
    LoginMainViewModel(application) {
    /**
     * Latest text from onPasswordChanged. It starts empty, so onSubmitClick's non-null read holds.
     */
    private val _password: MutableLiveData<String> = MutableLiveData<String>("")

    /**
     * True only while the length is within 8 to 20. A failed reset sets it false until the next
     * edit.
     */
    private val _enable = MutableLiveData<Boolean>(false)
    val enableSubmitLive: LiveData<Boolean> = _enable

    private val sourceType = MutableLiveData<PinCodeSourceType>()

    private var loginRequest = LoginRequestBean()

    private val submitLoading = MutableLiveData<Boolean>(false)
    val submitLoadingLive: LiveData<Boolean> = submitLoading

    /**
     * Set by a failed reset and cleared by any edit.
     */
    private val passwordNotMatchRule = MutableLiveData<Boolean>(false)
    val passwordNotMatchRuleLive: LiveData<Boolean> = passwordNotMatchRule

    private val toastMessage = MutableLiveData<String>()
    val toastMessageLive: LiveData<String> = toastMessage

    fun resetPassword(password: String) {

        // Created before the request so the success branch can add the result toast string for the
        // settings screen.
        val extra = Bundle()

        val resetPassword = ResetPasswordRequest(password)

        submitLoading.value = true

        Network.create(IUserService::class.java).resetPassword(resetPassword)
            .subscribe(SubObserver<Any?>(object : CallBack<Any?> {
                override fun onFailure(code: Int?, msg: String?) {

                    // The toast is posted to the main handler, while the flags below are set
                    // directly in the callback.
                    ThreadUtils.getMainHandler().post {
                        if (msg != null) {
                            msg.customToast(2)
                        }
                    }

                    _enable.value = false
                    submitLoading.value = false
                    passwordNotMatchRule.value = true
                }

                override fun onSuccess(data: Any?) {
                    // Marks the active user as having a password before any navigation.
                    ActiveUserManager.updateHasPassword(true)

                    // Password-setting sources go to account settings with a success message, as
                    // does email binding. Login-binding, forgotten-password and registration
                    // sources log out, and any other type does nothing.
                    when (sourceType.value!!) {

                        PASSWORD_SET_BY_MOBILE,
                        PASSWORD_SET_BY_EMAIL -> {
                            extra.putString("account_management_result_toast",
                                Utils.getApp().getString(R.string.login_password_set_success))
                            launchAccountSettings(extra)
                        }

                        SETTING_BIND_EMAIL -> {
                            extra.putString("account_management_result_toast",
                                Utils.getApp().getString(R.string.login_bind_email_success))
                            launchAccountSettings(extra)
                        }

                        LOGIN_BIND_MOBILE,
                        LOGIN_BIND_EMAIL -> {
                            logout()
                        }

                        FORGET_PASSWORD_EMAIL,
                        REGISTER_EMAIL,
                        REGISTER_MOBILE -> {
                            ActiveUserManager.updateHasPassword(true)
                            logout()
                        }

                        else -> Unit
                    }
                }
            }, withToast = true))
    }

    private fun launchAccountSettings(extra: Bundle) {
        // Takes the topmost activity, since the view model holds none. NEW_TASK with CLEAR_TOP
        // opens /setting/account and clears activities above an existing instance.
        val activity = ActivityUtils.getTopActivity()
        Navigator
            .navigate(activity, "/setting/account", extra,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun onSubmitClick(view: View) {
        // Guarded by the enable flag, so a press with an out-of-range length sends nothing.
        if (_enable.value!!) {
            resetPassword(_password.value!!)
        }
    }

    fun onPasswordChanged(text: Editable) {
        _password.value = text.toString()
        // For example, "abc12345" has 8 characters and enables submit, while a 21-character entry
        // disables it.
        _enable.value = _password.value!!.length in 8..20
        // Any edit clears the loading flag and the rejected-password mark.
        submitLoading.value = false
        passwordNotMatchRule.value = false
    }

    fun handleIntent(intent: Intent) {
        // The "login" extra is read unconditionally here. sourceType falls back to UNKNOWN when
        // the bean has none.
        loginRequest = (intent.getSerializableExtra("login")) as LoginRequestBean
        sourceType.value = loginRequest.sourceType ?: PinCodeSourceType.UNKNOWN
        // Looking the enum up by its own name yields the same constant. Set-new-password sources
        // get the create hint and all others get the reset hint.
        when (PinCodeSourceType.valueOf(sourceType.value!!.name).isSetNewPassword()) {
            true -> {
                toastMessage.value = Utils.getApp().getString(R.string.login_password_create_hint)
            }
            false -> {
                toastMessage.value = Utils.getApp().getString(R.string.login_password_reset_hint)
            }
        }
    }
}
