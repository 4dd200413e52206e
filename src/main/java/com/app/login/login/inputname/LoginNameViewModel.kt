/*
 * Holds the nickname input and the state of the next button. A next click writes the nickname into
 * the login request and forwards the request to "/login/portrait".
 */
package com.app.login.login.inputname

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.bean.LoginRequestBean

class LoginNameViewModel(application: Application) : BaseActivityViewModel(application) {
    val nicknameText = MutableLiveData<String>()
    val nextEnabled = MutableLiveData<Boolean>()



    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    /**
     * Assigned in the init block below, so it always holds a request. initWithLoginRequest
     * replaces it only with a non-null one.
     */
    var loginRequest : LoginRequestBean

    fun initWithLoginRequest(request : LoginRequestBean?){
        if (request != null){
            loginRequest = request
        }
    }

    init {
        loginRequest = LoginRequestBean()
        nextEnabled.value = false
    }

    fun onNicknameChanged(editable: Editable) {
        // The text is trimmed, so whitespace-only input keeps the next button disabled.
        nextEnabled.value = !TextUtils.isEmpty(editable.trim())
    }

    fun onNextClick(v: View) {
        if (nextEnabled.value == false) {
            return
        }

        val result = Bundle()

        // The stored value is not trimmed, so surrounding spaces are sent along.
        loginRequest.nickName = nicknameText.value

        result.putSerializable("login", loginRequest)

        Navigator.navigate(v.context, "/login/portrait", result)
    }
}
