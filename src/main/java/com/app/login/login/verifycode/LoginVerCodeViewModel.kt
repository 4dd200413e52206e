/*
 * Sends a verification code for the assigned login request and drives a resend countdown. Once the
 * server accepts the send, the countdown starts, and each tick updates the resend label and a flag
 * that blocks further sends. When the code view reports a complete code, the code is written into
 * the request. The request then goes to the mobile or the general code login endpoint. Success
 * runs the parent's success handling and closes the page after 500 ms. An error closes the page at
 * once. The countdown is stopped when the view model is cleared.
 */
package com.app.login.login.verifycode

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.app.login.util.TimeThread
import com.app.login.widget.VerificationCodeView
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.service.ILoginService

class LoginVerCodeViewModel(application: Application) : LoginMainViewModel(application) {
    val resendText = MutableLiveData<String>()

    /**
     * Only ever set to true, by finishPage.
     */
    val finishEvent = MutableLiveData<Boolean>()

    /**
     * Mirrors whether the countdown is running; sendCode skips the request while it is true.
     */
    val sendingState = MutableLiveData<Boolean>()

    /**
     * The default object is stored without running the setter, because property initializers
     * bypass it, so only later assignments send a code.
     */
    var loginRequest: LoginRequestBean = LoginRequestBean()
        set(value) {
            field = value
            sendCode()
        }

    /**
     * The callback gets the remaining count: 0 shows the plain resend text, any other value is
     * formatted into the seconds text; with no current activity the label becomes null.
     */
    val timeThread: TimeThread? = TimeThread(application.applicationContext) {
            sendingState.value = timeThread?.isCounting()
            if (it == 0)
                resendText.value = BaseApplication.currentActivity?.getString(R.string.login_reg_resend)
            else
                resendText.value = BaseApplication.currentActivity?.getString(R.string.login_reg_resend_second, it)
        }

    private fun sendCode() {
        // A null value counts as not sending, so the first send goes through.
        if (sendingState.value != true)
            Network.getService(ILoginService::class.java).sendVerifyCode(loginRequest)
                    .subscribe(SubObserver(object : CallBack<Any?>(){
                        override fun onSuccess(bean: Any?) {
                            // The countdown starts only after the server accepts the send.
                            timeThread?.startCount()
                        }

                        override fun onError(code: Int?, msg: String?) {
                        }
                    }, false))
    }

    fun finishPage() {
        finishEvent.value = true
    }

    fun onResendClick(view:View) {
        sendCode()
    }

    val codeFinishListener = object : VerificationCodeView.OnCodeFinishListener {
        override fun onCodeFinish(view: View, content: String) {
            // The code is stored in the shared request, which both login calls send.
            loginRequest.setVerifyCode(content)
            // Type "APP_MOBILE" selects the mobile endpoint; any other type uses the code login
            // endpoint.
            if (loginRequest.getType() == "APP_MOBILE")
                doMobileLogin(view)
            else
                doLogin(view)
        }
    }

    private fun doLogin(view: View) {
        Network.getService(ILoginService::class.java).verifyCodeLogin(loginRequest)
                .subscribe(SubObserver( object : CallBack<LoginBean>() {
                    override fun onSuccess(bean: LoginBean) {
                        handleLoginSuccess(view, loginRequest,bean)
                        // The delay lets the success handling run before the page closes.
                        WeakHandler().postDelayed({finishPage()}, 500)
                    }

                    override fun onError(code: Int?, msg: String?) {
                        finishPage()
                    }
                }, true))
    }

    fun doMobileLogin(view: View){
        Network.getService(ILoginService::class.java).mobileLogin(loginRequest)
                .subscribe(SubObserver( object : CallBack<LoginBean>() {
                    override fun onSuccess(bean: LoginBean) {
                        handleLoginSuccess(view, loginRequest,bean)
                        WeakHandler().postDelayed({finishPage()}, 500)
                    }

                    override fun onError(code: Int?, msg: String?) {
                        finishPage()
                    }
                }, true))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown when the view model is destroyed.
        timeThread?.stopCount()
    }
}
