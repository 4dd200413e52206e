/*
 * Drives the verification-code screen of the login module: it sends a code by SMS or email, runs a
 * resend countdown, and acts on the digits the user enters according to the request's source type.
 * loadRequest must be called first, because it stores the LoginRequestBean, publishes its
 * sourceType and sends the first code; every later step reads those two values. When the code view
 * reports completion, onCodeFinished writes the digits into the shared loginRequest and dispatches
 * to one of the login, register, bind or password flows. Each flow makes a network call whose
 * callbacks update LiveData or navigate to the next screen.
 */
package com.app.login.login.verifycode

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.app.login.util.TimeThread
import com.app.login.widget.VerificationCodeView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.ext.customToast
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.appkit.utils.QuickLoginClient
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.serviceapi.bean.ThirdPartyBindTriggerByLoginRequestBean
import com.bralanix.serviceapi.bean.ThirdPartyBindType
import com.bralanix.serviceapi.service.ILoginService
import com.bralanix.serviceapi.service.IUserService
import java.util.UUID

/**
 * Holds one mutable LoginRequestBean for the screen's lifetime; the send, login and bind calls all
 * read and write that same instance.
 */
class PinCodeViewModel(application: Application) : LoginMainViewModel(application) {

    /**
     * The companion's extension functions take the view model as receiver, so they can reach its
     * private members such as loginRequest while staying out of its public API.
     */
    companion object {

        /**
         * Picks the follow-up action for a completed code. A null sourceType falls to UNKNOWN,
         * which matches the empty else branch, so nothing happens.
         */
        private fun PinCodeViewModel.onCodeFinished(view: View, digits: String) {
            val sourceType = sourceType.value ?: PinCodeSourceType.UNKNOWN
            // The Bundle carries the request under the "login" key to the password screen or
            // account settings. Only the branches that navigate actually use it.
            val extra = Bundle().apply { putSerializable("login", loginRequest) }

            // The digits are stored before dispatch because loginWithMobile, loginWithEmail and
            // registerWithEmail send loginRequest as it is and read verifyCode from it.
            loginRequest.verifyCode = digits

            when (sourceType) {
                PinCodeSourceType.LOGIN_MOBILE,
                PinCodeSourceType.REGISTER_MOBILE -> loginWithMobile(view)

                PinCodeSourceType.LOGIN_BIND_ONE_CLICK -> {
                    // One-click binding passes the tokens held in loginRequest (ydToken,
                    // accessToken) and no mobile or email.
                    val req = ThirdPartyBindTriggerByLoginRequestBean(
                        bindType = ThirdPartyBindType.ONE_CLICK,
                        deviceUuid = generatedDeviceUUID,
                        thirdPartyToken = loginRequest.thirdPartyToken,
                        verifyCode = loginRequest.verifyCode,
                        ydToken = loginRequest.ydToken,
                        accessToken = loginRequest.accessToken
                    )
                    // The final false means that if the account has no password,
                    // navigateAfterLogin runs rather than the password screen.
                    loginThirdPartyBind(view, extra, req, false)
                }

                PinCodeSourceType.LOGIN_BIND_MOBILE -> {
                    // Mobile binding sends mobile and countryCode with the code instead of tokens.
                    val req = ThirdPartyBindTriggerByLoginRequestBean(
                        bindType = ThirdPartyBindType.APP_MOBILE,
                        deviceUuid = generatedDeviceUUID,
                        thirdPartyToken = loginRequest.thirdPartyToken,
                        verifyCode = loginRequest.verifyCode,
                        mobile = loginRequest.mobile,
                        countryCode = loginRequest.countryCode
                    )
                    loginThirdPartyBind(view, extra, req, false)
                }

                PinCodeSourceType.LOGIN_BIND_EMAIL -> {
                    val req = ThirdPartyBindTriggerByLoginRequestBean(
                        bindType = ThirdPartyBindType.APP_EMAIL,
                        deviceUuid = generatedDeviceUUID,
                        thirdPartyToken = loginRequest.thirdPartyToken,
                        verifyCode = loginRequest.verifyCode,
                        email = loginRequest.email
                    )
                    // Email binding passes true, so an account without a password is sent to
                    // /login/modifyPassword.
                    loginThirdPartyBind(view, extra, req, true)
                }

                // Registration by email goes through the same login endpoint; registerWithEmail
                // then decides where to go based on hasPassword.
                PinCodeSourceType.REGISTER_EMAIL -> registerWithEmail(view, extra)

                // For a forgotten password the code is used to log in first, and then the password
                // screen opens.
                PinCodeSourceType.FORGET_PASSWORD_EMAIL -> loginWithEmail(view, extra)
                // Setting a password needs no network call here; the code travels to the password
                // screen inside the request.
                PinCodeSourceType.PASSWORD_SET_BY_EMAIL,
                PinCodeSourceType.PASSWORD_SET_BY_MOBILE -> openModifyPassword(extra)

                // The settings bind flows pass the digits separately, because they call the user
                // service with a map instead of loginRequest.
                PinCodeSourceType.SETTING_BIND_EMAIL -> bindEmail(digits, extra)
                PinCodeSourceType.SETTING_BIND_MOBILE -> bindMobile(digits, extra)

                PinCodeSourceType.BIND_MOBILE_BY_TRIGGER -> bindMobileByTrigger(digits, extra)

                else -> {
                }
            }
        }

        /**
         * Shows msg through customToast with argument 2; a null message shows nothing.
         */
        private fun PinCodeViewModel.showErrorToast(msg: String?) {
            msg?.customToast(2)
        }
    }

