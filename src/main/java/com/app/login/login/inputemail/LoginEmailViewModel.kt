/*
 * Drives the email screen in one of two modes, which initWithRequest picks. "BIND" is used when a
 * request is passed in; "CHANGE" starts a fresh request and prefills the current user's email.
 * onNextClick copies the typed email into loginRequest. In BIND mode it then calls
 * checkMemberEmailExists and continues through navigateAfterLogin. In CHANGE mode it checks
 * whether the email exists, asks for confirmation in a dialog if it does, and then emits
 * loginEvent for the activity to navigate. initWithRequest must run before onNextClick, because
 * mode is lateinit.
 */
package com.app.login.login.inputemail

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.dialog.ShowDialog
import com.app.login.login.LoginMainViewModel
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.service.ILoginService

class LoginEmailViewModel(application: Application) : LoginMainViewModel(application) {
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val nextEnabled = MutableLiveData<Boolean>()
    val emailText = MutableLiveData<String>()
    val loginEvent = MutableLiveData<ViewEvent<LoginRequestBean>>()

    /**
     * Either "BIND" or "CHANGE". Reading it before initWithRequest throws, because it is lateinit.
     */
    private lateinit var mode: String

    var loginRequest: LoginRequestBean? = null
        private set

    init {
        nextEnabled.value = false
    }

    private fun bindEmail(v: View){
        // The non-null assertion holds after initWithRequest, since both of its branches set
        // loginRequest. Failures are ignored, so the user stays on this screen.
        Network.create(ILoginService::class.java).checkMemberEmailExists(loginRequest!!).subscribe(
            SubObserver(object : CallBack<LoginBean?> {
                override fun onSuccess(t: LoginBean?) {
                    navigateAfterLogin(v, loginRequest, t)
                }

                override fun onFailure(code: Int?, msg: String?) {
                }

            }, true)
        )
    }

    private fun checkEmail(v: View) {
       // A missing email is sent as an empty string.
       Network.create(ILoginService::class.java).checkEmailExists(loginRequest?.email ?: "").subscribe(SubObserver(object : CallBack<Boolean?>{
           override fun onFailure(code: Int?, msg: String?) {

           }

           override fun onSuccess(t: Boolean?) {
               // A null result counts the same as false, so the event is emitted without the
               // dialog.
               if (t == true){
                   ShowDialog.showChangeEmailDialog(v.context,loginRequest?.email ?: ""){
                       // Runs from the dialog's callback, so in the existing-email case nothing is
                       // emitted until the dialog invokes it.
                       emitLoginRequest()
                   }
               }else{
                   emitLoginRequest()
               }
           }
       },true))
    }

    private fun emitLoginRequest() {
        loginRequest?.let {
            // A new ViewEvent is created on each call, so every click yields a fresh one-shot
            // event even if the request object is the same.
            loginEvent.value = ViewEvent(it)
        }
    }

    fun initWithRequest(request : LoginRequestBean? ){
        if (request != null){
            mode = "BIND"

            loginRequest = request

            titleText.value = BaseApplication.currentActivity?.getString(R.string.login_bind_email_title)
            subtitleText.value = BaseApplication.currentActivity?.getString(R.string.login_bind_email_subtitle)
        }else{
            mode = "CHANGE"
            loginRequest = LoginRequestBean()

            titleText.value = BaseApplication.currentActivity?.getString(R.string.login_change_email_title)
            subtitleText.value = BaseApplication.currentActivity?.getString(R.string.login_change_email_subtitle)

            emailText.value = ActiveUserManager.getUser()?.email
            // The next button starts enabled only when the stored email is non-empty. That email
            // is not checked with isEmailValid here.
            nextEnabled.value = !ActiveUserManager.getUser()?.email.isNullOrEmpty()
        }
    }

    fun onEmailChanged(editable: Editable) {
        // Example: "a@b" stays disabled unless AppUtil.isEmailValid accepts it, and empty text is
        // rejected before the validator runs.
        nextEnabled.value = !TextUtils.isEmpty(editable.toString()) && AppUtil.isEmailValid(editable.toString())
    }

    fun onNextClick(v: View) {
        if (nextEnabled.value == false) {
            return
        }
        // Whatever emailText holds at click time becomes the request's email.
        loginRequest?.email = emailText.value
        if (mode == "BIND"){
            bindEmail(v)
        }else{
            checkEmail(v)
        }
    }
}
