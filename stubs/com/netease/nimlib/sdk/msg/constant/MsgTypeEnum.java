// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) msg.constant.MsgTypeEnum, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, robot, custom
}
