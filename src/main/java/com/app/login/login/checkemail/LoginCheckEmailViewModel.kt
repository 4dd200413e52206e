/*
 * Drives an email code check screen: it builds or restores a LoginRequestBean, asks the server to
 * email a code, and runs a countdown that gates resending. Once the VerificationCodeView reports a
 * full code, the listener stores it in the request and picks one of three calls. It runs email
 * verification when a stored user was loaded, and otherwise email login or code pre-login by
 * request type. Results reach the UI only through the LiveData fields and the inherited
 * navigation, save and progress hooks. initRequest must run before the other calls, because each
 * network path dereferences request with !!.
 */
package com.app.login.login.checkemail

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.app.login.util.TimeThread
import com.app.login.widget.VerificationCodeView
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.ILoginService

class LoginCheckEmailViewModel(application: Application) : LoginMainViewModel(application) {

    /**
     * Persisted under its key; the default is the lowercase MD5 of the current time string, so a
     * first run gets a time-derived value.
     */
    private val generatedDeviceUUID: String by Preference("preferenceGeneratedDeviceUUID", EncryptUtils.encryptMD5ToString(TimeUtils.getNowString()).lowercase(), true, false)

    var request: LoginRequestBean? = null
        private set
    var user: UserBean? = null
        private set
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val hintText: MutableLiveData<String> = MutableLiveData()
    val emailText: MutableLiveData<String> = MutableLiveData()
    val dismissEvent: MutableLiveData<Boolean> = MutableLiveData()
    val accountLocked: MutableLiveData<Boolean> = MutableLiveData(false)
    var handler: WeakHandler = WeakHandler()
        private set

    private var context: Context = application.applicationContext

    /**
     * The callback gets the remaining count: 0 switches the hint to the resend prompt, any other
     * value such as 42 fills the countdown string with 42. loading mirrors isRunning, so it stays
     * true while counting.
     */
    var timer: TimeThread? = TimeThread(
        context
    ) { status ->
        loading.setValue(timer?.isRunning)
        if (status == 0) {
            hintText.setValue(BaseApplication.currentActivity?.getString(R.string.login_resend_code))
        } else {
            hintText.setValue(BaseApplication.currentActivity?.getString(R.string.login_resend_code_countdown, status))
        }
    }
        private set

    /**
     * Passing a restored request leaves user null, so the code listener later takes a login path
     * rather than verifyEmail. Without one, the stored user JSON seeds a fresh APP_EMAIL request
     * with that user's email.
     */
    fun initRequest(restoreRequest: LoginRequestBean?) {
        if (restoreRequest != null) {
            this.request = restoreRequest
        } else {
            var preJson: String by Preference("preferenceUser", "")
            user = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
            request = LoginRequestBean()
            request!!.type = "APP_EMAIL"
            request?.email = user?.email
        }
        // Runs in both branches, so the code is mailed as soon as the screen initializes.
        request?.let {
            emailText.setValue(BaseApplication.currentActivity?.getString(R.string.login_check_email_sent_to, it.email))
            sendVerificationCode()
        }
    }

    /**
     * The timer starts only after the server accepts the send; failures are ignored, so the
     * countdown never starts and loading keeps its last value.
     */
    private fun sendVerificationCode() {
        Network.create(ILoginService::class.java)
            .sendForgetPasswordEmail(request!!)
            .subscribe(SubObserver(object : CallBack<Any?> {
                override fun onSuccess(any: Any?) {
                    timer?.start()
                }

                override fun onFailure(status: Int?, error: String?) {}
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callback no longer writes LiveData once the ViewModel is
        // gone.
        timer?.stop()
    }

    fun onSendCodeClick(view: View) {
        // loading is true while the countdown runs, which blocks resending until it reaches 0.
        if (loading.getValue()==true) {
            return
        }
        sendVerificationCode()
    }

    /**
     * 邮箱登录
     */
    private fun loginWithEmail(b: View) {
        // The persisted device id is attached before every email login.
        request?.deviceUuid = generatedDeviceUUID
        Network.create(ILoginService::class.java)
            .login(request!!)
            .subscribe(SubObserver(object : CallBack<LoginBean?> {
                override fun onFailure(status: Int?, error: String?) {
                    postDismiss()
                    when (status) {
                        // Status 1619 raises accountLocked; other failure codes only dismiss.
                        1619 -> accountLocked.postValue(true)
                    }
                }

                override fun onSuccess(user: LoginBean?) {
                    navigateAfterLogin(b, request, user)
                    // Dismiss is delayed by 500 ms after navigation starts instead of firing at
                    // once.
                    WeakHandler().postDelayed(Runnable {
                        postDismiss()
                    }, 500)

                }
            }, true))
    }

    /**
     * 发送验证码登录
     */
    private fun loginWithCode(b: View) {
        // Same flow as loginWithEmail, but it calls preLoginByEmail, hands the result to
        // handleLoginSuccess, and sets no device id and no lock flag.
        Network.create(ILoginService::class.java)
            .preLoginByEmail(request!!)
            .subscribe(SubObserver(object : CallBack<LoginBean?> {
                override fun onSuccess(bean: LoginBean?) {
                    handleLoginSuccess(b, request, bean)
                    WeakHandler().postDelayed(Runnable {
                        postDismiss()
                    }, 500)
                }

                override fun onFailure(status: Int?, error: String?) {
                    postDismiss()
                }
            }, true))
    }

    fun postDismiss(){
        // setValue must run on the main thread, unlike the postValue used for accountLocked.
        dismissEvent.setValue(true)
    }

    private fun verifyEmail(view: View) {
        Network.create(ILoginService::class.java)
            .verifyEmailAndGetToken(request!!)
            .subscribe(SubObserver(object : CallBack<UserBean?> {
                override fun onSuccess(bean: UserBean?) {
                    // The returned user is saved before progress is signalled, and the success
                    // toast follows 500 ms later.
                    saveUser(bean)
                    progressEvent.setValue(ViewEvent(true))
                    handler.postDelayed(Runnable {
                        ToastUtil.getInstance().showToast(BaseApplication.currentActivity, BaseApplication.currentActivity?.getString(R.string.login_verify_email_success), Toast.LENGTH_SHORT)
                    }, 500)
                }

                override fun onFailure(status: Int?, error: String?) {
                    postDismiss()
                }
            }, true))
    }

    /**
     * The finished code is written into the request before any branch. A non-null user means the
     * stored-user path of initRequest ran, so the email is verified instead of logging in.
     */
    val codeFinishListener = VerificationCodeView.OnCodeFinishListener { view, content ->
        request?.verifyCode = content
        user?.let {
            verifyEmail(view)
            return@OnCodeFinishListener
        }
        when (request?.type) {
            "APP_EMAIL" -> loginWithEmail(view)
            else -> loginWithCode(view)
        }
    }
}
