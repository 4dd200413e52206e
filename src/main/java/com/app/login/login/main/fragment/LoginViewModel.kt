/*
 * Holds the state behind the login screens: phone login, a second phone-login entry,
 * email/password login, forgot-password, register and WeChat login. Text-change and checkbox
 * handlers write the input LiveData and recompute the matching button's enable flag, and click
 * handlers check that flag before building a LoginRequestBean. Phone, second-phone and register
 * clicks only emit the bean in a Bundle through loginBundleEvent, while email login,
 * forgot-password and WeChat login call the login service and react in callbacks. countryCode
 * feeds phone validation for all three phone-style inputs, and termsCheckStatus gates those same
 * three, while email login has its own terms flag. Handlers read values with !!, which holds
 * because every such LiveData starts non-null.
 */
package com.app.login.login.main.fragment

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.adapter.MoreType
import com.app.login.login.LoginMainViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.LoginHelper
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.LoginType
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.serviceapi.bean.ThirdPartyLoginRequestBean
import com.bralanix.serviceapi.service.ILoginService
import com.bralanix.serviceapi.service.Services
import java.util.UUID

class LoginViewModel(application: Application) : LoginMainViewModel(application) {
    // Randomly generated device UUID kept in preferences
    private val deviceUuidPreference = Preference("preferenceGeneratedDeviceUUID", UUID.randomUUID().toString(), true, false)

    private val generatedDeviceUUID by deviceUuidPreference

    /**
     * The lookup by key "login" is deferred until first access, which only onWeChatLogin makes;
     * email login and forgot-password build their own client through Network.create instead.
     */
    private val loginServiceLazy = lazy { Services.getService<ILoginService>("login") }
    private val loginService by loginServiceLazy

    /**
     * Shared terms flag: it gates phone login, second phone login and register, so a change
     * through any one setter affects all three paths.
     */
    private val termsCheckStatus = MutableLiveData(false)

    /**
     * Read only by isEmailLoginValid, so it gates email login and nothing else.
     */
    private val emailLoginTermsCheckStatus = MutableLiveData(false)

    private val errorMessage = MutableLiveData<String>()

    private val verifyCodeEvent = MutableLiveData<ViewEvent<Boolean>>()

    private val passwordLoginEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Each emitted Bundle holds the LoginRequestBean under the key "login"; the phone,
     * second-phone and register clicks and a successful forgot-password request all emit here.
     */
    private val loginBundleEvent = MutableLiveData<ViewEvent<Bundle>>()

    /**
     * True validates the register input as a phone number, false as an email;
     * togglePhoneNumberRegister flips it and clears the input.
     */
    val isPhoneNumberRegister = MutableLiveData(true)

    /**
     * Raised by onEmailLogin when the server answers with failure code 1619.
     */
    private val registerRequired = MutableLiveData(false)

    /**
     * Default "86"; passed to isPhoneValid for every phone check and copied into phone and
     * register requests.
     */
    private val countryCode = MutableLiveData("86")

    /**
     * Each underscore field is written inside this class, and its getter hands out the
     * LiveData-typed alias so observers can read but not set it.
     */
    private val _registerButtonEnable = MutableLiveData(false)
    private val registerButtonEnableLive: LiveData<Boolean> = _registerButtonEnable

    private val _registerInput = MutableLiveData("")
    private val registerInputLive: LiveData<String> = _registerInput

    /**
     * Built once at construction, with the label resolved from the application context; the list
     * holds a single register entry.
     */
    private val moreTypes = MutableLiveData(listOf(Triple(R.drawable.ic_register, Utils.getApp().getString(R.string.register), MoreType.REGISTER)))

    private val _phoneLoginPhoneNumber = MutableLiveData("")
    private val phoneLoginPhoneNumberLive: LiveData<String> = _phoneLoginPhoneNumber

    private val _anotherPhoneLoginPhoneNumber = MutableLiveData("")
    private val anotherPhoneLoginPhoneNumberLive: LiveData<String> = _anotherPhoneLoginPhoneNumber

    private val _anotherPhoneLoginButtonEnable = MutableLiveData(false)
    private val anotherPhoneLoginButtonEnableLive: LiveData<Boolean> = _anotherPhoneLoginButtonEnable

