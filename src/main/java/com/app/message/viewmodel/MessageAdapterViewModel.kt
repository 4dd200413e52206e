/*
 * Builds a recent-session row from a MessageModel whose content is chat or groupChat and whose
 * avatar field holds the peer account or team id. init resolves the display name and avatar,
 * falling back to an initial letter for users without one. openSession starts the matching P2P or
 * team chat. onLongClick offers a delete item that removes the recent contact, clears its history
 * and posts this view model on rx_message.
 */
package com.app.message.viewmodel

import android.view.View
import com.app.message.R
import com.app.message.model.MessageModel
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.rx.RxBus

class MessageAdapterViewModel(data: MessageModel) {

    val model: MessageModel? = data

    var avatarUrl: String? = null
        private set
    var name: String? = null
        private set
    /**
     * A count such as 3 marks the row unread, and zero or less does not.
     */
    val hasUnread: Boolean? = data.count > 0

    var initial: String? = null
    var showInitial: Boolean? = null

    init {
        // Starts as the account or team id and, in the chat branch, is replaced by the looked-up
        // avatar.
        var avatar: String? = data.avatar
        // The session type is compared by reference, not by content
        when {
            data.content === "chat" -> {

                // The UI kit's user info provider is tried first, then the SDK user service. If
                // both miss, name stays null and the row shows a null initial.
                val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(avatar)
                if (userInfo == null) {
                    val userInfos =
                        NIMClient.getService(UserService::class.java).getUserInfo(avatar)
                    name = userInfos?.name
                    avatar = userInfos?.avatar
                } else {
                    avatar = userInfo.avatar
                    name = userInfo.name
                }

                if (avatar == null || avatar.isEmpty()) {
                    showInitial = true
                    initial = name?.firstOrNull()?.toString()
                } else {
                    showInitial = false
                    avatarUrl = avatar
                }
            }
            data.content === "groupChat" -> {
                val teamProvider = NimUIKit.getTeamProvider()
                // Group rows never set showInitial or initial, so both stay null, and a missing
                // team leaves name and avatarUrl null.
                val teamById = teamProvider?.getTeamById(avatar)
                avatarUrl = teamById?.icon
                name = teamById?.name

            }
        }
    }

    fun onLongClick(view: View): Boolean {
        // Content other than chat or groupChat leaves the session type null and isTeam false.
        var sessionTypeEnum: SessionTypeEnum? = null
        var isTeam = false
        when (model?.content) {
            "chat" -> {
                sessionTypeEnum = SessionTypeEnum.P2P
                isTeam = false
            }
            "groupChat" -> {
                sessionTypeEnum = SessionTypeEnum.Team
                isTeam = true
            }
        }
        val dialog = CustomAlertDialog(view.context)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.addItem(
            view.context.getString(R.string.delete_has_blank),
            object : CustomAlertDialog.onSeparateItemClickListener {
                override fun onClick() {
                    //删除会话
                    val service = NIMClient
                        .getService(MsgService::class.java)
                    service.deleteRecentContact2(model?.avatar, sessionTypeEnum)
                    //删除聊天记录
                    NimChatManager.getInstance().clearChattingHistory(model?.avatar, isTeam)
                    // The whole view model is posted rather than a string, so the event carries
                    // the deleted row.
                    RxBus.getInstance().post("rx_message", this@MessageAdapterViewModel)
                }
            })
        dialog.show()
        return false
    }

    fun openSession(view: View) {
        // The cast requires the view to sit in a CommonActivity, and any other context throws
        // ClassCastException.
        val activity = view.context as CommonActivity
        when (model?.content) {
            "chat" -> {
                P2PMessageActivity.start(
                    activity,
                    model?.avatar,
                    DefaultP2PSessionCustomization()
                )
            }
            "groupChat" -> {
                TeamMessageActivity.start(
                    activity,
                    model?.avatar,
                    DefaultTeamSessionCustomization(),
                    null,
                    null
                )
            }
        }
    }


}
