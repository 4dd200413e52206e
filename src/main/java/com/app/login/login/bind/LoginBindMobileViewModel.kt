/*
 * Holds the bind screen's state as LiveData: mode (phone or email), country code, typed input,
 * title, hint and whether submit is enabled. initWithLoginRequest seeds the mode and texts from
 * the incoming request. Each text change revalidates with the inherited validators. submit asks
 * the server whether the phone or email is already used and, only if it is free, fills the request
 * and opens "/login/code". In the registration flow the server check is skipped, and toggling
 * modes keeps the registration texts.
 */
package com.app.login.login.bind

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.login.LoginMainViewModel
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.router.navigateViewForResult
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IUserService
import java.util.UUID

class LoginBindMobileViewModel(application: Application) :
    LoginMainViewModel(application) {


    val hint = MutableLiveData (Utils.getApp().getString(R.string.bind_mobile_hint))
    val title = MutableLiveData(Utils.getApp().getString(R.string.bind_mobile_title))
    /**
     * Default country code until the picker returns one; isPhoneValid compares it with the
     * CountryCode codes.
     */
    val code = MutableLiveData("86")
    /**
     * Starts null, which submit treats like invalid input.
     */
    val enable = MutableLiveData<Boolean>()
    val isTriggerByRegister = MutableLiveData(false)
    val input = MutableLiveData<String>()
    val isMobile = MutableLiveData(true)
    /**
     * Replaced by initWithLoginRequest when an extra is present; otherwise this empty bean is
     * filled in goToCodePage.
     */
    var loginRequest = LoginRequestBean()

    /**
     * Read through Preference under this key, with a freshly generated random UUID supplied as the
     * default value.
     */
    private val generatedDeviceUUID by Preference(
        "preferenceGeneratedDeviceUUID", UUID.randomUUID().toString(), true, false)

    fun initWithLoginRequest(loginRequest: LoginRequestBean?) {
        // A null request leaves every field at its default, so the screen opens in non-register
        // phone mode.
        loginRequest?.let {
            this.loginRequest = it
            isMobile.value = it.isBindMobile ?: true
            isTriggerByRegister.value =  it.isNeedRegister ?: false
            // Register texts take priority over the mode-specific texts.
            if (isTriggerByRegister.value!!) {
                title.value = Utils.getApp().getString(R.string.bind_register_title)
                hint.value = Utils.getApp().getString(R.string.bind_register_hint)
            } else {
                if (it.isBindMobile!!) {
                    title.value = Utils.getApp().getString(R.string.bind_mobile_title)
                    hint.value = Utils.getApp().getString(R.string.bind_mobile_hint)
                } else {
                    title.value = Utils.getApp().getString(R.string.bind_email_title)
                    hint.value = Utils.getApp().getString(R.string.bind_email_hint)
                }
            }
        }
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    fun onInputChanged(s: Editable) {
        input.value = s.toString()

        isValidInput()
    }

    /**
     * Chooses the validator by mode. For example, code "86" with an 11-character input enables
     * submit in phone mode, while any non-empty input is enough for an unlisted code.
     */
    private fun isValidInput() {
        enable.value = if (isMobile.value!!) isPhoneValid(input.value.toString(), code.value!!)  else isEmailValid(input.value.toString())
    }

    /**
     * Request code 1 is what the activity's onActivityResult looks for.
     */
    fun openCountryPict(view : View){
        view.navigateViewForResult("/login/country", 1)
    }

    /**
     * Besides flipping the mode, this sets sourceType so the code page knows which channel is
     * being bound. Title and hint change only outside the registration flow.
     */
    fun toggleMobileEmail(view: View){
        isMobile.value = !isMobile.value!!
        input.value = ""
        if (isMobile.value!!) {
            loginRequest.sourceType = PinCodeSourceType.LOGIN_BIND_MOBILE
            if (!isTriggerByRegister.value!!) {
                title.value = Utils.getApp().getString(R.string.bind_mobile_title)
                hint.value = Utils.getApp().getString(R.string.bind_mobile_hint)
            }
        } else {
            loginRequest.sourceType = PinCodeSourceType.LOGIN_BIND_EMAIL
            if (!isTriggerByRegister.value!!) {
                title.value = Utils.getApp().getString(R.string.bind_email_title)
                hint.value = Utils.getApp().getString(R.string.bind_email_hint)
            }
        }
    }

    /**
     * enable is set only by onInputChanged; until then, as for invalid input, nothing is sent.
     */
    fun submit(view: View) {
        if (enable.value != true) {
            return
        }

        // Registration goes straight to the code page without the occupancy lookup.
        if (isTriggerByRegister.value!!) {
            goToCodePage(view)
            return
        }

        if (isMobile.value!!) {
            // Looks up users by country code and number. An empty list means the number is free, a
            // non-empty list shows the occupied toast, and a null list does nothing.
            Network.create(IUserService::class.java).searchUsersByMobile(this.code.value!!, input.value!!)
                .subscribe(SubObserver(object : CallBack<List<UserBean>?> {
                    // Shows the server's message if one was given; a null message shows nothing.
                    override fun onFailure(integer: Int?, str: String?) {
                        str?.showToast()
                    }

                    override fun onSuccess(userList: List<UserBean>?) {
                        if (userList != null) {
                            if (userList.isEmpty()) {
                                goToCodePage(view)
                            } else {
                                Utils.getApp().getString(R.string.bind_mobile_ocupied).showToast()
                            }
                        }
                    }
                }))
        } else {
            // Same occupancy rule as the phone branch, looked up by email alone.
            Network.create(IUserService::class.java).searchUsersByEmail(input.value!!)
                    .subscribe(SubObserver(object : CallBack<List<UserBean>?> {
                        override fun onFailure(integer: Int?, str: String?) {
                            str?.showToast()
                        }

                        override fun onSuccess(userList: List<UserBean>?) {
                            if (userList != null) {
                                if (userList.isEmpty()) {
                                    goToCodePage(view)
                                } else {
                                    Utils.getApp().getString(R.string.bind_email_ocupied).showToast()
                                }
                            }
                        }
                    }))
        }
    }

    private fun goToCodePage(view: View) {
        val bundle = Bundle()
        // Every request sent to the code page carries the device UUID.
        loginRequest.deviceUuid = generatedDeviceUUID

        // Only the field for the current mode is written; the other mode's field keeps whatever it
        // held.
        if (isMobile.value!!) {
            loginRequest.mobile = input.value
            loginRequest.countryCode = code.value
        } else {
            loginRequest.email = input.value
        }
        // Uses the same "login" key that the destination screens read.
        bundle.putSerializable("login", loginRequest)
        view.navigateView(
            "/login/code",
            bundle
        )
    }
}
