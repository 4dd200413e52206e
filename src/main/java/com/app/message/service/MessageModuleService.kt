/*
 * Registers under /message/service as the message module's service, keeps the context passed to
 * init, and on logout blanks the stored IM account, token and login flag before signing out of the
 * chat manager. init must run first, because logout passes the saved context, which is otherwise
 * null.
 */
package com.app.message.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.nim.uikit.api.NimChatManager
import com.bralanix.appkit.service.IMessageModuleService
import com.bralanix.foundation.Preference

@Route(path = "/message/service")
class MessageModuleService : IMessageModuleService {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun getModuleName(): String {
        // Returns the notification route rather than the service route it is registered under.
        return "/message/notification"
    }

    override fun logout() {
        var isImLogin: Boolean by Preference("im_login", false)
        var imAccount: String by Preference("im_account", "")
        var imToken: String by Preference("im_token", "")
        imAccount = ""
        imToken = ""
        isImLogin = false
        NimChatManager.getInstance().loginOut(context)
    }
}