    /**
     * Replaced as a whole by loadRequest; before that call it is an empty bean.
     */
    private var loginRequest = LoginRequestBean()

    /**
     * Set to true only when a login or bind call fails with code 1619. It is posted, so it can be
     * written from any thread.
     */
    val tooManyAttempts = MutableLiveData<Boolean>(false)

    private val mutableSourceType = MutableLiveData<PinCodeSourceType>()
    val sourceType: LiveData<PinCodeSourceType> = mutableSourceType

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    /**
     * Text for the resend control, written by the timer callback: the plain resend string at zero,
     * or the countdown string with the seconds left.
     */
    val message = MutableLiveData<String>()

    /**
     * Becomes true through finishLoading, after any login or bind failure or about 500 ms after a
     * success.
     */
    val finished = MutableLiveData<Boolean>()

    fun finishLoading() {
        finished.value = true
    }

    /**
     * 持久化的设备UUID，登录和绑定请求会带上
     */
    private val generatedDeviceUUID by Preference(
        "preferenceGeneratedDeviceUUID",
        UUID.randomUUID().toString(),
        true,
        false
    )

    /**
     * Mirrors timer.isRunning on each tick. While it is true, requestVerifyCode returns without
     * sending, so resend taps do nothing during the countdown.
     */
    val countdownActive = MutableLiveData<Boolean>()

    /**
     * Created once in init. The setter is private so that only this class can replace it.
     */
    var timer: TimeThread? = null
        private set

    init {
        // The callback receives the seconds remaining. It reads timer again rather than capturing
        // it, so it sees the instance assigned by this same statement.
        timer = TimeThread(application.applicationContext) { remain ->
            countdownActive.value = timer?.isRunning
            // A remaining value of 0 switches the text back to the plain resend prompt, for
            // example 3, 2, 1 and then "resend".
            message.value = if (remain == 0) {
                BaseApplication.getInstance()?.getString(R.string.login_pin_resend)
            } else {
                BaseApplication.getInstance()?.getString(R.string.login_pin_resend_countdown, remain)
            }
        }
    }

    /**
     * Connects VerificationCodeView to onCodeFinished, which is private in the companion, so a
     * layout or activity can bind to this listener.
     */
    val onCodeFinishListener = VerificationCodeView.OnCodeFinishListener { view, code ->
        onCodeFinished(view, code)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callback no longer writes to LiveData after the view model is
        // cleared.
        timer?.stop()
    }

    /**
     * A null request is ignored, so no title, subtitle or code request is produced.
     */
    fun loadRequest(request: LoginRequestBean?) {
        request
            ?.let {
                loginRequest = it
                // sourceType is published before requestVerifyCode runs, because that method reads
                // sourceType.value with !!. The request's sourceType must be non-null for the same
                // reason.
                mutableSourceType.value = it.sourceType
                // Mobile sources get a subtitle built from countryCode and mobile; all other
                // sources use the email address.
                if (it.sourceType!!.isUseMobileSendCode()) {
                    mutableTitle.value = Utils.getApp().getString(R.string.login_pin_title_mobile)
                    mutableSubtitle.value =
                        Utils.getApp().getString(R.string.login_pin_subtitle_mobile, it.countryCode, it.mobile)
                } else {
                    mutableTitle.value = Utils.getApp().getString(R.string.login_pin_title_email)
                    mutableSubtitle.value = Utils.getApp().getString(R.string.login_pin_subtitle_email, it.email)
                }
                // Sends the first code when the screen loads. For forget-password sources it only
                // starts the timer.
                requestVerifyCode(false)
            }
    }

