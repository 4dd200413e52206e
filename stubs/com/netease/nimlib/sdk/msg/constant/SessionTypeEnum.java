// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) msg.constant.SessionTypeEnum, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
