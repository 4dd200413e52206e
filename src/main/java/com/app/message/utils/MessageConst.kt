/*
 * Sets up the chat location helper and installs a session listener whose avatar tap opens the
 * sender's profile. The tap looks up the sender's user info by account, reads a userId from its
 * JSON extension, and navigates from the top activity to /user/profile with that id. Long presses
 * and ack taps do nothing.
 */
package com.app.message.utils

import android.content.Context
import android.os.Bundle
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.session.SessionEventListener
import com.netease.nim.uikit.location.NimHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.router.Navigator
import org.json.JSONObject

object MessageConst {

    private val sessionListener = object : SessionEventListener {
        override fun onAvatarClicked(context: Context, message: IMMessage) {
            val account = message.fromAccount
            // An unknown account returns before anything is opened.
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account) ?: return
            val extens = userInfo.extension
            // An extension such as {"userId":"42"} yields "42". A missing or JSON-null key, or an
            // empty or null extension, yields null, which is still put into the bundle. Malformed
            // JSON throws from the JSONObject constructor.
            val userId: String? = if (extens != null && extens.isNotEmpty()) {
                val jsons = JSONObject(extens)
                if (!jsons.isNull("userId")) jsons.getString("userId")
                else null
            } else {
                null
            }
            val bundle = Bundle()
            bundle.putString("userId", userId)
            // Nothing opens when there is no top activity.
            BaseApplication.getTopActivity()?.let {
                Navigator.navigate(it, "/user/profile", bundle)
            }
        }

        override fun onAvatarLongClicked(context: Context, message: IMMessage) {
        }

        override fun onAckMsgClicked(context: Context?, message: IMMessage?) {
        }
    }

    fun init2(context: Context) {
        NimHelper.getInstance().init(context)

        NimUIKit.setSessionListener(sessionListener)
    }
}