    /**
     * isResend only matters for forget-password sources. It decides whether an email is actually
     * sent or only the countdown starts.
     */
    private fun requestVerifyCode(isResend: Boolean) {
        val isCounting = countdownActive.value ?: false
        // Skips the call entirely while a countdown is running, including the first send if a
        // countdown is somehow still active.
        if (isCounting) return

        val source = sourceType.value!!
        val rawS = when {
            source.isUseMobileSendCode() ->
                loginRequest.mobile!! + TimeUtils.getSafeDateFormat("yyMMdd").format(TimeUtils.getNowDate())
            else ->
                loginRequest.email!! + TimeUtils.getSafeDateFormat("yyMMdd").format(TimeUtils.getNowDate())
        }
        // The input string is reversed, MD5-hashed and lowercased, then that hex string is hashed
        // with MD5 again and lowercased. The result goes into the request as s, so the value
        // changes with the address and with the day.
        val encrypted = EncryptUtils.encryptMD5ToString(rawS.reversed()).lowercase()
        val finalS = EncryptUtils.encryptMD5ToString(encrypted).lowercase()
        loginRequest.s = finalS

        // Mobile sources are checked first, so a source for which both checks would be true still
        // goes the SMS route.
        when {
            source.isUseMobileSendCode() -> {
                Network.create(ILoginService::class.java)
                    .verifySmsCode(loginRequest)
                    .subscribe(
                        SubObserver(
                            object : CallBack<Any?> {
                                // Failures only show the server message; the countdown does not
                                // start, so the user can retry at once.
                                override fun onFailure(code: Int?, msg: String?) {
                                    msg?.customToast()
                                }

                                override fun onSuccess(bean: Any?) {
                                    // SMS codes use a 60-second countdown. Both email paths use
                                    // 30.
                                    timer?.run {
                                        duration = 60
                                        start()
                                    }
                                }
                            },
                            false
                        )
                    )

            }
            source.isForgetPassword() -> {
                // A forget-password resend calls sendForgetPasswordEmail. The first load sends
                // nothing and only starts the 30-second timer.
                if (isResend) {
                    Network.create(ILoginService::class.java)
                        .sendForgetPasswordEmail(loginRequest)
                        .subscribe(
                            SubObserver(
                                object : CallBack<Any?> {
                                    override fun onFailure(code: Int?, msg: String?) {
                                        msg?.customToast()
                                    }

                                    override fun onSuccess(bean: Any?) {
                                        timer?.run {
                                            duration = 30
                                            start()
                                        }
                                    }
                                },
                                false
                            )
                        )
                } else {
                    // Returns if there is no timer. The local val shadows the property, so the
                    // null check holds for the two lines that follow.
                    val timer = timer ?: return
                    timer.duration = 30
                    timer.start()
                }
            }

            else -> {
                // Every remaining source type, such as the email register, bind and password-set
                // types, asks for an email code.
                Network.create(ILoginService::class.java)
                    .sendEmailVerificationCode(loginRequest)
                    .subscribe(
                        SubObserver(
                            object : CallBack<Any?> {
                                override fun onFailure(code: Int?, msg: String?) {
                                    msg?.customToast()
                                }

                                override fun onSuccess(bean: Any?) {
                                    timer?.run {
                                        duration = 30
                                        start()
                                    }
                                }
                            },
                            false
                        )
                    )

            }
        }
    }

    /**
     * The analytics event names the mobile or email screen according to the source type. No event
     * is sent when the type is null, but the resend is still attempted.
     */
    fun onResendClick(view: View) {
        val type = sourceType.value
        if (type != null) {
            if (type.isUseMobileSendCode()) {
                AnalyticsUtil.trackEvent(
                    feature = "mobile_verification",
                    objectName = "reacquire_verification_code",
                    screenName = "mobile_verification"
                ) {
                    addProperty("device_id", AnalyticsUtil.uniqueId)
                }
            } else {
                AnalyticsUtil.trackEvent(
                    feature = "email_verification",
                    objectName = "reacquire_verification_code",
                    screenName = "email_verification"
                ) {
                    addProperty("device_id", AnalyticsUtil.uniqueId)
                }
            }
        }
        // The event is tracked even when requestVerifyCode then returns early because a countdown
        // is running.
        requestVerifyCode(true)
    }

