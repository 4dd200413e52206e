/*
 * Sets up the NIM messaging helper and installs a session listener that opens the sender's profile
 * when their avatar is tapped. The listener is registered only inside init2, so avatar taps are
 * handled only after init2 has run.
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

object Const {

    fun init2(context: Context) {
        NimHelper.getInstance().init(context)
        NimUIKit.setSessionListener(sessionListener)
    }
    private var sessionListener = object :SessionEventListener{
        override fun onAvatarLongClicked(context: Context, message: IMMessage) {
        }

        override fun onAckMsgClicked(context: Context?, message: IMMessage?) {
        }

        override fun onAvatarClicked(context: Context, message: IMMessage) {
            val fromAccount = message.fromAccount
            // If no user info comes back for the sender's account, the tap does nothing.
            val nimUserInfo = NIMClient.getService(UserService::class.java).getUserInfo(fromAccount)
            nimUserInfo?.let {
                var bundle = Bundle()
                var userid: String? = null
                // With no extension, or no non-null "userId" key in its JSON, the profile still
                // opens, with a null userId in the bundle.
                if (it.extension.isNullOrEmpty()){

                } else {
                    val json = JSONObject(it.extension)

                    if (!json.isNull("userId")) {
                        userid = json.getString("userId")
                    }
                }

                bundle.putString("userId", userid)
                // Navigation uses the current top activity rather than the context passed in; if
                // there is no top activity, the tap is dropped.
                BaseApplication.getTopActivity()?.let { activity -> Navigator.navigate(activity, "/user/profile", bundle) }
            }
        }
    }

}