    private val _phoneLoginButtonEnable = MutableLiveData(false)
    private val phoneLoginButtonEnableLive: LiveData<Boolean> = _phoneLoginButtonEnable

    private val _emailLoginEmail = MutableLiveData("")
    private val emailLoginEmailLive: LiveData<String> = _emailLoginEmail

    private val _emailLoginPassword = MutableLiveData("")

    private val _emailLoginButtonEnable = MutableLiveData(false)
    private val emailLoginButtonEnableLive: LiveData<Boolean> = _emailLoginButtonEnable

    private val _forgetPasswordButtonEnable = MutableLiveData(false)
    private val forgetPasswordButtonEnableLive: LiveData<Boolean> = _forgetPasswordButtonEnable

    /**
     * Filled either by the user on the forgot-password field or copied from the email login field
     * when that email is valid.
     */
    private val forgetPasswordEmail = MutableLiveData("")
    private val forgetPasswordEmailLive: LiveData<String> = forgetPasswordEmail

    fun getAnotherPhoneLoginButtonEnable(): LiveData<Boolean> {
        return anotherPhoneLoginButtonEnableLive
    }

    fun getAnotherPhoneLoginPhoneNumber(): LiveData<String> {
        return anotherPhoneLoginPhoneNumberLive
    }

    /**
     * Unlike the read-only getters, this and the other MutableLiveData getters let callers write
     * the value directly.
     */
    fun getCountryCode() = countryCode

    fun getEmailLoginButtonEnable(): LiveData<Boolean> {
        return emailLoginButtonEnableLive
    }

    fun getEmailLoginEmail(): LiveData<String> {
        return emailLoginEmailLive
    }

    fun getForgetPasswordButtonEnable(): LiveData<Boolean> {
        return forgetPasswordButtonEnableLive
    }

    fun getForgetPasswordEmail(): LiveData<String> {
        return forgetPasswordEmailLive
    }

    fun getErrorMessage() = errorMessage