    fun loginWithMobile(view: View) {
        // Every login and bind call attaches the persisted device UUID, so all calls from one
        // install send the same value.
        loginRequest.deviceUuid = generatedDeviceUUID
        Network.create(ILoginService::class.java)
            .login(loginRequest)
            .subscribe(
                SubObserver(
                    object : CallBack<LoginBean?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            finishLoading()
                            // 1619 is the only failure code given special handling. Every failure
                            // clears loading.
                            if (code == 1619) {
                                tooManyAttempts.postValue(true)
                            }
                        }

                        override fun onSuccess(bean: LoginBean?) {
                            // Loading is cleared 500 ms after navigation starts, not at once.
                            navigateAfterLogin(view, loginRequest, bean)
                            WeakHandler().postDelayed({ finishLoading() }, 500L)
                        }
                    }
                    , true
                )
            )
    }

    /**
     * Used for FORGET_PASSWORD_EMAIL. The code logs the user in, the session is saved, and the
     * password screen opens with the request.
     */
    fun loginWithEmail(view: View, extra: Bundle) {
        loginRequest.deviceUuid = generatedDeviceUUID
        Network.create(ILoginService::class.java)
            .login(loginRequest)
            .subscribe(
                SubObserver(
                    object : CallBack<LoginBean?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            finishLoading()
                            if (code == 1619) {
                                tooManyAttempts.postValue(true)
                            }
                        }

                        // saveLoginBean runs before openModifyPassword, so the session is stored
                        // before the password screen opens.
                        override fun onSuccess(bean: LoginBean?) {
                            saveLoginBean(bean)
                            openModifyPassword(extra)
                            WeakHandler().postDelayed({ finishLoading() }, 500L)

                        }
                    }
                    , true
                )
            )
    }


    /**
     * Shares the login endpoint with the other flows. A new account without a password is sent to
     * set one instead of entering the app.
     */
    fun registerWithEmail(view: View, extra: Bundle) {
        loginRequest.deviceUuid = generatedDeviceUUID
        Network.create(ILoginService::class.java)
            .login(loginRequest)
            .subscribe(
                SubObserver(
                    object : CallBack<LoginBean?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            finishLoading()
                            if (code == 1619) {
                                tooManyAttempts.postValue(true)
                            }
                        }

                        override fun onSuccess(bean: LoginBean?) {
                            saveLoginBean(bean)
                            // A null bean or user counts as no password, which leads to the
                            // password screen.
                            val hasPassword = bean?.user?.hasPassword ?: false
                            if (hasPassword) {
                                navigateAfterLogin(view, loginRequest, bean)
                            } else {
                                openModifyPassword(extra)
                            }
                            WeakHandler().postDelayed({ finishLoading() }, 500L)
                        }
                    }
                    , true
                )
            )
    }

    /**
     * Sends a ThirdPartyBindTriggerByLoginRequestBean rather than loginRequest. Navigation after
     * success still uses loginRequest.
     */
    private fun loginThirdPartyBind(
        view: View,
        extra: Bundle,
        bean: ThirdPartyBindTriggerByLoginRequestBean,
        isEmailBind: Boolean
    ) {
        Network.create(ILoginService::class.java)
            .bindThirdPartyAccount(bean)
            .subscribe(
                SubObserver(
                    object : CallBack<LoginBean?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            finishLoading()
                            if (code == 1619) {
                                tooManyAttempts.postValue(true)
                            }
                        }

                        // The callback's bean parameter shadows the request bean of the same name,
                        // so from here on bean is the LoginBean response.
                        override fun onSuccess(bean: LoginBean?) {
                            saveLoginBean(bean)
                            val hasPassword = (bean?.user?.hasPassword) ?: false
                            if (hasPassword) {
                                navigateAfterLogin(view, loginRequest, bean)
                            } else {
                                // Only email binding forces the password screen. One-click and
                                // mobile binds continue as a normal login even without a password.
                                if (isEmailBind) {
                                    // Navigates with the extra built in onCodeFinished, which
                                    // already holds the request under "login".
                                    Navigator.navigate(
                                        ActivityUtils.getTopActivity(),
                                        "/login/modifyPassword",
                                        extra
                                    )
                                } else {
                                    navigateAfterLogin(view, loginRequest, bean)
                                }
                            }
                            WeakHandler().postDelayed({ finishLoading() }, 500L)

                        }
                    }
                    , true
                )
            )
    }

    /**
     * CLEAR_TOP together with NEW_TASK brings an existing account-settings activity to the front
     * and closes the activities above it, such as this code screen.
     */
    private fun navigateToAccountSettings(extra: Bundle) {
        val activity = ActivityUtils.getTopActivity()
        Navigator.navigate(
            activity,
            "/setting/account", extra,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    private fun bindEmail(verificationCode: String, extra: Bundle) {
        // Sends the new email and the code as a map. A null email goes as an empty string.
        Network.create(IUserService::class.java)
            .modifyEmail(
                mapOf(
                    "email" to (loginRequest.email ?: ""),
                    "verificationCode" to verificationCode
                )
            )
            .subscribe(
                SubObserver(
                    object : CallBack<Any?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            // The toast is posted to the main handler, so it shows no matter which
                            // thread delivers the failure.
                            ThreadUtils.getMainHandler().post { showErrorToast(msg) }
                        }

                        override fun onSuccess(bean: Any?) {
                            // Reads hasPassword from the locally cached user, not from the
                            // response, because this call returns no user.
                            val hasPassword = ActiveUserManager.getUser()?.hasPassword ?: false
                            if (hasPassword) {
                                // Account settings receive a success message under
                                // "account_management_result_toast" to show when they open.
                                extra.putString(
                                    "account_management_result_toast",
                                    Utils.getApp().getString(R.string.login_bind_email_success)
                                )
                                navigateToAccountSettings(extra)
                            } else {
                                openModifyPassword(extra)
                            }
                        }
                    },
                    true
                )
            )
    }

    /**
     * Unlike bindEmail, a successful mobile bind always goes to account settings, whatever the
     * password state.
     */
    private fun bindMobile(verificationCode: String, extra: Bundle) {
        Network.create(IUserService::class.java)
            .modifyPhoneNumber(
                mapOf(
                    "countryCode" to (loginRequest.countryCode ?: ""),
                    "mobileNumber" to (loginRequest.mobile ?: ""),
                    "verificationCode" to verificationCode
                )
            )
            .subscribe(
                SubObserver(
                    object : CallBack<Any?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            ThreadUtils.getMainHandler().post { showErrorToast(msg) }
                        }

                        override fun onSuccess(bean: Any?) {
                            extra.putString(
                                "account_management_result_toast",
                                Utils.getApp().getString(R.string.login_bind_mobile_success)
                            )
                            navigateToAccountSettings(extra)
                        }
                    },
                    true
                )
            )
    }

    /**
     * Uses the same endpoint and payload as bindMobile, but on success it closes the flow instead
     * of opening settings.
     */
    private fun bindMobileByTrigger(verificationCode: String, extra: Bundle) {
        Network.create(IUserService::class.java)
            .modifyPhoneNumber(
                mapOf(
                    "countryCode" to (loginRequest.countryCode ?: ""),
                    "mobileNumber" to (loginRequest.mobile ?: ""),
                    "verificationCode" to verificationCode
                )
            )
            .subscribe(
                SubObserver(
                    object : CallBack<Any?> {
                        override fun onFailure(code: Int?, msg: String?) {
                            ThreadUtils.getMainHandler().post { showErrorToast(msg) }
                        }

                        override fun onSuccess(bean: Any?) {
                            // The cached user gets the new mobile before the flow screens close.
                            // Then the quick-login screen quits and the stack tagged
                            // "tag_bind_phone" is finished.
                            ActiveUserManager.updateMobile(loginRequest.mobile)
                            QuickLoginClient.quitActivity()
                            BusinessFlowActivityStackManager.finishStack("tag_bind_phone")
                        }
                    },
                    true
                )
            )
    }

    /**
     * Writes loginRequest back under "login" just before navigating, so the password screen gets
     * the request with its current fields, including verifyCode.
     */
    private fun openModifyPassword(extra: Bundle) {
        extra.putSerializable("login", loginRequest)
        Navigator.navigate(
            ActivityUtils.getTopActivity(),
            "/login/modifyPassword",
            extra
        )
    }

}
