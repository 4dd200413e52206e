/*
 * Extension helpers for the message list and IM login. getMessageDigest turns a recent contact
 * into a one-line preview by message type. toNimLogin signs in through the UI kit, sets the
 * im_login preference on success, and reports the outcome on the rx_message bus as login or
 * login_error.
 */
package com.app.message.utils

import android.content.Context
import android.util.Log
import com.app.message.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.bralanix.appkit.rx.RxBus
import com.bralanix.foundation.Preference

fun Context.getMessageDigest(recentContact: RecentContact): String {
    var content = ""
    // Text keeps the raw content, and media and notification types map to localized labels. Tips
    // get a team digest, and any other type leaves the empty string.
    when (recentContact.msgType) {
        MsgTypeEnum.text -> {
            content = recentContact.content
        }
        MsgTypeEnum.audio -> {
            content = getString(R.string.message_audio)
        }
        MsgTypeEnum.location -> {
            content = getString(R.string.message_location)
        }
        MsgTypeEnum.image -> {
            content = getString(R.string.message_photo)
        }
        MsgTypeEnum.video -> {
            content = getString(R.string.message_video)
        }
        MsgTypeEnum.notification -> {
            content = getString(R.string.message_update)
        }
        MsgTypeEnum.tip -> {
            content = TeamHelper.getDigestOfTipMsg(recentContact)
        }
        else -> {
        }
    }
    return content
}

fun Context.toNimLogin(account: String, token: String) {
    var isImLogin by Preference("im_login", false)
    NimUIKit.login(LoginInfo(account, token), object : RequestCallback<LoginInfo> {
        override fun onSuccess(param: LoginInfo) {
            // Only success sets the flag, so both failure paths leave im_login unchanged.
            isImLogin = true
            RxBus.getInstance().post("rx_message", "login")

        }

        override fun onFailed(code: Int) {
            // The failure code is only logged, and listeners get the same login_error as for an
            // exception.
            Log.i("message:", "message:$code")
            RxBus.getInstance().post("rx_message", "login_error")
        }

        // An exception is logged and reported as a login error.
        override fun onException(exception: Throwable?) {
            Log.e("message:", exception.toString())
            RxBus.getInstance().post("rx_message", "login_error")
        }
    })
}
