package com.app.message.model

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * Text fields default to empty strings and count to zero, never null.
 */
class MessageModel {

    var sessionId: String = ""

    var name: String = ""

    var avatar: String = ""

    var content: String = ""

    /** Digest of the session's last message. */
    var subTitle: String = ""

    var time: String = ""

    var count: Int = 0

    var selected: Boolean = false

    fun updateFromContact(contact: RecentContact?) {
        // 空实现
    }

    /** Team sessions show their icon uncut; people get a round avatar. */
    fun isNoneCircle(): Boolean = content == "groupChat"

    fun setTop(top: Boolean) {
        // 空实现
    }
}
