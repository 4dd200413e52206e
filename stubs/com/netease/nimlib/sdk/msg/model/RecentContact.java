// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) msg.model.RecentContact, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    String getContent();

    long getTime();

    int getUnreadCount();
}
