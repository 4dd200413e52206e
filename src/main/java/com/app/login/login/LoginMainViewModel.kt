/*
 * Shared login-flow logic for view models. navigateAfterLogin reads the flags of a login response
 * and sends the user to the next screen, passing the request on in a Bundle under "login". It
 * calls handleLoginSuccess only when no extra step is pending. The remaining methods hand session
 * state (user, login info, logout) to LoginHelper, and the protected validators check email and
 * phone input for subclasses such as LoginBindMobileViewModel.
 */
package com.app.login.login

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.app.login.login.main.fragment.CountryCode
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.LoginHelper
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.UserBean

open class LoginMainViewModel(application: Application) : DialogAndroidViewModel(application) {
    fun logout() {
        LoginHelper.navigateToHomePage()
    }
    fun saveUser(bean: UserBean?) {
        LoginHelper.updateUser(bean)
    }

    fun navigateAfterLogin(
        view: View,
        loginRequest: LoginRequestBean?,
        bean: LoginBean?
    ) {
        // A null response does nothing at all: no navigation and no handleLoginSuccess.
        bean?.let {
            val bundle = Bundle()
            // Copies the response's register flag into the request before it is serialized, so the
            // next screen can read it; LoginBindMobileViewModel.initWithLoginRequest reads
            // isNeedRegister from this bundle.
            loginRequest?.isNeedRegister = it.isNeedRegister
            bundle.putSerializable("login", loginRequest)
            // Flags are checked in a fixed order (mobile, email input, email check, invitation
            // code, register), and the first one that is true wins. For example, inputMobile and
            // inputEmail both true leads only to "/login/bindMobile". A null flag counts as false.
            if (it.inputMobile == true) {
                Navigator.navigate(
                    view.context,
                    "/login/bindMobile",
                    bundle
                )
                return
            }
            if (it.inputEmail == true) {
                Navigator.navigate(view.context, "/login/email", bundle)
                return
            }

            if (it.checkEmail == true) {
                Navigator.navigate(
                    view.context,
                    "/login/password",
                    bundle
                )
                return
            }
            if (it.inputInvitationCode == true) {
                Navigator.navigate(
                    view.context,
                    "/login/invite",
                    bundle
                )
                return
            }
            if (it.isNeedRegister == true) {
                // Extra argument read by the "/login/lottie" screen to pick its animation mode.
                bundle.putString("lottieType", "lottieInput")
                Navigator.navigate(
                    view.context,
                    "/login/lottie",
                    bundle
                )
                return
            }
            // Reached only when all five flags are false or null.
            handleLoginSuccess(view, loginRequest, bean)
        }
    }

    fun handleLoginSuccess(
        view: View,
        loginRequest: LoginRequestBean?,
        bean: LoginBean?
    ) {
        LoginHelper.onLoginSuccess(bean)
    }

    protected fun isEmailValid(email: String): Boolean {
        // The empty check runs before the AppUtil pattern check.
        return !TextUtils.isEmpty(email) && AppUtil.isEmailValid(email)
    }

    fun saveLoginBean(bean: LoginBean?) {
        LoginHelper.saveLoginInfo(bean)
    }

    protected fun isPhoneValid(mobileNumber: String, code: String): Boolean {
        // Only length is checked, not digits. MainLand needs exactly 11 characters, HK exactly 8,
        // and any other code just needs to be non-empty. For example, "12345678" passes with the
        // HK code but fails with MainLand.
        return if (code == CountryCode.MainLand.code) {
            !TextUtils.isEmpty(mobileNumber) && mobileNumber.length == 11
        } else if (code == CountryCode.HK.code) {
            !TextUtils.isEmpty(mobileNumber) && mobileNumber.length == 8
        } else {
            !TextUtils.isEmpty(mobileNumber)
        }
    }
}
