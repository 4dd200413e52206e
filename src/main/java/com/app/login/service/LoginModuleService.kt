/*
 * Fulfils the login module's service contract behind the "/login/service" route. Member and
 * binding checks go to LoginConst, user id and phone come from ActiveUserManager, and the token
 * and device id are read from Preference. The remaining methods return fixed route paths and extra
 * keys for other screens.
 */
package com.app.login.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.LoginConst
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.service.ILoginModuleService
import com.bralanix.foundation.Preference
import java.util.UUID

@Route(path = "/login/service")
class LoginModuleService : ILoginModuleService {

    override fun showNoneFulltimeMemberDialog(view: View?, reqCode: String) {
        // The same LoginConst entry point handles both the view and the request code.
        LoginConst.handleSource(view, reqCode)
    }

    override fun isMember(view: View?, reqCode: String): Boolean? {
        return LoginConst.checkUserStatus(view, reqCode)
    }

    override fun isBindUUID(view: View, reqCode: String): Boolean? {
        return LoginConst.checkUser(view, reqCode)
    }

    /**
     * Returns an empty string, not null, when no user is active.
     */
    override fun getUserId(): String = ActiveUserManager.getUser()?.id ?: ""

    override fun getUserPhone(): String? = ActiveUserManager.getUser()?.mobile

    override fun getLoginToken(): String {
        // Read through a Preference delegate on each call; the default is an empty string.
        val accessToken: String by Preference("access_token", "")
        return accessToken
    }

    /** The same preference the login screens send as deviceUuid. */
    override fun getDeviceUuid(): String {
        val uuid: String by Preference("preferenceGeneratedDeviceUUID", UUID.randomUUID().toString(), true, false)
        return uuid
    }

    fun getInputEmailUserEditKey(): String {
        return "inputEmailUserEdit"
    }

    fun getInputEmailIntentTypeKey(): String {
        return "inputEmailIntentType"
    }

    override fun getLoginMainPath(): String {
        return "/login/main"
    }

    fun getInputEmailPath(): String {
        return "/login/email"
    }

    /**
     * Left empty because the service needs no setup.
     */
    override fun init(context: Context?) {
    }

    fun getInputEmailSuccessKey(): String {
        return "inputEmailSuccess"
    }

}
