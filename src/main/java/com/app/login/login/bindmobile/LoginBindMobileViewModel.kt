/*
 * Backs the bind-mobile screen. It tracks the typed mobile and the chosen country code, and
 * enables submit while the mobile text is non-empty. On submit it asks the login service to send a
 * code. On success it fills the login request with the mobile and country code and opens the code
 * screen with it. The country code starts at "86" and is replaced by the activity when the picker
 * returns.
 */
package com.app.login.login.bindmobile

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.login.LoginMainViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateForResult
import com.bralanix.appkit.router.navigateTo
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.service.ILoginService

class LoginBindMobileViewModel(application: Application) : LoginMainViewModel(application) {

    val countryCodeLive = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val mobileLive = MutableLiveData<String>()
    private var loginRequest: LoginRequestBean = LoginRequestBean()
    /**
     * Default used until the activity calls setCountryCode2 with a picked code.
     */
    private var countryCode: String? = "86"

    /**
     * Posts the default so the label shows a code before any selection.
     */
    init {
        countryCodeLive.postValue(countryCode)
    }

    /**
     * Sends the current mobile, country code and the request's type. Only a successful reply moves
     * on to the code screen.
     */
    private fun requestCode(view: View) {
        Network.create(ILoginService::class.java)
            .sendMobileCode(mobileLive.value, this.countryCode, loginRequest.type)
            .subscribe(SubObserver(object : CallBack<Boolean?> {
                override fun onSuccess(result: Boolean?) {
                    val bundle = Bundle()
                    // The request is filled only after success, so the bundle carries the same
                    // mobile and code that were sent.
                    loginRequest.mobile = mobileLive.value
                    loginRequest.countryCode = countryCode
                    bundle.putSerializable(
                        "login",
                        loginRequest
                    )
                    view.navigateTo("/login/code", bundle)
                }

                override fun onError(code: Int?, msg: String?) {}
            }, true))
    }

    fun getLoginRequest(): LoginRequestBean {
        return loginRequest
    }

    fun setLoginRequest(t: LoginRequestBean?) {
        if (t != null) {
            this.loginRequest = t
        }
    }

    fun getCountryCode(): String? {
        return countryCode
    }

    fun setCountryCode2(u: String?) {
        this.countryCode = u
    }

    /**
     * Any non-empty text enables submit. postValue is applied later on the main thread, so value
     * can briefly lag the text.
     */
    fun onMobileChanged(text: Editable) {
        submitEnabled.postValue(!TextUtils.isEmpty(text))
    }

    fun onCountryClick(view: View) {
        // Request code 1 is the value the activity's onActivityResult checks.
        view.navigateForResult("/login/country", 1)
    }

    fun onSubmitClick(view: View) {
        // Only an explicit false blocks. Before the first text change the value is null, so the
        // request is still sent.
        if (submitEnabled.value == false) return
        requestCode(view)
    }
}
