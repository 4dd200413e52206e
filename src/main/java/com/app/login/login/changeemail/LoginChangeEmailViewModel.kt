/*
 * Drives email code verification. initLoginRequest stores the request, builds the info text with
 * the email in bold and asks the server to send a code; the resend countdown starts only once that
 * send succeeds. A fully entered code is copied into the request and used to log in by email:
 * success saves the user, fires successEvent and signals finish half a second later, while failure
 * signals finish at once. Countdown ticks feed timerRunning and toastMessage, timerRunning gates
 * onResendClick, and onCleared stops the timer.
 */
package com.app.login.login.changeemail

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.app.login.util.TimeThread
import com.app.login.widget.VerificationCodeView
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.ILoginService

class LoginChangeEmailViewModel(application: Application) : LoginMainViewModel(application) {

    var loginRequest: LoginRequestBean? = null
        private set

    private val appContext: Context = application.applicationContext

    val timerRunning = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val infoText = MutableLiveData<SpannableStringBuilder>()
    val finishLiveData = MutableLiveData<Boolean>()

    val successEvent = MutableLiveData<ViewEvent<Boolean>>()

    var handler = WeakHandler()
        private set

    var timer: TimeThread? = null
        private set

    init {
        // countdown tick: show the remaining seconds, or the resend text once it reaches zero
        timer = TimeThread(appContext) { remain ->
            timerRunning.setValue(timer?.isRunning)
            // A null remaining value is treated like a non-zero one, so only an exact 0 switches
            // the text to the resend prompt.
            if (remain == null || remain != 0) {
                toastMessage.setValue(BaseApplication.getInstance()?.getString(R.string.resend_code_countdown, remain))
            } else {
                toastMessage.setValue(BaseApplication.getInstance()?.getString(R.string.resend_code))
            }
        }
    }

    /**
     * Requires initLoginRequest to have stored a non-null request first, because verifyEmailCode
     * unwraps loginRequest with !!.
     */
    val codeFinishListener = VerificationCodeView.OnCodeFinishListener { view, content ->
        loginRequest?.verifyCode = content
        verifyEmailCode(view)
    }

    private fun buildBoldSpan(text: String, start: Int, end: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        if (start >= 0 && end >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    private fun verifyEmailCode(view: View) {
        Network.create(ILoginService::class.java)
            .loginByEmail(loginRequest!!)
            .subscribe(SubObserver(object : CallBack<UserBean?> {
                override fun onSuccess(userBean: UserBean?) {
                    saveUser(userBean)
                    // successEvent is set right away so the activity can navigate, while the
                    // finish signal follows 500 ms later through the weak handler.
                    handler.postDelayed({
                        finishAfterDelay()
                    }, 500L)
                    successEvent.setValue(ViewEvent(true))
                }

                override fun onFailure(code: Int?, message: String?) {
                    notifyFinish()
                }

                private fun finishAfterDelay() {
                    notifyFinish()
                }
            }, true))
    }

    fun notifyFinish() {
        finishLiveData.setValue(true)
    }

    private fun sendVerificationCode() {
        // Every send, including a resend, sets the account type to "EMAIL" before the request goes
        // out.
        loginRequest?.accountType = "EMAIL"
        Network.create(ILoginService::class.java)
            .verifyCode(loginRequest!!)
            .subscribe(SubObserver(object : CallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // On failure the timer stays idle, so timerRunning is not set to true and a
                    // resend click is still accepted.
                    timer?.start()
                }

                override fun onFailure(code: Int?, message: String?) {
                }
            }))
    }

    fun initLoginRequest(bean: LoginRequestBean?) {
        loginRequest = bean
        if (bean != null) {
            val context = BaseApplication.getInstance()
            if (context != null) {
                // A null email becomes "", for which indexOf returns 0, giving an empty span at
                // the start.
                val email = bean.email ?: ""
                val text = context.getString(R.string.change_email_verification_code_info, email)
                val start = text.indexOf(email)
                val end = start + email.length
                infoText.setValue(buildBoldSpan(text, start, end))
            }
            sendVerificationCode()
        }
    }

    fun onResendClick(view: View) {
        // A null value counts as not running, so a resend is allowed before the first tick.
        if (timerRunning.value == true) {
            return
        }
        sendVerificationCode()
    }

    override fun onCleared() {
        super.onCleared()
        timer?.stop()
    }
}
