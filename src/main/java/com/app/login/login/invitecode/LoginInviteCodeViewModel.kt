/*
 * Holds the invite-code form state and submits it through one of two network paths. Text changes
 * toggle submitEnabled. onSubmit then branches on registerMode, which the loginRequest setter
 * derives from whether a request exists. A false value binds the code and fetches the user. A true
 * value pre-logs in with the code and lets the base class navigate. Only the bind path posts
 * navigationEvent, which the activity observes, and the onFailure overrides here do nothing.
 */
package com.app.login.login.invitecode

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.app.login.dialog.ShowDialog
import com.app.login.login.LoginMainViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.ILoginService
import com.bralanix.serviceapi.service.IUserService
import io.reactivex.Observable

class LoginInviteCodeViewModel(application: Application) : LoginMainViewModel(application) {
    /**
     * Backing field for loginRequest. Writing it directly skips the setter, so registerMode keeps
     * its current value.
     */
    private var request: LoginRequestBean? = null
    var loginRequest: LoginRequestBean?
        get() = request
        set(value) {
            // For example, a non-null request gives registerMode true and sends onSubmit down the
            // pre-login path, while null gives false and sends it down the bind path.
            registerMode.value = value != null
            request = value
        }
    val invitationCode: MutableLiveData<String?> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val registerMode: MutableLiveData<Boolean> = MutableLiveData()
    val navigationEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()

    init {
        submitEnabled.value = false
        // Starts true, so until loginRequest is assigned, onSubmit takes the pre-login path, and
        // loginWithInvite then returns early because the request is null.
        registerMode.value = true
    }

    fun onInviteCodeChanged(charSequence: Editable) {
        // Any non-empty text enables submit, including text of only spaces.
        submitEnabled.value = !TextUtils.isEmpty(charSequence)
    }

    fun onSubmit(view: View) {
        // Compared with == false, so a null value would not block submission.
        if (submitEnabled.value == false)
            return
        if (registerMode.value == false) {
            // Set the backing field directly so the register mode is left unchanged
            if (loginRequest == null)
                request = LoginRequestBean()
            // The request was created just above if it was missing, so this assignment always
            // takes effect here.
            loginRequest?.invitationCode = invitationCode.value
            registerUser(view)
        } else {
            // If no request was ever assigned, this safe call does nothing and loginWithInvite
            // returns without a network call.
            loginRequest?.invitationCode = invitationCode.value
            loginWithInvite(view)
        }
    }

    /**
     * Clears any typed code and pre-logs in without one. Nothing happens when no request exists.
     */
    fun skipInvite(view: View) {
        loginRequest?.invitationCode = null
        loginWithInvite(view)
    }

    /**
     * onSubmit guarantees the request exists before calling this. When bindInvCode returns code 0,
     * the chain stores the token, posts the room id and then fetches the current user. Any other
     * code shows the server message and ends the chain.
     */
    private fun registerUser(view: View) {
        Network.create(ILoginService::class.java)
                .bindInvCode(loginRequest!!)
                .flatMap {
                    return@flatMap if (it.code == 0) {
                        // Delegated preference under "access_token" with an empty default, so the
                        // assignment below writes it to storage.
                        var accessToken by Preference("access_token", "")
                        // A null token is stored as an empty string.
                        accessToken = (it.data as LoginBean).accessToken ?: ""
                        // The room id is posted only when a room service is available.
                        RouterPath.getRoomService()?.run {
                            RxBus.getInstance().post(getRoomId(), "")
                        }
                        Network.create(IUserService::class.java).getMe()
                    } else {
                        ToastUtil.getInstance().showToast(ActivityUtils.getTopActivity(), it.msg, Toast.LENGTH_LONG)
                        // An empty observable completes with no item, so onSuccess never runs and
                        // no navigation event is posted.
                        Observable.empty<ResCode<UserBean>>()
                    }
                }
                .subscribe(SubObserver<UserBean>(object : CallBack<UserBean> {
                    override fun onSuccess(t: UserBean) {
                        // The user is saved through the base view model and also through
                        // ActiveUserManager.
                        saveUser(t)
                        ActiveUserManager.saveUser(t)
                        // Tells the home fragment to switch its user type, passing whether the
                        // user has full-time access.
                        RxBus.getInstance().postMessage("rx_switch_user_type",
                                RxMessage("rx_home_fragment_switch", ActiveUserManager.hasFullTimeAccess()))
                        // Triggers the activity's observer, which picks the next screen.
                        navigationEvent.value = ViewEvent(true)
                    }

                    override fun onFailure(code: Int?, msg: String?) {

                    }
                }, true))
    }

    private fun loginWithInvite(view: View) {
        if (loginRequest == null)
            return
        Network.create(ILoginService::class.java)
                .preLoginByInvCode(loginRequest!!)
                .subscribe(SubObserver<LoginBean>(object : CallBack<LoginBean> {
                    override fun onSuccess(t: LoginBean) {
                        // The base class decides where to go, from the original request and the
                        // pre-login response.
                        navigateAfterLogin(view, loginRequest, t)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                }, true))
    }

    fun showHelpDialog(it: View) {
        ShowDialog.showContactDialog(it.context, R.string.invite_help_title, R.string.invite_help_content)
    }

}
