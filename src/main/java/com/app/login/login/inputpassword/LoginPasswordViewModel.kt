/*
 * Handles password entry and the login call. onNextClick stores the typed password. A request of
 * type "APP_EMAIL" then goes through login with a persisted device UUID; any other type goes
 * through preLoginByEmail. Both success paths call navigateAfterLogin. A login failure with code
 * 1619 sets inputEnabled, which the activity turns into a privacy agreement request. The
 * forgot-password path clears the password and forwards the request to "/login/check".
 */
package com.app.login.login.inputpassword

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateView
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.service.ILoginService
import java.util.UUID

class LoginPasswordViewModel(application: Application) : LoginMainViewModel(application) {
    /**
     * Backed by Preference under a fixed key, with a freshly generated random UUID as the default
     * argument.
     */
    private val generatedDeviceUUID: String by Preference("preferenceGeneratedDeviceUUID", UUID.randomUUID().toString(), true, false)

    /**
     * Starts false and is set to true only on the 1619 failure in loginWithAppEmail.
     */
    val inputEnabled = MutableLiveData<Boolean>(false)
    val inputValid = MutableLiveData<Boolean>()
    val passwordText = MutableLiveData<String>()
    val passwordVisible = MutableLiveData<Boolean>()
    val toggleText = MutableLiveData<String>()

    var loginRequest : LoginRequestBean = LoginRequestBean()

    init {
        passwordVisible.value = false

        toggleText.value = BaseApplication.currentActivity?.getString(R.string.login_password_toggle_hidden)
    }

    fun initWithLoginRequest(request : LoginRequestBean?){
        if (request != null){
            loginRequest = request
        }
    }

    fun onPasswordChanged(editable: Editable) {
        inputValid.value = !TextUtils.isEmpty(editable)
    }


    fun loginWithAppEmail(v: View) {
        // Only this path attaches the device UUID, so preLoginByEmail requests do not carry it.
        loginRequest.deviceUuid = generatedDeviceUUID
        Network.create(ILoginService::class.java).login(loginRequest).subscribe(SubObserver(object :CallBack<LoginBean?>{
            override fun onSuccess(t: LoginBean?) {
                navigateAfterLogin(v, loginRequest, t)
            }

            override fun onFailure(code: Int?, msg: String?) {
                if (code != null && code == 1619){
                    // Uses postValue, so the change is delivered on the main thread even if the
                    // callback runs elsewhere.
                    inputEnabled.postValue(true)
                }
            }
        },true))
    }

    fun loginWithPassword(v:View) {
        Network.create(ILoginService::class.java).preLoginByEmail(loginRequest).subscribe(SubObserver(object : CallBack<LoginBean?> {
            override fun onSuccess(t: LoginBean?) {
                navigateAfterLogin(v, loginRequest, t)
            }

            // Failures are ignored and the user stays on this screen.
            override fun onFailure(code: Int?, msg: String?) {
            }

        }, true))
    }


    fun onForgotPassword(v: View) {
        val result = Bundle()
        // The password is cleared first, so the request forwarded to "/login/check" carries no
        // password.
        loginRequest.password = null
        result.putSerializable("login", loginRequest)
        v.navigateView("/login/check", result)
    }

    fun onNextClick(v: View) {
        if (inputValid.value == false) {
            return
        }
        loginRequest.password = passwordText.value

        if (loginRequest.type == "APP_EMAIL"){
            loginWithAppEmail(v)
        }else{
            loginWithPassword(v)
        }
    }

    fun onTogglePasswordVisibility(v: View) {
        // The non-null assertion holds because init sets passwordVisible to false.
        passwordVisible.value = !passwordVisible.value!!
        if (passwordVisible.value == true){
            toggleText.value = v.context.getString(R.string.login_password_toggle_visible)
        }else{
            toggleText.value = v.context.getString(R.string.login_password_toggle_hidden)
        }
    }
}