    fun getPasswordLoginEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return passwordLoginEvent
    }

    fun getVerifyCodeEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return verifyCodeEvent
    }

    fun getLoginBundleEvent(): MutableLiveData<ViewEvent<Bundle>> {
        return loginBundleEvent
    }

    fun getPhoneLoginButtonEnable(): LiveData<Boolean> {
        return phoneLoginButtonEnableLive
    }

    fun getMoreTypes() = moreTypes

    fun getPhoneLoginPhoneNumber(): LiveData<String> {
        return phoneLoginPhoneNumberLive
    }

    fun getRegisterButtonEnable(): LiveData<Boolean> {
        return registerButtonEnableLive
    }

    fun getRegisterInput(): LiveData<String> {
        return registerInputLive
    }

    fun getRegisterRequired(): MutableLiveData<Boolean> {
        return registerRequired
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    fun onAnotherPhoneLoginClick(view: View) {
        // Click handlers act only when the matching enable flag is true, so the validity rules
        // live in the change handlers that set it.
        if (_anotherPhoneLoginButtonEnable.value!!) {
            val bundle = Bundle()
            val loginRequestBean = LoginRequestBean()
            loginRequestBean.mobile = _anotherPhoneLoginPhoneNumber.value
            loginRequestBean.countryCode = getCountryCode().value
            loginRequestBean.type = LoginType.APP_MOBILE.name
            loginRequestBean.sourceType = PinCodeSourceType.LOGIN_MOBILE
            loginRequestBean.email = ""
            loginRequestBean.password = ""

            bundle.putSerializable("login", loginRequestBean)
            loginBundleEvent.value = ViewEvent(bundle)
            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    fun onAnotherPhoneNumberChanged(s: Editable) {
        _anotherPhoneLoginPhoneNumber.setValue(s.toString())
        // Enabled only when the number passes isPhoneValid for the current country code and the
        // shared terms box is checked.
        _anotherPhoneLoginButtonEnable
            .setValue(
                isPhoneValid(_anotherPhoneLoginPhoneNumber.value!!, countryCode.value!!) && termsCheckStatus.value!!
            )
    }

    /**
     * Recomputes both phone buttons but not the register button, even though register reads the
     * same terms flag.
     */
    fun onPhoneLoginTermsChanged(checked: Boolean) {
        termsCheckStatus.value = checked
        _phoneLoginButtonEnable
            .setValue(isPhoneValid(_phoneLoginPhoneNumber.value!!, countryCode.value!!) && termsCheckStatus.value!!)
        _anotherPhoneLoginButtonEnable
            .setValue(isPhoneValid(_anotherPhoneLoginPhoneNumber.value!!, countryCode.value!!) && termsCheckStatus.value!!)
    }

    fun postPasswordLoginEvent() {
        passwordLoginEvent.setValue(ViewEvent(true))
    }

    fun postVerifyCodeEvent() {
        verifyCodeEvent.setValue(ViewEvent(true))
    }

    fun onEmailLogin(view: View) {
        // Tracked before the enable check, so every tap is logged, including taps on a disabled
        // button.
        AnalyticsUtil.trackEvent("click", "email_login", "login", "email_login") {
            addProperty("device_id", AnalyticsUtil.uniqueId)
        }
        if (_emailLoginButtonEnable.value!!) {
            val loginRequestBean = LoginRequestBean()
            // Email requests carry the device UUID and blank phone fields, since the server picks
            // the path from type APP_EMAIL.
            loginRequestBean.deviceUuid = generatedDeviceUUID
            loginRequestBean.email = _emailLoginEmail.value!!
            loginRequestBean.type = LoginType.APP_EMAIL.name
            loginRequestBean.mobile = ""
            loginRequestBean.countryCode = ""
            loginRequestBean.password = _emailLoginPassword.value!!
            Network.create<ILoginService>(ILoginService::class.java)
                .login(loginRequestBean)
                .subscribe(
                    SubObserver(
                        object : CallBack<LoginBean?> {
                            override fun onFailure(
                                code: Int?,
                                message: String?,
                            ) {
                                // Only failure code 1619 raises registerRequired; every other
                                // failure shows its message as a toast. postValue is used
                                // instead of setValue because LiveData.setValue throws when called
                                // off the main thread.
                                if (code == 1619) {
                                    // getRegisterRequired returns the same registerRequired field,
                                    // so observers of it see the flag.
                                    getRegisterRequired().postValue(true)
                                } else {
                                    message?.showToast()
                                }
                            }

                            override fun onSuccess(data: LoginBean?) {
                                // The view, the request and the server response are passed on to
                                // navigateAfterLogin, which decides where to go next.
                                navigateAfterLogin(view, loginRequestBean, data)
                            }
                        },
                        true,
                    ),
                )
            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    fun onEmailLoginEmailChanged(s: Editable) {
        if (_emailLoginEmail.value != s.toString().trim()) {
            _emailLoginEmail.setValue(s.toString().trim())
            _emailLoginButtonEnable.setValue(isEmailLoginValid(_emailLoginEmail.value!!, _emailLoginPassword.value!!))
            // A valid login email is copied to the forgot-password field and enables its button;
            // an invalid one clears that field and disables it, through the FalseAny branch below.
            val ext =
                if (AppUtil.isEmailValid(_emailLoginEmail.value)) {
                    forgetPasswordEmail.value = _emailLoginEmail.value
                    _forgetPasswordButtonEnable.setValue(true)
                    TrueAny(Unit)
                } else {
                    FalseAny
                }
            when (ext) {
                is FalseAny -> {
                    forgetPasswordEmail.value = ""
                    _forgetPasswordButtonEnable.setValue(false)
                }
                is TrueAny<*> -> Unit
            }
        }
    }

    fun onEmailLoginPasswordChanged(s: Editable) {
        // The password is stored untrimmed, unlike the email.
        _emailLoginPassword.setValue(s.toString())
        _emailLoginButtonEnable.setValue(isEmailLoginValid(_emailLoginEmail.value!!, _emailLoginPassword.value!!))
    }

    /**
     * Recomputes the email button because isEmailLoginValid reads emailLoginTermsCheckStatus.
     */
    fun setEmailLoginTermsChecked(checked: Boolean) {
        emailLoginTermsCheckStatus.value = checked
        _emailLoginButtonEnable.setValue(isEmailLoginValid(_emailLoginEmail.value!!, _emailLoginPassword.value!!))
    }

    fun onForgetPasswordButtonClick(view: View) {
        if (_forgetPasswordButtonEnable.value!!) {
            val loginRequestBean = LoginRequestBean()
            loginRequestBean.type = LoginType.APP_EMAIL.name
            loginRequestBean.email = forgetPasswordEmail.value
            // The request carries FORGET_PASSWORD_EMAIL as its source type and blank phone fields.
            loginRequestBean.sourceType = PinCodeSourceType.FORGET_PASSWORD_EMAIL
            loginRequestBean.mobile = ""
            loginRequestBean.countryCode = ""

            Network.create<ILoginService>(ILoginService::class.java)
                .sendForgetPasswordEmail(loginRequestBean)
                .subscribe(
                    SubObserver(
                        object : CallBack<Any?> {
                            override fun onFailure(
                                code: Int?,
                                message: String?,
                            ) {
                                message?.showToast()
                            }

                            override fun onSuccess(data: Any?) {
                                // The callback may run off the main thread, and LiveData.value
                                // assignment must run on it, so the event is posted to the main
                                // handler.
                                ThreadUtils.getMainHandler().post {
                                    val bundle = Bundle()
                                    bundle.putSerializable("login", loginRequestBean)
                                    // The same request bean is forwarded to the view after the
                                    // server accepts it.
                                    loginBundleEvent.value = ViewEvent(bundle)
                                }
                            }
                        },
                    ),
                )

            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    fun onForgetPasswordEmailChanged(s: Editable) {
        // This field is not trimmed, and the button needs a non-empty string that
        // AppUtil.isEmailValid accepts.
        forgetPasswordEmail.setValue(s.toString())
        _forgetPasswordButtonEnable
            .setValue(TextUtils.isEmpty(forgetPasswordEmail.value).not() && AppUtil.isEmailValid(forgetPasswordEmail.value))
    }

    fun onPhoneLoginClick(view: View) {
        // No network call here: the request with source type LOGIN_MOBILE is only packed into the
        // Bundle for the view to act on.
        if (_phoneLoginButtonEnable.value!!) {
            val bundle = Bundle()
            val loginRequestBean = LoginRequestBean()
            loginRequestBean.mobile = _phoneLoginPhoneNumber.value
            loginRequestBean.countryCode = getCountryCode().value
            loginRequestBean.type = LoginType.APP_MOBILE.name
            loginRequestBean.sourceType = PinCodeSourceType.LOGIN_MOBILE
            loginRequestBean.email = ""
            loginRequestBean.password = ""
            bundle.putSerializable("login", loginRequestBean)
            loginBundleEvent.value = ViewEvent(bundle)
            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    fun onPhoneLoginNumberChanged(s: Editable) {
        _phoneLoginPhoneNumber.setValue(s.toString())
        _phoneLoginButtonEnable
            .setValue(isPhoneValid(_phoneLoginPhoneNumber.value!!, countryCode.value!!) && termsCheckStatus.value!!)
    }

    fun onRegisterClick(view: View) {
        if (_registerButtonEnable.value!!) {
            val bundle = Bundle()
            val loginRequestBean = LoginRequestBean()
            // Phone mode fills the mobile fields; the FalseAny result sends the email case to the
            // when branch below.
            val ext =
                if (isPhoneNumberRegister.value!!) {
                    loginRequestBean.mobile = _registerInput.value
                    loginRequestBean.countryCode = getCountryCode().value
                    loginRequestBean.type = LoginType.APP_MOBILE.name
                    loginRequestBean.sourceType = PinCodeSourceType.REGISTER_MOBILE
                    TrueAny(Unit)
                } else {
                    FalseAny
                }
            when (ext) {
                is FalseAny -> {
                    // Email mode overwrites type, clears the phone fields and uses REGISTER_EMAIL
                    // as the source type.
                    loginRequestBean.email = _registerInput.value!!
                    loginRequestBean.type = LoginType.APP_EMAIL.name
                    loginRequestBean.mobile = ""
                    loginRequestBean.countryCode = ""
                    loginRequestBean.sourceType = PinCodeSourceType.REGISTER_EMAIL
                }
                is TrueAny<*> -> Unit
            }
            bundle.putSerializable("login", loginRequestBean)
            loginBundleEvent.value = ViewEvent(bundle)
            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    fun onRegisterInputChanged(s: Editable) {
        // Register validity is recomputed on each keystroke against the current mode and terms
        // state.
        _registerInput.value = s.toString()
        _registerButtonEnable.setValue(isRegisterInputValid(_registerInput.value!!))
    }

    fun onRegisterTermsChanged(checked: Boolean) {
        // Writes the shared terms flag but refreshes only the register button; the phone buttons
        // keep their old state until their own handlers run.
        termsCheckStatus.value = checked
        _registerButtonEnable.setValue(isRegisterInputValid(_registerInput.value!!))
    }

    fun onWeChatLogin(wechatCode: String) {
        // The WeChat code, device UUID and app id config are sent together; errors only show the
        // message as a toast.
        loginService
            .loginWithThirdParty(
                ThirdPartyLoginRequestBean(wechatCode, generatedDeviceUUID, appidConfig = WeChatUtils.getAppIdConfig()),
            ).subscribe(ServiceObserver(object : ServiceCallback<LoginBean?> {
                override fun onError(
                    code: Int,
                    msg: String?,
                    data: Any?,
                ) {
                    msg?.showToast()
                }

                override fun onSuccess(bean: LoginBean?) {
                    // A returned user means an existing account and the login is finished by
                    // LoginHelper; a null bean or user leads to mobile binding instead.
                    if (bean?.user != null) {
                        LoginHelper.onLoginSuccess(bean)
                    } else {
                        val bundle = Bundle()
                        val loginRequestBean = LoginRequestBean()
                        loginRequestBean.isBindMobile = true
                        loginRequestBean.isNeedRegister = true
                        // The third-party token comes from the response and is null when the bean
                        // itself is null.
                        loginRequestBean.thirdPartyToken = bean?.thirdPartyToken
                        loginRequestBean.sourceType = PinCodeSourceType.LOGIN_BIND_MOBILE
                        bundle.putSerializable("login", loginRequestBean)
                        // Navigation starts from whatever activity is on top at callback time, not
                        // from a view passed in.
                        Navigator.navigate(ActivityUtils.getTopActivity(), "/login/bindMobile", bundle)
                    }
                }
            }))
    }

    /**
     * No enable flag is recomputed here; buttons pick up the new code on the next number or terms
     * change.
     */
    fun setCountryCode(code: String) {
        countryCode.value = code
    }

    fun setEmailLoginPassword(value: String) {
        _emailLoginPassword.value = value
        // Same effect as onEmailLoginPasswordChanged, but takes a plain String.
        _emailLoginButtonEnable.setValue(isEmailLoginValid(_emailLoginEmail.value!!, _emailLoginPassword.value!!))
    }

    private fun isEmailLoginValid(
        email: String,
        password: String,
    ): Boolean {
        return email.isNotEmpty() && AppUtil.isEmailValid(email) && password.isNotEmpty() && emailLoginTermsCheckStatus.value!!
    }

    private fun isRegisterInputValid(
        input: String,
    ): Boolean {
        return if (isPhoneNumberRegister.value!!) {
            // Terms are compared with == true, so a null flag counts as unchecked here instead of
            // throwing.
            isPhoneValid(input, countryCode.value!!) && termsCheckStatus.value == true
        } else {
            input.isNotEmpty() && AppUtil.isEmailValid(input) && termsCheckStatus.value == true
        }
    }

    /**
     * Phone and email input are not interchangeable, so switching mode clears the input. The
     * register button state is recomputed for the cleared input.
     */
    fun togglePhoneNumberRegister() {
        isPhoneNumberRegister.value = !isPhoneNumberRegister.value!!
        _registerInput.value = ""
        // In email mode the empty input fails isNotEmpty, so the button always ends disabled right
        // after switching to email.
        _registerButtonEnable.setValue(isRegisterInputValid(_registerInput.value!!))
    }

    fun setTermsCheckStatus(checked: Boolean) {
        // Writes the shared flag without recomputing any button.
        termsCheckStatus.value = checked
    }
}
