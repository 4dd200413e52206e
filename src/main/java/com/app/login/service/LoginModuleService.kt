package com.app.login.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.LoginConst
import com.bralanix.appkit.service.ILoginModuleService

/**
 * Other modules reach this implementation through ILoginModuleService by this route path.
 */
@Route(path = "/login/service")
class LoginModuleService : ILoginModuleService {

    override fun showNoneFulltimeMemberDialog(context: View?, source: String) {
        LoginConst.showNoneFulltimeMemberDialog(context, source)
    }

    override fun isMember(context: View?, source: String): Boolean? {
        return LoginConst.isMember(context, source)
    }

    override fun isBindUUID(context: View?, source: String): Boolean? {
        return LoginConst.isBindUUID(context, source)
    }

    /**
     * Callers must use these same keys when putting and reading extras.
     */
    override fun getInputEmailUserEditKey(): String {
        return "inputEmailUserEdit"
    }

    override fun getInputEmailIntentTypeKey(): String {
        return "inputEmailIntentType"
    }

    override fun getLoginMainPath(): String {
        return "/login/main"
    }

    override fun getInputEmailPath(): String {
        return "/login/email"
    }

    override fun init(context: Context?) {
    }

    override fun getInputEmailSuccessKey(): String {
        return "inputEmailSuccess"
    }

}
